/*
 * Binds a map screen's layout to a MapViewModel: it holds the layout's views, observes twenty
 * LiveData fields of the view model, and turns their values into the visibility, active state and
 * content of those views, while routing fourteen clickable views to view-model methods. Changes
 * arrive through setVm and onFieldChange, which only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the LiveData whose bits (or
 * the view-model and invalidate-all bits) are set, derives combined values such as whether any
 * creation menu is shown, and applies them through binding adapters. Clicks go through
 * OnClickListener objects that carry a numeric source id back into _internalCallbackOnClick, which
 * calls the matching view-model method when a view model is set. The constructor ends with
 * invalidateAll, so the first pass both reads every directly observed field and attaches the click
 * listeners.
 */
package gal.xunta.parciu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gal.xunta.parciu.BR;
import gal.xunta.parciu.R;

/**
 * Implements OnClickListener.Listener so the fourteen listener objects built in the constructor
 * can call back into _internalCallbackOnClick with their source id; mVm and mDirtyFlags are the
 * state that setVm, onFieldChange, executeBindings and the click callback share.
 */
public class FragmentMapBindingImpl extends FragmentMapBinding implements gal.xunta.parciu.generated.callback.OnClickListener.Listener {

    /**
     * Handed to mapBindings as null, so the layout is scanned without resolving any included
     * layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 30 to 63 of the bindings array; these views are found by id, while
     * slots 0 to 29 are found by tag and have their tags cleared in the constructor. The highest
     * slot, 63, is why mapBindings is asked for 64 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must agree with the index the private constructor casts, e.g.
        // bottom_view goes to slot 30, which the constructor casts to RelativeLayout for the
        // superclass.
        sViewsWithIds.put(R.id.bottom_view, 30);
        sViewsWithIds.put(R.id.geometry_creation_title, 31);
        sViewsWithIds.put(R.id.geometry_creation_description, 32);
        sViewsWithIds.put(R.id.geometry_creation_name, 33);
        sViewsWithIds.put(R.id.geometry_creation_information_title, 34);
        sViewsWithIds.put(R.id.geometry_creation_surface, 35);
        sViewsWithIds.put(R.id.geometry_creation_percentage, 36);
        sViewsWithIds.put(R.id.geometry_creation_action_title, 37);
        sViewsWithIds.put(R.id.geometry_creation_ground_use_title, 38);
        sViewsWithIds.put(R.id.geometry_creation_ground_use_layout, 39);
        sViewsWithIds.put(R.id.geometry_creation_ground_use_not_added_text, 40);
        sViewsWithIds.put(R.id.geometry_creation_ground_uses, 41);
        sViewsWithIds.put(R.id.geometry_creation_comment_title, 42);
        sViewsWithIds.put(R.id.geometry_creation_parcels_layout, 43);
        sViewsWithIds.put(R.id.geometry_creation_parcels_title, 44);
        sViewsWithIds.put(R.id.geometry_creation_parcels_text, 45);
        sViewsWithIds.put(R.id.geometry_creation_parcels, 46);
        sViewsWithIds.put(R.id.geometry_save_button, 47);
        sViewsWithIds.put(R.id.ground_use_selection_title, 48);
        sViewsWithIds.put(R.id.geometry_menu, 49);
        sViewsWithIds.put(R.id.selected_geometry_title_text, 50);
        sViewsWithIds.put(R.id.selected_geometry_information_layout, 51);
        sViewsWithIds.put(R.id.selected_geometry_information_title, 52);
        sViewsWithIds.put(R.id.selected_geometry_surface, 53);
        sViewsWithIds.put(R.id.selected_geometry_percentage, 54);
        sViewsWithIds.put(R.id.selected_geometry_action_layout, 55);
        sViewsWithIds.put(R.id.selected_geometry_action, 56);
        sViewsWithIds.put(R.id.no_ground_uses_tv, 57);
        sViewsWithIds.put(R.id.ground_use_rv, 58);
        sViewsWithIds.put(R.id.selected_geometry_comment_layout, 59);
        sViewsWithIds.put(R.id.selected_geometry_comment, 60);
        sViewsWithIds.put(R.id.selected_geometry_parcels_layout, 61);
        sViewsWithIds.put(R.id.no_parcels_tv, 62);
        sViewsWithIds.put(R.id.parcels_rv, 63);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N] for a view that is bound here but not passed to the
     * superclass; mboundView1 follows showMapButtons visibility and, like btnMapMenu, calls
     * changeMapButtonsVisibility when clicked.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * mboundView11 and mboundView12 start point creation and polygon drawing through callback ids
     * 7 and 8; no visibility or state is bound to them here.
     */
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView11;
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView12;
    /**
     * The creation panel; executeBindings gives it true only when the polygon or point menu is
     * shown and the ground-use selection menu is not.
     */
    @NonNull
    private final android.widget.ScrollView mboundView18;
    /**
     * Follows showCreatePolygonMenu, passed to the adapter as the raw Boolean rather than unboxed.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    /**
     * mboundView20, mboundView22 and mboundView23 are gated by isAllowPointSellRentHold,
     * isAllowPointGroundType and isAllowPointComment under the point menu, and clicking them calls
     * onActionChangeListener, onGroundUseChangeListener and onAddCommentListener.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    /**
     * Follows showGroundUseSelectionMenu directly, the counterpart of mboundView18; mboundView26
     * calls closeGroundUseMenu when clicked.
     */
    @NonNull
    private final android.widget.ScrollView mboundView25;
    @Nullable
    private final android.widget.ImageButton mboundView26;
    /**
     * mboundView3 and mboundView4 call onChangeMapType and onChangeMapLayers when clicked; they
     * have no other binding.
     */
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;
    /**
     * mboundView6 calls onConfirmClicked, and its active state follows isConfirmActive.
     */
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView6;
    /**
     * mboundView7 is shown by drawPolygonMode, made active by isUndoActive and calls
     * undoLastPolygonPoint; mboundView8 calls onCancelClicked.
     */
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView7;
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN is built in the constructor with source id N minus 24, e.g. mCallback30
     * carries id 6 and so reaches onCancelClicked; the declaration order has no effect on the ids.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the inflated root into a 64-slot array, finding tagged views for slots 0
     * to 29 and the sViewsWithIds entries for slots 30 to 63; the private constructor then casts
     * each slot to its view type.
     */
    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the count of local field ids, 0 to 19, one per observed LiveData, which
        // updateLiveDataRegistration and onFieldChange index. The casts must match both the view
        // types in the layout and the parameter order of the superclass constructor; a slot
        // holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 20
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.Button) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[49]
            , (android.widget.Button) bindings[47]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            );
        // mapBindings found these views through their binding tags; clearing them leaves each
        // view's tag free once it is stored in a field.
        this.baseLayerLayout.setTag(null);
        this.baseLayerRecycler.setTag(null);
        this.btnMapMenu.setTag(null);
        this.btnRetry.setTag(null);
        this.errorLayout.setTag(null);
        this.geometryCreationActionText.setTag(null);
        this.geometryCreationCommentText.setTag(null);
        this.groundLayerLayout.setTag(null);
        this.groundLayerRecycler.setTag(null);
        this.groundUseSelectionRecycler.setTag(null);
        this.llMapActionButtons.setTag(null);
        this.mapActionButtons.setTag(null);
        this.mapLayersOptions.setTag(null);
        this.mapPolygonOptions.setTag(null);
        // bindings[0] is the layout root, a RelativeLayout; it is cleared like the others before
        // setRootTag marks the root for this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (android.widget.ScrollView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.ScrollView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageButton) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 3);
        mCallback30 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 6);
        mCallback28 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 4);
        mCallback32 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 8);
        mCallback31 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 7);
        mCallback25 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 1);
        mCallback37 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 13);
        mCallback38 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 14);
        mCallback26 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 2);
        mCallback35 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 11);
        mCallback36 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 12);
        mCallback33 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 9);
        mCallback29 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 5);
        mCallback34 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 10);
        // Replaces the all-ones initial dirty value with the invalidate-all bit and asks for the
        // first pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200000: every top-level read block's mask contains that bit, so
     * the next pass re-reads all directly observed LiveData, re-registers them and reattaches the
     * click listeners, which makes any other pending field bits redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Answers from the dirty bits only; true means a pass is owed, e.g. after setVm and before
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted and goes through setVm with a cast, so a value of another type throws
     * ClassCastException; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((gal.xunta.parciu.ui.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x100000, which every top-level read mask includes, so the next pass reads all LiveData
     * from the new model and re-registers each local field id in place of the old model's; passing
     * null registers nothing and leaves the read values null. Click listeners are not reattached,
     * since they read mVm when clicked.
     */
    @Override
    public void setVm(@Nullable gal.xunta.parciu.ui.map.MapViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding's vm property before asking for a rebind; the views
        // themselves change later, in executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the id used at registration in executeBindings, and bit 1 shifted left by
     * that id is the flag set, e.g. id 8, sioseGroundUses, sets 0x100; ids outside 0 to 19 return
     * false. Each cast to a LiveData type relies on that same id-to-field pairing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowMapLayersMenu((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsUndoActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmGeometryCreationAction((androidx.lifecycle.LiveData<gal.xunta.parciu.domain.Action>) object, fieldId);
            case 3 :
                return onChangeVmDrawPolygonMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsAllowPointGroundType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsAllowPointComment((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsConfirmActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmShowMapTypeMenu((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmSioseGroundUses((androidx.lifecycle.LiveData<java.util.List<gal.xunta.parciu.domain.GroundType>>) object, fieldId);
            case 9 :
                return onChangeVmShowError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmShowGroundUseSelectionMenu((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmShowCreatePolygonMenu((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmIsAllowPointSellRentHold((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmGeometryCreationComment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmShowCreatePointMenu((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmSelectedGroundLayers((androidx.lifecycle.LiveData<boolean[]>) object, fieldId);
            case 16 :
                return onChangeVmParciuGroundUses((androidx.lifecycle.LiveData<java.util.List<gal.xunta.parciu.domain.GroundType>>) object, fieldId);
            case 17 :
                return onChangeVmMapType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeVmShowMapButtons((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmSelectPointMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it marks its bit only for BR._all and returns true so the base
     * class schedules a rebind; the lock pairs with the snapshot-and-clear in executeBindings, so
     * a change arriving during a pass survives into the next one.
     */
    private boolean onChangeVmShowMapLayersMenu(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowMapLayersMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUndoActive(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsUndoActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGeometryCreationAction(androidx.lifecycle.LiveData<gal.xunta.parciu.domain.Action> VmGeometryCreationAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives mboundView7's visibility and, through showMapOptions, the three option
     * panels; its read block also fires on selectPointMode's bit.
     */
    private boolean onChangeVmDrawPolygonMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmDrawPolygonMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAllowPointGroundType(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsAllowPointGroundType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAllowPointComment(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsAllowPointComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsConfirmActive(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsConfirmActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowMapTypeMenu(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowMapTypeMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSioseGroundUses(androidx.lifecycle.LiveData<java.util.List<gal.xunta.parciu.domain.GroundType>> VmSioseGroundUses, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowError(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowGroundUseSelectionMenu(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowGroundUseSelectionMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds mboundView19 and polygonOrPointMenuShown, and through the latter the
     * creation panel mboundView18.
     */
    private boolean onChangeVmShowCreatePolygonMenu(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowCreatePolygonMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAllowPointSellRentHold(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsAllowPointSellRentHold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGeometryCreationComment(androidx.lifecycle.LiveData<java.lang.String> VmGeometryCreationComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reaches the most reads: it is part of the masks for the creation panel and for
     * all three point-menu rows.
     */
    private boolean onChangeVmShowCreatePointMenu(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowCreatePointMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedGroundLayers(androidx.lifecycle.LiveData<boolean[]> VmSelectedGroundLayers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmParciuGroundUses(androidx.lifecycle.LiveData<java.util.List<gal.xunta.parciu.domain.GroundType>> VmParciuGroundUses, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMapType(androidx.lifecycle.LiveData<java.lang.Integer> VmMapType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowMapButtons(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowMapButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 is part of the drawPolygonMode read mask 0x380008, so a selectPointMode change
     * re-reads drawPolygonMode first, and selectPointMode itself is read only when drawPolygonMode
     * is false.
     */
    private boolean onChangeVmSelectPointMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmSelectPointMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: read dirty LiveData, derive combined booleans, write views. Bits from
     * 0x400000 up exist only in the local dirtyFlags and record which branch of a ternary was
     * taken, so a LiveData is read only when its value is used; e.g. isAllowPointSellRentHold is
     * read only when the point menu is shown. The highest, 0x200000000, lies beyond int range,
     * hence the long literals.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the change handlers use; a change that arrives
        // after this point sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass sees one model even if setVm
        // runs meanwhile; setVm then sets 0x100000 for the following pass.
        gal.xunta.parciu.ui.map.MapViewModel vm = mVm;
        java.lang.Boolean vmShowMapLayersMenuGetValue = null;
        java.lang.Boolean vmIsUndoActiveGetValue = null;
        gal.xunta.parciu.domain.Action vmGeometryCreationActionGetValue = null;
        java.lang.Boolean vmDrawPolygonModeGetValue = null;
        // safeUnbox turns a null Boolean into false and a null Integer into 0, so a LiveData
        // without a value, or no view model at all, reads as false or 0.
        boolean safeUnboxVmDrawPolygonMode = false;
        java.lang.Boolean vmIsConfirmActiveGetValue = null;
        java.lang.Boolean vmShowMapTypeMenuGetValue = null;
        java.util.List<gal.xunta.parciu.domain.GroundType> vmSioseGroundUsesGetValue = null;
        java.lang.Boolean vmShowErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowGroundUseSelectionMenu = null;
        java.lang.Boolean vmShowGroundUseSelectionMenuGetValue = null;
        java.lang.Boolean vmShowCreatePolygonMenuGetValue = null;
        boolean safeUnboxVmShowCreatePolygonMenu = false;
        java.lang.String vmGeometryCreationCommentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowCreatePointMenu = null;
        java.lang.Boolean vmShowCreatePointMenuGetValue = null;
        boolean safeUnboxVmShowCreatePointMenu = false;
        boolean notSafeUnboxVmShowCreatePointMenu = false;
        boolean[] vmSelectedGroundLayersGetValue = null;
        java.util.List<gal.xunta.parciu.domain.GroundType> vmParciuGroundUsesGetValue = null;
        int safeUnboxVmMapType = 0;
        java.lang.Boolean vmShowMapButtonsGetValue = null;
        boolean safeUnboxVmIsAllowPointGroundType = false;
        boolean safeUnboxVmSelectPointMode = false;
        // Derived locals keep their defaults when their branch does not run; the clamps near the
        // end reset some of them to false so each write below sees the full ternary result.
        boolean polygonOrPointMenuShown = false;
        boolean showMapOptions = false;
        boolean safeUnboxVmIsAllowPointComment = false;
        boolean notSafeUnboxVmShowGroundUseSelectionMenu = false;
        boolean safeUnboxVmIsAllowPointSellRentHold = false;

        // 0x3fffff covers the twenty field bits plus the view-model and invalidate-all bits, the
        // only bits mDirtyFlags receives after construction; derived bits are set inside this
        // block.
        if ((dirtyFlags & 0x3fffffL) != 0) {

            // Each read block fetches the LiveData from vm, registers it under its local field id
            // so later changes reach onFieldChange, and reads its current value; registering null
            // drops the earlier observer for that id. Mask 0x300001 fires on this field's bit, a
            // new view model, or invalidate-all.
            if ((dirtyFlags & 0x300001L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmShowMapLayersMenu = null;
                    if (vm != null) {
                        vmShowMapLayersMenu = vm.getShowMapLayersMenu();
                    }
                    updateLiveDataRegistration(0, vmShowMapLayersMenu);
                    if (vmShowMapLayersMenu != null) {
                        vmShowMapLayersMenuGetValue = vmShowMapLayersMenu.getValue();
                    }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmIsUndoActive = null;
                    if (vm != null) {
                        vmIsUndoActive = vm.isUndoActive();
                    }
                    updateLiveDataRegistration(1, vmIsUndoActive);
                    if (vmIsUndoActive != null) {
                        vmIsUndoActiveGetValue = vmIsUndoActive.getValue();
                    }
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                    androidx.lifecycle.LiveData<gal.xunta.parciu.domain.Action> vmGeometryCreationAction = null;
                    if (vm != null) {
                        vmGeometryCreationAction = vm.getGeometryCreationAction();
                    }
                    updateLiveDataRegistration(2, vmGeometryCreationAction);
                    if (vmGeometryCreationAction != null) {
                        vmGeometryCreationActionGetValue = vmGeometryCreationAction.getValue();
                    }
            }
            // The mask adds selectPointMode's bit 0x80000 because showMapOptions and
            // mapPolygonOptions combine both modes; e.g. with drawPolygonMode false this sets
            // 0x4000000 and selectPointMode is then read below, while true sets 0x8000000 and
            // selectPointMode is not needed.
            if ((dirtyFlags & 0x380008L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmDrawPolygonMode = null;
                    if (vm != null) {
                        vmDrawPolygonMode = vm.getDrawPolygonMode();
                    }
                    updateLiveDataRegistration(3, vmDrawPolygonMode);
                    if (vmDrawPolygonMode != null) {
                        vmDrawPolygonModeGetValue = vmDrawPolygonMode.getValue();
                    }
                    safeUnboxVmDrawPolygonMode = androidx.databinding.ViewDataBinding.safeUnbox(vmDrawPolygonModeGetValue);

                    if(safeUnboxVmDrawPolygonMode) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmIsConfirmActive = null;
                    if (vm != null) {
                        vmIsConfirmActive = vm.isConfirmActive();
                    }
                    updateLiveDataRegistration(6, vmIsConfirmActive);
                    if (vmIsConfirmActive != null) {
                        vmIsConfirmActiveGetValue = vmIsConfirmActive.getValue();
                    }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmShowMapTypeMenu = null;
                    if (vm != null) {
                        vmShowMapTypeMenu = vm.getShowMapTypeMenu();
                    }
                    updateLiveDataRegistration(7, vmShowMapTypeMenu);
                    if (vmShowMapTypeMenu != null) {
                        vmShowMapTypeMenuGetValue = vmShowMapTypeMenu.getValue();
                    }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                    androidx.lifecycle.LiveData<java.util.List<gal.xunta.parciu.domain.GroundType>> vmSioseGroundUses = null;
                    if (vm != null) {
                        vmSioseGroundUses = vm.getSioseGroundUses();
                    }
                    updateLiveDataRegistration(8, vmSioseGroundUses);
                    if (vmSioseGroundUses != null) {
                        vmSioseGroundUsesGetValue = vmSioseGroundUses.getValue();
                    }
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmShowError = null;
                    if (vm != null) {
                        vmShowError = vm.getShowError();
                    }
                    updateLiveDataRegistration(9, vmShowError);
                    if (vmShowError != null) {
                        vmShowErrorGetValue = vmShowError.getValue();
                    }
            }
            // Unlike most reads, the LiveData is kept in the outer local declared at the top,
            // since the 0x20000000 block falls back to it when there is no view model.
            if ((dirtyFlags & 0x300400L) != 0) {
                    if (vm != null) {
                        vmShowGroundUseSelectionMenu = vm.getShowGroundUseSelectionMenu();
                    }
                    updateLiveDataRegistration(10, vmShowGroundUseSelectionMenu);
                    if (vmShowGroundUseSelectionMenu != null) {
                        vmShowGroundUseSelectionMenuGetValue = vmShowGroundUseSelectionMenu.getValue();
                    }
            }
            // The mask also includes the point-menu bit 0x4000 and the selection-menu bit 0x400,
            // because polygonOrPointMenuShown and mboundView18 depend on all three; e.g. a change
            // of only the selection menu re-reads this value so the creation panel can be
            // recomputed.
            if ((dirtyFlags & 0x304c00L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmShowCreatePolygonMenu = null;
                    if (vm != null) {
                        vmShowCreatePolygonMenu = vm.getShowCreatePolygonMenu();
                    }
                    updateLiveDataRegistration(11, vmShowCreatePolygonMenu);
                    if (vmShowCreatePolygonMenu != null) {
                        vmShowCreatePolygonMenuGetValue = vmShowCreatePolygonMenu.getValue();
                    }
                    safeUnboxVmShowCreatePolygonMenu = androidx.databinding.ViewDataBinding.safeUnbox(vmShowCreatePolygonMenuGetValue);

                    // True sets 0x800000, so the point menu need not be consulted for
                    // polygonOrPointMenuShown; false sets 0x400000, which makes the block further
                    // down read the point menu.
                    if(safeUnboxVmShowCreatePolygonMenu) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vmGeometryCreationComment = null;
                    if (vm != null) {
                        vmGeometryCreationComment = vm.getGeometryCreationComment();
                    }
                    updateLiveDataRegistration(13, vmGeometryCreationComment);
                    if (vmGeometryCreationComment != null) {
                        vmGeometryCreationCommentGetValue = vmGeometryCreationComment.getValue();
                    }
            }
            // The mask adds the sell-rent-hold 0x1000, comment 0x20 and ground-type 0x10 bits,
            // because each of those rows is gated by this menu; e.g. a change of
            // isAllowPointComment alone re-reads the menu, and with it shown 0x2000000 then leads
            // to reading the comment allowance.
            if ((dirtyFlags & 0x305030L) != 0) {
                    if (vm != null) {
                        vmShowCreatePointMenu = vm.getShowCreatePointMenu();
                    }
                    updateLiveDataRegistration(14, vmShowCreatePointMenu);
                    if (vmShowCreatePointMenu != null) {
                        vmShowCreatePointMenuGetValue = vmShowCreatePointMenu.getValue();
                    }
                    safeUnboxVmShowCreatePointMenu = androidx.databinding.ViewDataBinding.safeUnbox(vmShowCreatePointMenuGetValue);
                    // Comment-row sub-mask 0x304020: shown sets 0x2000000, which leads to reading
                    // isAllowPointComment; hidden sets 0x1000000 and the row gets false.
                    if((dirtyFlags & 0x304020L) != 0) {
                        if(safeUnboxVmShowCreatePointMenu) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // Same branching for the sell-rent-hold row under 0x305000: shown sets
                    // 0x200000000 and isAllowPointSellRentHold is read later; hidden sets
                    // 0x100000000.
                    if((dirtyFlags & 0x305000L) != 0) {
                        if(safeUnboxVmShowCreatePointMenu) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }

                    // The ground-type row uses the negated menu value, since its ternary yields
                    // true when the menu is hidden; hidden sets 0x80000000, shown sets 0x40000000,
                    // which leads to reading isAllowPointGroundType.
                    if ((dirtyFlags & 0x304010L) != 0) {
                            notSafeUnboxVmShowCreatePointMenu = !safeUnboxVmShowCreatePointMenu;
                            if(notSafeUnboxVmShowCreatePointMenu) {
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                            }
                    }
            }
            // The boolean[] is handed to selectedGroundLayer as read, including null when there is
            // no value.
            if ((dirtyFlags & 0x308000L) != 0) {
                    androidx.lifecycle.LiveData<boolean[]> vmSelectedGroundLayers = null;
                    if (vm != null) {
                        vmSelectedGroundLayers = vm.getSelectedGroundLayers();
                    }
                    updateLiveDataRegistration(15, vmSelectedGroundLayers);
                    if (vmSelectedGroundLayers != null) {
                        vmSelectedGroundLayersGetValue = vmSelectedGroundLayers.getValue();
                    }
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                    androidx.lifecycle.LiveData<java.util.List<gal.xunta.parciu.domain.GroundType>> vmParciuGroundUses = null;
                    if (vm != null) {
                        vmParciuGroundUses = vm.getParciuGroundUses();
                    }
                    updateLiveDataRegistration(16, vmParciuGroundUses);
                    if (vmParciuGroundUses != null) {
                        vmParciuGroundUsesGetValue = vmParciuGroundUses.getValue();
                    }
            }
            // mapType is unboxed straight from the LiveData; a null LiveData or value gives 0,
            // which is what baseLayerRecycler then receives.
            if ((dirtyFlags & 0x320000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> vmMapType = null;
                    if (vm != null) {
                        vmMapType = vm.getMapType();
                    }
                    updateLiveDataRegistration(17, vmMapType);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmMapType.getValue())
                    safeUnboxVmMapType = androidx.databinding.ViewDataBinding.safeUnbox(vmMapType != null ? vmMapType.getValue() : null);
            }
            // One value serves both llMapActionButtons and mboundView1.
            if ((dirtyFlags & 0x340000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmShowMapButtons = null;
                    if (vm != null) {
                        vmShowMapButtons = vm.getShowMapButtons();
                    }
                    updateLiveDataRegistration(18, vmShowMapButtons);
                    if (vmShowMapButtons != null) {
                        vmShowMapButtonsGetValue = vmShowMapButtons.getValue();
                    }
            }
        }

        // Runs only when the point menu is shown, through the 0x40000000 bit set above.
        if ((dirtyFlags & 0x40000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmIsAllowPointGroundType = null;
                if (vm != null) {
                    vmIsAllowPointGroundType = vm.isAllowPointGroundType();
                }
                updateLiveDataRegistration(4, vmIsAllowPointGroundType);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAllowPointGroundType.getValue())
                safeUnboxVmIsAllowPointGroundType = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAllowPointGroundType != null ? vmIsAllowPointGroundType.getValue() : null);
        }
        // This block must come after the polygon-menu read, which sets 0x400000, and before
        // polygonOrPointMenuShown is computed. It supplies the point-menu value when the
        // point-menu read above (mask 0x305030) did not run. With no view model it falls back to
        // the LiveData and value already read, and a null value unboxes to false.
        if ((dirtyFlags & 0x400000L) != 0) {
                // the create-point menu is read here when the create-polygon menu is hidden
                androidx.lifecycle.LiveData<java.lang.Boolean> showCreatePointMenu = vm != null ? vm.getShowCreatePointMenu() : vmShowCreatePointMenu;
                updateLiveDataRegistration(14, showCreatePointMenu);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showCreatePointMenu.getValue())
                safeUnboxVmShowCreatePointMenu = androidx.databinding.ViewDataBinding.safeUnbox(showCreatePointMenu != null ? showCreatePointMenu.getValue() : vmShowCreatePointMenuGetValue);

            // The sub-mask branching is repeated because the point-menu value may first be known
            // here, and the comment and sell-rent-hold reads below depend on these bits.
            if((dirtyFlags & 0x304020L) != 0) {
                if(safeUnboxVmShowCreatePointMenu) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x305000L) != 0) {
                if(safeUnboxVmShowCreatePointMenu) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        // Runs only when drawPolygonMode is false, through the 0x4000000 bit set above.
        if ((dirtyFlags & 0x4000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmSelectPointMode = null;
                if (vm != null) {
                    vmSelectPointMode = vm.getSelectPointMode();
                }
                updateLiveDataRegistration(19, vmSelectPointMode);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectPointMode.getValue())
                safeUnboxVmSelectPointMode = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectPointMode != null ? vmSelectPointMode.getValue() : null);
        }
        // Example: polygon menu false and point menu true gives true, so 0x20000000 is set and the
        // creation panel gets the negated selection-menu value; both false gives false and the
        // panel gets false.
        if ((dirtyFlags & 0x304c00L) != 0) {

                // read showCreatePolygonMenu ? true : showCreatePointMenu
                polygonOrPointMenuShown = safeUnboxVmShowCreatePolygonMenu ? true : safeUnboxVmShowCreatePointMenu;

                if (polygonOrPointMenuShown) {
                        // True sets 0x20000000, which makes the ground-use selection menu be read
                        // again further down.
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
        }
        // Examples: draw true gives selectPointMode true, so showMapOptions is false and
        // mapPolygonOptions gets true; draw false with select false gives showMapOptions true and
        // mapPolygonOptions false.
        if ((dirtyFlags & 0x380008L) != 0) {
                // drawing a polygon counts as being in a selection mode
                if (safeUnboxVmDrawPolygonMode) {
                        safeUnboxVmSelectPointMode = true;
                }
                showMapOptions = !safeUnboxVmSelectPointMode;
        }
        else {
                // This value is used only under the same mask further down, so forcing false here
                // changes no view.
                safeUnboxVmSelectPointMode = false;
        }
        if ((dirtyFlags & 0x304010L) != 0) {
                // read !showCreatePointMenu ? true : isAllowPointGroundType
                if (notSafeUnboxVmShowCreatePointMenu) {
                        // With the point menu hidden, the ground-type row is always visible. With
                        // it shown, the row follows isAllowPointGroundType as read above.
                        safeUnboxVmIsAllowPointGroundType = true;
                }
        }
        else {
                // As above, this value is consumed only under the mask 0x304010 further down.
                safeUnboxVmIsAllowPointGroundType = false;
        }
        // Reached only through 0x2000000, that is when the point menu was found shown while the
        // comment sub-mask was dirty; otherwise the allowance is not read and the clamp below sets
        // false.
        if ((dirtyFlags & 0x2000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmIsAllowPointComment = null;
                if (vm != null) {
                    vmIsAllowPointComment = vm.isAllowPointComment();
                }
                updateLiveDataRegistration(5, vmIsAllowPointComment);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAllowPointComment.getValue())
                safeUnboxVmIsAllowPointComment = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAllowPointComment != null ? vmIsAllowPointComment.getValue() : null);
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
                // The menu is read here even when its read above (mask 0x300400) did not run, for
                // example when only the polygon or point menu changed. With no view model it falls
                // back to the LiveData read there.
                androidx.lifecycle.LiveData<java.lang.Boolean> showGroundUseSelectionMenu = vm != null ? vm.getShowGroundUseSelectionMenu() : vmShowGroundUseSelectionMenu;
                updateLiveDataRegistration(10, showGroundUseSelectionMenu);
                if (showGroundUseSelectionMenu != null) {
                    vmShowGroundUseSelectionMenuGetValue = showGroundUseSelectionMenu.getValue();
                }

                // read !(androidx.databinding.ViewDataBinding.safeUnbox(vm.showGroundUseSelectionMenu.getValue()))
                notSafeUnboxVmShowGroundUseSelectionMenu = !androidx.databinding.ViewDataBinding.safeUnbox(vmShowGroundUseSelectionMenuGetValue);
        }
        // Reached only through 0x200000000, set when the point menu is shown and the
        // sell-rent-hold sub-mask is dirty.
        if ((dirtyFlags & 0x200000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmIsAllowPointSellRentHold = null;
                if (vm != null) {
                    vmIsAllowPointSellRentHold = vm.isAllowPointSellRentHold();
                }
                updateLiveDataRegistration(12, vmIsAllowPointSellRentHold);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAllowPointSellRentHold.getValue())
                safeUnboxVmIsAllowPointSellRentHold = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAllowPointSellRentHold != null ? vmIsAllowPointSellRentHold.getValue() : null);
        }

        // read showCreatePointMenu ? isAllowPointComment : false
        if ((dirtyFlags & 0x304020L) == 0 || !safeUnboxVmShowCreatePointMenu) {
                // Forcing false when the mask is clear or the menu hidden makes the value written
                // under 0x304020 exactly showCreatePointMenu and isAllowPointComment together;
                // e.g. menu hidden with the allowance true still gives false.
                safeUnboxVmIsAllowPointComment = false;
        }
        // read polygonOrPointMenuShown ? !showGroundUseSelectionMenu : false
        if ((dirtyFlags & 0x304c00L) == 0 || !polygonOrPointMenuShown) {
                // The creation panel, mboundView18, is visible only when a polygon or point menu
                // is shown and the ground-use selection menu is not. Example: polygon menu shown
                // with selection menu shown gives false, while mboundView25 shows the
                // selection menu instead.
                notSafeUnboxVmShowGroundUseSelectionMenu = false;
        }
        // read showCreatePointMenu ? isAllowPointSellRentHold : false
        if ((dirtyFlags & 0x305000L) == 0 || !safeUnboxVmShowCreatePointMenu) {
                // Same rule for mboundView20: menu shown and allowance true gives true, anything
                // else gives false.
                safeUnboxVmIsAllowPointSellRentHold = false;
        }

        // Each write uses the mask of the read that produced its value, so a view is touched only
        // when one of its inputs, the view model, or invalidate-all changed; raw Booleans such as
        // this one reach the adapter possibly null.
        if ((dirtyFlags & 0x300080L) != 0) {
                gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.baseLayerLayout, vmShowMapTypeMenuGetValue);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
                gal.xunta.parciu.ui.map.MapBindingAdaptersKt.selectedBaseLayer(this.baseLayerRecycler, safeUnboxVmMapType);
        }
        // Listeners are attached only on an invalidate-all pass, which includes the first one
        // after construction; a setVm pass does not touch them, and each click resolves mVm when
        // it happens.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.btnMapMenu.setOnClickListener(mCallback33);
            this.btnRetry.setOnClickListener(mCallback38);
            this.mboundView1.setOnClickListener(mCallback25);
            this.mboundView11.setOnClickListener(mCallback31);
            this.mboundView12.setOnClickListener(mCallback32);
            this.mboundView20.setOnClickListener(mCallback34);
            this.mboundView22.setOnClickListener(mCallback35);
            this.mboundView23.setOnClickListener(mCallback36);
            this.mboundView26.setOnClickListener(mCallback37);
            this.mboundView3.setOnClickListener(mCallback26);
            this.mboundView4.setOnClickListener(mCallback27);
            this.mboundView6.setOnClickListener(mCallback28);
            this.mboundView7.setOnClickListener(mCallback29);
            this.mboundView8.setOnClickListener(mCallback30);
        }
        // errorLayout follows showError; btnRetry, attached above with id 14, calls
        // onRetryClicked.
        if ((dirtyFlags & 0x300200L) != 0) {
                gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.errorLayout, vmShowErrorGetValue);
        }
        // geometryCreationActionText receives the Action value as read, which may be null.
        if ((dirtyFlags & 0x300004L) != 0) {
                gal.xunta.parciu.ui.map.MapBindingAdaptersKt.setActionSubtext(this.geometryCreationActionText, vmGeometryCreationActionGetValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
                gal.xunta.parciu.ui.commons.BindingAdaptersKt.setComment(this.geometryCreationCommentText, vmGeometryCreationCommentGetValue);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
                gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.groundLayerLayout, vmShowMapLayersMenuGetValue);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
                gal.xunta.parciu.ui.map.MapBindingAdaptersKt.selectedGroundLayer(this.groundLayerRecycler, vmSelectedGroundLayersGetValue);
        }
        // Both ground-use lists target the same groundUseSelectionRecycler; when both are dirty,
        // as on the first pass, the ParciuGroundUses adapter runs first and the SioseGroundUses
        // adapter second.
        if ((dirtyFlags & 0x310000L) != 0) {
                gal.xunta.parciu.ui.map.MapBindingAdaptersKt.setMenuParciuGroundUses(this.groundUseSelectionRecycler, vmParciuGroundUsesGetValue);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
                gal.xunta.parciu.ui.map.MapBindingAdaptersKt.setMenuSioseGroundUses(this.groundUseSelectionRecycler, vmSioseGroundUsesGetValue);
        }
        // showMapButtons drives both the button row and mboundView1, while btnMapMenu and
        // mboundView1 both call changeMapButtonsVisibility.
        if ((dirtyFlags & 0x340000L) != 0) {
                gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.llMapActionButtons, vmShowMapButtonsGetValue);
                gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.mboundView1, vmShowMapButtonsGetValue);
        }
                // Visibility of the three option panels comes from the combined draw and select
                // mode computed above.
                if ((dirtyFlags & 0x380008L) != 0) {
                        gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.mapActionButtons, showMapOptions);
                        gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.mapLayersOptions, showMapOptions);
                        gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.mapPolygonOptions, safeUnboxVmSelectPointMode);
                }
                // mboundView18 uses the derived value, which the clamp above kept false unless a
                // creation menu is shown; its mask matches the polygon-menu read.
                if ((dirtyFlags & 0x304c00L) != 0) {
                        gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.mboundView18, notSafeUnboxVmShowGroundUseSelectionMenu);
                }
                // The write mask is narrower than the read mask 0x304c00, so a point-menu or
                // selection-menu change does not rewrite this view.
                if ((dirtyFlags & 0x300800L) != 0) {
                        gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.mboundView19, vmShowCreatePolygonMenuGetValue);
                }
                if ((dirtyFlags & 0x305000L) != 0) {
                        gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.mboundView20, safeUnboxVmIsAllowPointSellRentHold);
                }
                // Unlike the other two rows, mboundView22 gets true whenever the point menu is
                // hidden, per the ternary above.
                if ((dirtyFlags & 0x304010L) != 0) {
                        gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.mboundView22, safeUnboxVmIsAllowPointGroundType);
                }
                if ((dirtyFlags & 0x304020L) != 0) {
                        gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.mboundView23, safeUnboxVmIsAllowPointComment);
                }
                // mboundView25 follows the raw selection-menu value, the opposite of what
                // mboundView18 gets while a creation menu is open.
                if ((dirtyFlags & 0x300400L) != 0) {
                        gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.mboundView25, vmShowGroundUseSelectionMenuGetValue);
                }
        // isActive receives the raw isConfirmActive Boolean for mboundView6, the view that calls
        // onConfirmClicked.
        if ((dirtyFlags & 0x300040L) != 0) {
                gal.xunta.parciu.ui.commons.BindingAdaptersKt.isActive(this.mboundView6, vmIsConfirmActiveGetValue);
        }
                // mboundView7 is written under two separate masks: visibility from drawPolygonMode
                // here and active state from isUndoActive next; its click calls
                // undoLastPolygonPoint.
                if ((dirtyFlags & 0x300008L) != 0) {
                        gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.mboundView7, vmDrawPolygonModeGetValue);
                }
                if ((dirtyFlags & 0x300002L) != 0) {
                        gal.xunta.parciu.ui.commons.BindingAdaptersKt.isActive(this.mboundView7, vmIsUndoActiveGetValue);
                }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor, 1 to 14; ids 1
        // and 9 both call changeMapButtonsVisibility, from mboundView1 and btnMapMenu. Any other
        // id matches no case and does nothing, and each case reads mVm at click time, so a click
        // before setVm, or after setVm(null), has no effect.
        switch(sourceId) {
            // Id 1 comes from mboundView1, the view whose visibility also follows showMapButtons.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.changeMapButtonsVisibility();
                }
                break;
            }
            // Id 2 comes from mboundView3 and asks the view model to change the map type, which
            // reaches baseLayerRecycler through mapType.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onChangeMapType();
                }
                break;
            }
            // Id 3 comes from mboundView4 and asks the view model to change the map layers.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onChangeMapLayers();
                }
                break;
            }
            // Id 4 comes from mboundView6, whose active state follows isConfirmActive.
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onConfirmClicked();
                }
                break;
            }
            // Id 5 comes from mboundView7, shown only in polygon draw mode.
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.undoLastPolygonPoint();
                }
                break;
            }
            // Id 6 comes from mboundView8.
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCancelClicked();
                }
                break;
            }
            // Id 7 comes from mboundView11.
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.enterPointCreationMode();
                }
                break;
            }
            // Id 8 comes from mboundView12.
            case 8: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.enterPolygonDrawMode();
                }
                break;
            }
            // Id 9 comes from btnMapMenu and makes the same call as id 1.
            case 9: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.changeMapButtonsVisibility();
                }
                break;
            }
            // Id 10 comes from mboundView20, the row gated by isAllowPointSellRentHold.
            case 10: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onActionChangeListener();
                }
                break;
            }
            // Id 11 comes from mboundView22, the row gated by isAllowPointGroundType.
            case 11: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onGroundUseChangeListener();
                }
                break;
            }
            // Id 12 comes from mboundView23, the row gated by isAllowPointComment.
            case 12: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onAddCommentListener();
                }
                break;
            }
            // Id 13 comes from mboundView26, paired with the selection menu shown in mboundView25.
            case 13: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.closeGroundUseMenu();
                }
                break;
            }
            // Id 14 comes from btnRetry, paired with errorLayout and showError.
            case 14: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onRetryClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showMapLayersMenu
        flag 1 (0x2L): vm.isUndoActive
        flag 2 (0x4L): vm.geometryCreationAction
        flag 3 (0x8L): vm.drawPolygonMode
        flag 4 (0x10L): vm.isAllowPointGroundType
        flag 5 (0x20L): vm.isAllowPointComment
        flag 6 (0x40L): vm.isConfirmActive
        flag 7 (0x80L): vm.showMapTypeMenu
        flag 8 (0x100L): vm.sioseGroundUses
        flag 9 (0x200L): vm.showError
        flag 10 (0x400L): vm.showGroundUseSelectionMenu
        flag 11 (0x800L): vm.showCreatePolygonMenu
        flag 12 (0x1000L): vm.isAllowPointSellRentHold
        flag 13 (0x2000L): vm.geometryCreationComment
        flag 14 (0x4000L): vm.showCreatePointMenu
        flag 15 (0x8000L): vm.selectedGroundLayers
        flag 16 (0x10000L): vm.parciuGroundUses
        flag 17 (0x20000L): vm.mapType
        flag 18 (0x40000L): vm.showMapButtons
        flag 19 (0x80000L): vm.selectPointMode
        flag 20 (0x100000L): vm
        flag 21 (0x200000L): invalidate all
    flag mapping end*/
}
