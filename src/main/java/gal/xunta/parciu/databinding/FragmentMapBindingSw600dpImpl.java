/*
 * Binds a MapViewModel to a map screen layout: it caches the layout's views, observes nineteen
 * LiveData properties of the view model, and on each rebind pushes their values into visibility,
 * selection and text adapters and wires click listeners that call view model methods. Changes are
 * tracked as bits in mDirtyFlags. setVm, invalidateAll and the onChange handlers set bits under a
 * lock, requestRebind schedules executeBindings, and executeBindings snapshots and clears the
 * bits, then reads and re-observes only the properties whose masks match. Clicks flow through
 * fourteen listener objects that share _internalCallbackOnClick, which switches on a source id and
 * calls the view model only when one is set.
 */
package gal.xunta.parciu.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gal.xunta.parciu.BR;
import gal.xunta.parciu.R;
import gal.xunta.parciu.domain.Action;
import gal.xunta.parciu.domain.GroundType;
import gal.xunta.parciu.ui.commons.BindingAdaptersKt;
import gal.xunta.parciu.ui.map.MapBindingAdaptersKt;
import gal.xunta.parciu.ui.map.MapViewModel;

import java.util.List;

/**
 * Implements the callback Listener interface so that every click listener built in the constructor
 * can route back into this binding's single _internalCallbackOnClick switch, instead of holding
 * its own reference to the view model.
 */
public class FragmentMapBindingSw600dpImpl extends FragmentMapBinding implements gal.xunta.parciu.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array built by mapBindings. These views have
     * ids but no binding expressions, so they are found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 30 to 62 follow the slots 0 to 29 used by views that carry expressions, which is
        // why the array size passed to mapBindings is 63.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, geometry_creation_title lands in bindings[30], which the private
        // constructor casts to a TextView and hands to the superclass in its matching constructor
        // position.
        sViewsWithIds.put(R.id.geometry_creation_title, 30);
        sViewsWithIds.put(R.id.geometry_creation_description, 31);
        sViewsWithIds.put(R.id.geometry_creation_name, 32);
        sViewsWithIds.put(R.id.geometry_creation_information_title, 33);
        sViewsWithIds.put(R.id.geometry_creation_surface, 34);
        sViewsWithIds.put(R.id.geometry_creation_percentage, 35);
        sViewsWithIds.put(R.id.geometry_creation_action_title, 36);
        sViewsWithIds.put(R.id.geometry_creation_ground_use_title, 37);
        sViewsWithIds.put(R.id.geometry_creation_ground_use_layout, 38);
        sViewsWithIds.put(R.id.geometry_creation_ground_use_not_added_text, 39);
        sViewsWithIds.put(R.id.geometry_creation_ground_uses, 40);
        sViewsWithIds.put(R.id.geometry_creation_comment_title, 41);
        sViewsWithIds.put(R.id.geometry_creation_parcels_layout, 42);
        sViewsWithIds.put(R.id.geometry_creation_parcels_title, 43);
        sViewsWithIds.put(R.id.geometry_creation_parcels_text, 44);
        sViewsWithIds.put(R.id.geometry_creation_parcels, 45);
        sViewsWithIds.put(R.id.geometry_save_button, 46);
        sViewsWithIds.put(R.id.ground_use_selection_title, 47);
        sViewsWithIds.put(R.id.geometry_menu, 48);
        sViewsWithIds.put(R.id.selected_geometry_title_text, 49);
        sViewsWithIds.put(R.id.selected_geometry_information_layout, 50);
        sViewsWithIds.put(R.id.selected_geometry_information_title, 51);
        sViewsWithIds.put(R.id.selected_geometry_surface, 52);
        sViewsWithIds.put(R.id.selected_geometry_percentage, 53);
        sViewsWithIds.put(R.id.selected_geometry_action_layout, 54);
        sViewsWithIds.put(R.id.selected_geometry_action, 55);
        sViewsWithIds.put(R.id.no_ground_uses_tv, 56);
        sViewsWithIds.put(R.id.ground_use_rv, 57);
        sViewsWithIds.put(R.id.selected_geometry_comment_layout, 58);
        sViewsWithIds.put(R.id.selected_geometry_comment, 59);
        sViewsWithIds.put(R.id.selected_geometry_parcels_layout, 60);
        sViewsWithIds.put(R.id.no_parcels_tv, 61);
        sViewsWithIds.put(R.id.parcels_rv, 62);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Stays visible only while showMapButtons is true, and a click on it calls
     * changeMapButtonsVisibility through source id 1.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Click calls enterPointCreationMode through source id 7; no property binds its look.
     */
    @NonNull
    private final FloatingActionButton mboundView11;
    /**
     * Click calls enterPolygonDrawMode through source id 8.
     */
    @NonNull
    private final FloatingActionButton mboundView12;
    /**
     * Shown only when a create menu (polygon or point) is open and the ground use selection menu
     * is not, using the combined flag computed near the end of executeBindings.
     */
    @NonNull
    private final ScrollView mboundView18;
    /**
     * Visibility follows showCreatePolygonMenu directly.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    /**
     * Visible when the point menu is hidden or point ground types are allowed; a click calls
     * onActionChangeListener through source id 10.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    /**
     * Shares the visibility rule of mboundView20; a click calls onGroundUseChangeListener through
     * source id 11.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    /**
     * Visible only when the point menu is shown and point comments are allowed; a click calls
     * onAddCommentListener through source id 12.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    /**
     * Visibility follows showGroundUseSelectionMenu directly.
     */
    @NonNull
    private final android.widget.ScrollView mboundView25;
    /**
     * Click calls closeGroundUseMenu through source id 13.
     */
    @NonNull
    private final ImageButton mboundView26;
    /**
     * Click calls onChangeMapType through source id 2.
     */
    @NonNull
    private final FloatingActionButton mboundView3;
    /**
     * Click calls onChangeMapLayers through source id 3.
     */
    @NonNull
    private final FloatingActionButton mboundView4;
    /**
     * Active state follows isConfirmActive; a click calls onConfirmClicked through source id 4.
     */
    @NonNull
    private final FloatingActionButton mboundView6;
    /**
     * Visible while drawPolygonMode is true, active state follows isUndoActive, and a click calls
     * undoLastPolygonPoint through source id 5.
     */
    @NonNull
    private final FloatingActionButton mboundView7;
    /**
     * Click calls onCancelClicked through source id 6.
     */
    @NonNull
    private final FloatingActionButton mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Each mCallbackN field holds a listener built with source id N minus 10; for example
     * mCallback16 carries id 6, which the click switch turns into onCancelClicked.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 63-slot array, tagged
     * views going to their expression slots and id-only views going to the slots listed in
     * sViewsWithIds.
     */
    public FragmentMapBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array, passes the views that have public fields to the
     * superclass, keeps the rest in private fields, then builds listeners and requests the first
     * full bind.
     */
    private FragmentMapBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 tells the base class how many observable local field ids this binding uses,
        // matching ids 0 to 18 handled in onFieldChange and passed to updateLiveDataRegistration.
        super(bindingComponent, root, 19
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , null
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.Button) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[48]
            , (android.widget.Button) bindings[46]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[59]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[49]
            );
        // Clears the tag that mapBindings used to locate each expression view, leaving every
        // view's tag free for other use once the mapping is done.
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
        // bindings[0] is the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 5);
        // Listeners must exist before invalidateAll runs, because the first executeBindings pass
        // installs them on their views and would otherwise install nulls.
        mCallback16 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 6);
        mCallback13 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 3);
        mCallback14 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 4);
        mCallback23 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 13);
        mCallback11 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 1);
        mCallback19 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 9);
        mCallback12 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 2);
        mCallback24 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 14);
        mCallback17 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 7);
        mCallback21 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 11);
        mCallback20 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 10);
        mCallback22 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 12);
        mCallback18 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 8);
        // Sets only the full-invalidation bit, so the first executeBindings pass reads every
        // property, registers every observer and installs every click listener.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a rebind; the constructor relies on it for the first
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags is
                // replaced by exactly bit 0x100000, the bit that every binding mask in
                // executeBindings includes.
                mDirtyFlags = 0x100000L;
        }
        // Asks the base class to schedule executeBindings instead of running it here, so several
        // flag changes before the pass are merged into one rebind.
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work: any set bit means a pass is pending, and
     * executeBindings resets the flags to zero when it starts.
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
     * Generic setter used by callers that only know the variable id; it returns true only when the
     * id is BR.vm and the value was applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((gal.xunta.parciu.ui.map.MapViewModel) variable);
        }
        else {
            // Any other id is left untouched and reported as not set, so the caller can tell this
            // layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model; a null value is accepted, and executeBindings then treats every
     * property as null.
     */
    @Override
    public void setVm(@Nullable gal.xunta.parciu.ui.map.MapViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80000 is part of every property mask in executeBindings, so a new view model
            // forces each property to be read and re-observed from the new instance.
            mDirtyFlags |= 0x80000L;
        }
        // Lets observers of this binding know the vm variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        // Listeners are not reinstalled here: they read mVm only at click time, so they pick up
        // the new view model without a rebind.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData registered under localFieldId changes. Bits 0x1 to 0x40000
     * of mDirtyFlags equal 1 shifted left by ids 0 to 18, bit 0x80000 means a new view model and
     * bit 0x100000 means full invalidation. Higher bits such as 0x200000 are only set on the local
     * copy inside executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id chooses both the cast of the changed object and the handler that sets the
        // matching dirty bit; for example id 7 goes to onChangeVmShowMapTypeMenu, which sets 0x80.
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
                return onChangeVmGeometryCreationComment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmShowCreatePointMenu((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmSelectedGroundLayers((androidx.lifecycle.LiveData<boolean[]>) object, fieldId);
            case 15 :
                return onChangeVmParciuGroundUses((androidx.lifecycle.LiveData<java.util.List<gal.xunta.parciu.domain.GroundType>>) object, fieldId);
            case 16 :
                return onChangeVmMapType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeVmShowMapButtons((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVmSelectPointMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 18 are not used by this binding, so no bit is set and false tells the
        // caller no rebind is needed.
        return false;
    }
    /**
     * Bit 0x1 (id 0) drives only the groundLayerLayout visibility block masked 0x180001.
     */
    private boolean onChangeVmShowMapLayersMenu(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowMapLayersMenu, int fieldId) {
        // Only the BR._all field id marks the whole value as changed; any other id is ignored and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is required, so it schedules
            // executeBindings.
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 (id 1) drives only the active state of mboundView7.
     */
    private boolean onChangeVmIsUndoActive(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsUndoActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 (id 2) drives only the action subtext on geometryCreationActionText.
     */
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
     * Bit 0x8 (id 3) drives the three option containers through the polygon-or-point-mode flag and
     * also the visibility of mboundView7.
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
    /**
     * Bit 0x10 (id 4) is part of mask 0x182010, so it triggers a re-read of showCreatePointMenu
     * and the visibility of mboundView20 and mboundView22.
     */
    private boolean onChangeVmIsAllowPointGroundType(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsAllowPointGroundType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 (id 5) is part of mask 0x182020, which recomputes mboundView23's visibility from
     * showCreatePointMenu and isAllowPointComment.
     */
    private boolean onChangeVmIsAllowPointComment(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsAllowPointComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 (id 6) drives only the active state of mboundView6.
     */
    private boolean onChangeVmIsConfirmActive(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsConfirmActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 (id 7) drives only the visibility of baseLayerLayout.
     */
    private boolean onChangeVmShowMapTypeMenu(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowMapTypeMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 (id 8) pushes the list into groundUseSelectionRecycler through
     * setMenuSioseGroundUses.
     */
    private boolean onChangeVmSioseGroundUses(androidx.lifecycle.LiveData<java.util.List<gal.xunta.parciu.domain.GroundType>> VmSioseGroundUses, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 (id 9) drives only the visibility of errorLayout.
     */
    private boolean onChangeVmShowError(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 (id 10) drives mboundView25 directly and mboundView18 through the combined
     * create-menu flag.
     */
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
     * Bit 0x800 (id 11) drives mboundView19 directly and mboundView18 through the combined
     * create-menu flag.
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
    /**
     * Bit 0x1000 (id 12) drives only the text set on geometryCreationCommentText.
     */
    private boolean onChangeVmGeometryCreationComment(androidx.lifecycle.LiveData<java.lang.String> VmGeometryCreationComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 (id 13) sits in masks 0x182c00, 0x182010 and 0x182020, so it reaches
     * mboundView18, 20, 22 and 23.
     */
    private boolean onChangeVmShowCreatePointMenu(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowCreatePointMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 (id 14) drives only the selection shown by groundLayerRecycler.
     */
    private boolean onChangeVmSelectedGroundLayers(androidx.lifecycle.LiveData<boolean[]> VmSelectedGroundLayers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 (id 15) pushes the list into groundUseSelectionRecycler through
     * setMenuParciuGroundUses.
     */
    private boolean onChangeVmParciuGroundUses(androidx.lifecycle.LiveData<java.util.List<gal.xunta.parciu.domain.GroundType>> VmParciuGroundUses, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 (id 16) drives only the selection shown by baseLayerRecycler.
     */
    private boolean onChangeVmMapType(androidx.lifecycle.LiveData<java.lang.Integer> VmMapType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 (id 17) drives the visibility of both llMapActionButtons and mboundView1.
     */
    private boolean onChangeVmShowMapButtons(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowMapButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 (id 18) is in mask 0x1c0008, so its change re-reads drawPolygonMode as well and
     * recomputes the three option containers.
     */
    private boolean onChangeVmSelectPointMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmSelectPointMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass in three stages. First it reads the LiveData whose masks match the
     * dirty bits and re-registers observers on them. Next it derives the combined booleans,
     * reading some properties only when a short-circuit needs them. Last it calls the adapters for
     * each view whose mask matches.
     */
    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags, because branch bits above 0x200000 are ORed into
        // this copy during the pass and must never leak into the shared field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a LiveData change arriving while the pass runs sets
            // fresh bits, and hasPendingBindings then reports another pass.
            mDirtyFlags = 0;
        }
        // Takes one snapshot of the view model for the whole pass; when it is null every LiveData
        // local stays null, every boxed value stays null and every unboxed value stays false or 0.
        MapViewModel vm = mVm;
        Boolean vmShowMapLayersMenuGetValue = null;
        LiveData<Boolean> vmShowMapLayersMenu = null;
        Boolean vmIsUndoActiveGetValue = null;
        LiveData<Boolean> vmIsUndoActive = null;
        Action vmGeometryCreationActionGetValue = null;
        LiveData<Action> vmGeometryCreationAction = null;
        Boolean vmDrawPolygonModeGetValue = null;
        LiveData<Boolean> vmDrawPolygonMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDrawPolygonModeGetValue = false;
        Boolean vmIsConfirmActiveGetValue = null;
        LiveData<Boolean> vmIsConfirmActive = null;
        Boolean vmShowMapTypeMenuGetValue = null;
        LiveData<Boolean> vmShowMapTypeMenu = null;
        List<GroundType> vmSioseGroundUsesGetValue = null;
        LiveData<List<GroundType>> vmSioseGroundUses = null;
        Boolean vmShowErrorGetValue = null;
        LiveData<Boolean> vmShowError = null;
        Boolean vmShowGroundUseSelectionMenuGetValue = null;
        LiveData<Boolean> vmShowGroundUseSelectionMenu = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowGroundUseSelectionMenuGetValueInverse = false;
        Boolean vmShowCreatePolygonMenuGetValue = null;
        LiveData<Boolean> vmShowCreatePolygonMenu = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowCreatePolygonMenuGetValue = false;
        String vmGeometryCreationCommentGetValue = null;
        LiveData<String> vmGeometryCreationComment = null;
        Boolean vmShowCreatePointMenuGetValue = null;
        LiveData<Boolean> vmShowCreatePointMenu = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowCreatePointMenuGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowCreatePointMenuGetValueInverse = false;
        boolean[] vmSelectedGroundLayersGetValue = null;
        LiveData<boolean[]> vmSelectedGroundLayers = null;
        List<GroundType> vmParciuGroundUsesGetValue = null;
        LiveData<List<GroundType>> vmParciuGroundUses = null;
        Integer vmMapTypeGetValue = null;
        LiveData<Integer> vmMapType = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmMapTypeGetValue = 0;
        Boolean vmShowMapButtonsGetValue = null;
        LiveData<Boolean> vmShowMapButtons = null;
        Boolean vmIsAllowPointGroundTypeGetValue = null;
        LiveData<Boolean> vmIsAllowPointGroundType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAllowPointGroundTypeGetValue = false;
        Boolean vmSelectPointModeGetValue = null;
        LiveData<Boolean> vmSelectPointMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectPointModeGetValue = false;
        Boolean vmIsAllowPointCommentGetValue = null;
        LiveData<Boolean> vmIsAllowPointComment = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAllowPointCommentGetValue = false;
        boolean vmShowCreatePolygonMenuOrShowCreatePointMenu = false;
        boolean vmDrawPolygonModeOrSelectPointMode = false;
        boolean vmDrawPolygonModeOrSelectPointModeInverse = false;
        boolean vmShowCreatePointMenuInverseOrIsAllowPointGroundType = false;
        boolean vmShowCreatePointMenuAndIsAllowPointComment = false;
        boolean vmCreateMenuShownAndGroundUseSelectionMenuHidden = false;

        // 0x1fffff covers bits 0 to 20, that is every property bit plus the new-view-model and
        // full-invalidation bits, so a pass with none of them skips all property reads.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Example: if only showMapTypeMenu changed, dirtyFlags is 0x80, this mask 0x180001
            // fails, the 0x180080 block below reads and re-observes that property, and only the
            // baseLayerLayout adapter runs later.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (vm != null) {
                        // read vm.showMapLayersMenu
                        vmShowMapLayersMenu = vm.getShowMapLayersMenu();
                    }
                    // Re-registers the observer under id 0 on the current LiveData, so a new view
                    // model's LiveData replaces the old one; a null LiveData drops the earlier
                    // registration under that id.
                    updateLiveDataRegistration(0, vmShowMapLayersMenu);


                    // A null LiveData leaves the value null, and setVisible then receives null.
                    if (vmShowMapLayersMenu != null) {
                        // read vm.showMapLayersMenu.getValue()
                        vmShowMapLayersMenuGetValue = vmShowMapLayersMenu.getValue();
                    }
            }
            // Reads isUndoActive for the mboundView7 active-state binding.
            if ((dirtyFlags & 0x180002L) != 0) {

                    if (vm != null) {
                        // read vm.isUndoActive
                        vmIsUndoActive = vm.isUndoActive();
                    }
                    updateLiveDataRegistration(1, vmIsUndoActive);


                    if (vmIsUndoActive != null) {
                        // read vm.isUndoActive.getValue()
                        vmIsUndoActiveGetValue = vmIsUndoActive.getValue();
                    }
            }
            // Reads the current Action for the subtext adapter; a null value is passed on as is.
            if ((dirtyFlags & 0x180004L) != 0) {

                    if (vm != null) {
                        // read vm.geometryCreationAction
                        vmGeometryCreationAction = vm.getGeometryCreationAction();
                    }
                    updateLiveDataRegistration(2, vmGeometryCreationAction);


                    if (vmGeometryCreationAction != null) {
                        // read vm.geometryCreationAction.getValue()
                        vmGeometryCreationActionGetValue = vmGeometryCreationAction.getValue();
                    }
            }
            // The mask includes the selectPointMode bit 0x40000 because the combined mode flag
            // needs drawPolygonMode's value even when only selectPointMode changed.
            if ((dirtyFlags & 0x1c0008L) != 0) {

                    if (vm != null) {
                        // read vm.drawPolygonMode
                        vmDrawPolygonMode = vm.getDrawPolygonMode();
                    }
                    updateLiveDataRegistration(3, vmDrawPolygonMode);


                    if (vmDrawPolygonMode != null) {
                        // read vm.drawPolygonMode.getValue()
                        vmDrawPolygonModeGetValue = vmDrawPolygonMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.drawPolygonMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmDrawPolygonModeGetValue = ViewDataBinding.safeUnbox(vmDrawPolygonModeGetValue);
                // Records which branch the value took so that selectPointMode is read below only
                // when drawPolygonMode is false; a null value counts as false through safeUnbox.
                if((dirtyFlags & 0x1c0008L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmDrawPolygonModeGetValue) {
                            // Bit 0x4000000 marks drawPolygonMode true; no block reads
                            // selectPointMode then, since the combined flag is already true.
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            // Bit 0x2000000 marks drawPolygonMode false, which makes the
                            // selectPointMode block further down run.
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // Reads isConfirmActive for mboundView6's active state.
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (vm != null) {
                        // read vm.isConfirmActive
                        vmIsConfirmActive = vm.isConfirmActive();
                    }
                    updateLiveDataRegistration(6, vmIsConfirmActive);


                    if (vmIsConfirmActive != null) {
                        // read vm.isConfirmActive.getValue()
                        vmIsConfirmActiveGetValue = vmIsConfirmActive.getValue();
                    }
            }
            // Reads showMapTypeMenu for the baseLayerLayout visibility.
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (vm != null) {
                        // read vm.showMapTypeMenu
                        vmShowMapTypeMenu = vm.getShowMapTypeMenu();
                    }
                    updateLiveDataRegistration(7, vmShowMapTypeMenu);


                    if (vmShowMapTypeMenu != null) {
                        // read vm.showMapTypeMenu.getValue()
                        vmShowMapTypeMenuGetValue = vmShowMapTypeMenu.getValue();
                    }
            }
            // Reads the list given to setMenuSioseGroundUses.
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (vm != null) {
                        // read vm.sioseGroundUses
                        vmSioseGroundUses = vm.getSioseGroundUses();
                    }
                    updateLiveDataRegistration(8, vmSioseGroundUses);


                    if (vmSioseGroundUses != null) {
                        // read vm.sioseGroundUses.getValue()
                        vmSioseGroundUsesGetValue = vmSioseGroundUses.getValue();
                    }
            }
            // Reads showError for the errorLayout visibility.
            if ((dirtyFlags & 0x180200L) != 0) {

                    if (vm != null) {
                        // read vm.showError
                        vmShowError = vm.getShowError();
                    }
                    updateLiveDataRegistration(9, vmShowError);


                    if (vmShowError != null) {
                        // read vm.showError.getValue()
                        vmShowErrorGetValue = vmShowError.getValue();
                    }
            }
            // Reads showGroundUseSelectionMenu for mboundView25; this block does not run when only
            // a create menu bit changed, which is why the value is read again at the 0x10000000
            // block.
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (vm != null) {
                        // read vm.showGroundUseSelectionMenu
                        vmShowGroundUseSelectionMenu = vm.getShowGroundUseSelectionMenu();
                    }
                    updateLiveDataRegistration(10, vmShowGroundUseSelectionMenu);


                    if (vmShowGroundUseSelectionMenu != null) {
                        // read vm.showGroundUseSelectionMenu.getValue()
                        vmShowGroundUseSelectionMenuGetValue = vmShowGroundUseSelectionMenu.getValue();
                    }
            }
            // Mask 0x182c00 joins the polygon menu, point menu and ground use selection menu bits,
            // since all three feed mboundView18's combined visibility.
            if ((dirtyFlags & 0x182c00L) != 0) {

                    if (vm != null) {
                        // read vm.showCreatePolygonMenu
                        vmShowCreatePolygonMenu = vm.getShowCreatePolygonMenu();
                    }
                    updateLiveDataRegistration(11, vmShowCreatePolygonMenu);


                    if (vmShowCreatePolygonMenu != null) {
                        // read vm.showCreatePolygonMenu.getValue()
                        vmShowCreatePolygonMenuGetValue = vmShowCreatePolygonMenu.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showCreatePolygonMenu.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowCreatePolygonMenuGetValue = ViewDataBinding.safeUnbox(vmShowCreatePolygonMenuGetValue);
                // Marks the branch taken so that showCreatePointMenu is read again only when the
                // polygon menu is closed and the OR needs it.
                if((dirtyFlags & 0x182c00L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowCreatePolygonMenuGetValue) {
                            // Bit 0x400000 marks the polygon menu open; nothing reads it later,
                            // because the OR is already true.
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            // Bit 0x200000 marks the polygon menu closed, which triggers the
                            // re-read of showCreatePointMenu below.
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // Reads the comment string handed to setComment.
            if ((dirtyFlags & 0x181000L) != 0) {

                    if (vm != null) {
                        // read vm.geometryCreationComment
                        vmGeometryCreationComment = vm.getGeometryCreationComment();
                    }
                    updateLiveDataRegistration(12, vmGeometryCreationComment);


                    if (vmGeometryCreationComment != null) {
                        // read vm.geometryCreationComment.getValue()
                        vmGeometryCreationCommentGetValue = vmGeometryCreationComment.getValue();
                    }
            }
            // Mask 0x182030 adds the isAllowPointComment and isAllowPointGroundType bits, because
            // both derived flags need showCreatePointMenu's value whenever either of those
            // changes.
            if ((dirtyFlags & 0x182030L) != 0) {

                    if (vm != null) {
                        // read vm.showCreatePointMenu
                        vmShowCreatePointMenu = vm.getShowCreatePointMenu();
                    }
                    updateLiveDataRegistration(13, vmShowCreatePointMenu);


                    if (vmShowCreatePointMenu != null) {
                        // read vm.showCreatePointMenu.getValue()
                        vmShowCreatePointMenuGetValue = vmShowCreatePointMenu.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showCreatePointMenu.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowCreatePointMenuGetValue = ViewDataBinding.safeUnbox(vmShowCreatePointMenuGetValue);
                // Narrower mask 0x182020: the comment branch bit is recorded only when the point
                // menu bit or the comment bit is dirty, along with the full or new-view-model
                // bits.
                if((dirtyFlags & 0x182020L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowCreatePointMenuGetValue) {
                            // Bit 0x1000000 marks the point menu open, which makes the
                            // isAllowPointComment block below run.
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            // Bit 0x800000 marks the point menu closed; isAllowPointComment is
                            // then not read, because the combined comment flag is false anyway.
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Mask 0x182010 limits the inverse and its branch bit to passes where the point
                // menu or ground type bit is dirty.
                if((dirtyFlags & 0x182010L) != 0) {
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.showCreatePointMenu.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmShowCreatePointMenuGetValueInverse = !(androidxDatabindingViewDataBindingSafeUnboxVmShowCreatePointMenuGetValue);
                    if((dirtyFlags & 0x182010L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmShowCreatePointMenuGetValueInverse) {
                                // Bit 0x40000000 marks the point menu hidden; the ground type flag
                                // is then true without reading isAllowPointGroundType.
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                // Bit 0x20000000 marks the point menu shown, so
                                // isAllowPointGroundType must be read to decide mboundView20 and
                                // mboundView22.
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }
            }
            // Reads the boolean array given to selectedGroundLayer; it may be null when there is
            // no view model or no value.
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (vm != null) {
                        // read vm.selectedGroundLayers
                        vmSelectedGroundLayers = vm.getSelectedGroundLayers();
                    }
                    updateLiveDataRegistration(14, vmSelectedGroundLayers);


                    if (vmSelectedGroundLayers != null) {
                        // read vm.selectedGroundLayers.getValue()
                        vmSelectedGroundLayersGetValue = vmSelectedGroundLayers.getValue();
                    }
            }
            // Reads the list given to setMenuParciuGroundUses.
            if ((dirtyFlags & 0x188000L) != 0) {

                    if (vm != null) {
                        // read vm.parciuGroundUses
                        vmParciuGroundUses = vm.getParciuGroundUses();
                    }
                    updateLiveDataRegistration(15, vmParciuGroundUses);


                    if (vmParciuGroundUses != null) {
                        // read vm.parciuGroundUses.getValue()
                        vmParciuGroundUsesGetValue = vmParciuGroundUses.getValue();
                    }
            }
            // Reads the map type; safeUnbox turns a missing value into 0 before it is passed to
            // selectedBaseLayer.
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (vm != null) {
                        // read vm.mapType
                        vmMapType = vm.getMapType();
                    }
                    updateLiveDataRegistration(16, vmMapType);


                    if (vmMapType != null) {
                        // read vm.mapType.getValue()
                        vmMapTypeGetValue = vmMapType.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mapType.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmMapTypeGetValue = ViewDataBinding.safeUnbox(vmMapTypeGetValue);
            }
            // Reads showMapButtons, which feeds two views.
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (vm != null) {
                        // read vm.showMapButtons
                        vmShowMapButtons = vm.getShowMapButtons();
                    }
                    updateLiveDataRegistration(17, vmShowMapButtons);


                    if (vmShowMapButtons != null) {
                        // read vm.showMapButtons.getValue()
                        vmShowMapButtonsGetValue = vmShowMapButtons.getValue();
                    }
            }
        }
        // values only needed when the point menu is shown
        if ((dirtyFlags & 0x20000000L) != 0) {

                // Runs only on the 0x20000000 branch, so isAllowPointGroundType is read and its
                // observer refreshed only while the point menu is shown; while the menu is hidden
                // the previous registration under id 4 is left as it was.
                if (vm != null) {
                    // read vm.isAllowPointGroundType
                    vmIsAllowPointGroundType = vm.isAllowPointGroundType();
                }
                // Observing under id 4 lets later changes of this property set bit 0x10 and
                // recompute mboundView20 and mboundView22.
                updateLiveDataRegistration(4, vmIsAllowPointGroundType);


                if (vmIsAllowPointGroundType != null) {
                    // read vm.isAllowPointGroundType.getValue()
                    vmIsAllowPointGroundTypeGetValue = vmIsAllowPointGroundType.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAllowPointGroundType.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsAllowPointGroundTypeGetValue = ViewDataBinding.safeUnbox(vmIsAllowPointGroundTypeGetValue);
        }
        // Runs when the polygon menu is closed. It covers passes where the point menu block above
        // was skipped; for example if only showGroundUseSelectionMenu changed (0x400), the
        // 0x182c00 block ran but 0x182030 did not, so the point menu value is fetched here.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (vm != null) {
                    // read vm.showCreatePointMenu
                    vmShowCreatePointMenu = vm.getShowCreatePointMenu();
                }
                updateLiveDataRegistration(13, vmShowCreatePointMenu);


                if (vmShowCreatePointMenu != null) {
                    // read vm.showCreatePointMenu.getValue()
                    vmShowCreatePointMenuGetValue = vmShowCreatePointMenu.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showCreatePointMenu.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmShowCreatePointMenuGetValue = ViewDataBinding.safeUnbox(vmShowCreatePointMenuGetValue);
            // Sets the same point-menu branch bits as the earlier block, so the
            // isAllowPointComment read below stays consistent whichever block produced the value.
            if((dirtyFlags & 0x182020L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmShowCreatePointMenuGetValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // Runs only when drawPolygonMode is false, so selectPointMode is read and observed under
        // id 18 only when the OR below depends on it.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (vm != null) {
                    // read vm.selectPointMode
                    vmSelectPointMode = vm.getSelectPointMode();
                }
                updateLiveDataRegistration(18, vmSelectPointMode);


                if (vmSelectPointMode != null) {
                    // read vm.selectPointMode.getValue()
                    vmSelectPointModeGetValue = vmSelectPointMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectPointMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmSelectPointModeGetValue = ViewDataBinding.safeUnbox(vmSelectPointModeGetValue);
        }

        // With the polygon menu open the result is true at once; otherwise it falls back to the
        // point menu value, which is false if it was never read.
        if ((dirtyFlags & 0x182c00L) != 0) {

                // read showCreatePolygonMenu ? true : showCreatePointMenu
                vmShowCreatePolygonMenuOrShowCreatePointMenu = ((androidxDatabindingViewDataBindingSafeUnboxVmShowCreatePolygonMenuGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxVmShowCreatePointMenuGetValue));
            if((dirtyFlags & 0x182c00L) != 0) {
                if(vmShowCreatePolygonMenuOrShowCreatePointMenu) {
                        // Bit 0x10000000 marks a create menu as open, so
                        // showGroundUseSelectionMenu is read below to decide mboundView18.
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        // Bit 0x8000000 marks both create menus closed; mboundView18 is then
                        // hidden without reading the ground use menu.
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // Example: drawPolygonMode false and selectPointMode true give a combined value of true
        // and an inverse of false, so the map action buttons and layer options hide while the
        // polygon options show.
        if ((dirtyFlags & 0x1c0008L) != 0) {

                // read drawPolygonMode ? true : selectPointMode
                vmDrawPolygonModeOrSelectPointMode = ((androidxDatabindingViewDataBindingSafeUnboxVmDrawPolygonModeGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxVmSelectPointModeGetValue));
                // read !(drawPolygonMode ? true : selectPointMode)
                vmDrawPolygonModeOrSelectPointModeInverse = !(vmDrawPolygonModeOrSelectPointMode);
        }
        // True when the point menu is hidden, or when it is shown and point ground types are
        // allowed; mboundView20 and mboundView22 both use this value.
        if ((dirtyFlags & 0x182010L) != 0) {

                // read !showCreatePointMenu ? true : isAllowPointGroundType
                vmShowCreatePointMenuInverseOrIsAllowPointGroundType = ((androidxDatabindingViewDataBindingSafeUnboxVmShowCreatePointMenuGetValueInverse) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxVmIsAllowPointGroundTypeGetValue));
        }
        // Runs only when the point menu is open, because the comment flag below is false whenever
        // the menu is closed.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (vm != null) {
                    // read vm.isAllowPointComment
                    vmIsAllowPointComment = vm.isAllowPointComment();
                }
                updateLiveDataRegistration(5, vmIsAllowPointComment);


                if (vmIsAllowPointComment != null) {
                    // read vm.isAllowPointComment.getValue()
                    vmIsAllowPointCommentGetValue = vmIsAllowPointComment.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAllowPointComment.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsAllowPointCommentGetValue = ViewDataBinding.safeUnbox(vmIsAllowPointCommentGetValue);
        }
        // Runs when a create menu is open, reading the ground use menu again because the 0x180400
        // block may not have run in this pass; the value is negated at once, with null counting as
        // false and so giving true.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (vm != null) {
                    // read vm.showGroundUseSelectionMenu
                    vmShowGroundUseSelectionMenu = vm.getShowGroundUseSelectionMenu();
                }
                updateLiveDataRegistration(10, vmShowGroundUseSelectionMenu);


                if (vmShowGroundUseSelectionMenu != null) {
                    // read vm.showGroundUseSelectionMenu.getValue()
                    vmShowGroundUseSelectionMenuGetValue = vmShowGroundUseSelectionMenu.getValue();
                }


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(vm.showGroundUseSelectionMenu.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxVmShowGroundUseSelectionMenuGetValueInverse = !(ViewDataBinding.safeUnbox(vmShowGroundUseSelectionMenuGetValue));
        }

        // Example: point menu open and isAllowPointComment true give true and show mboundView23; a
        // closed point menu gives false without reading the comment flag.
        if ((dirtyFlags & 0x182020L) != 0) {

                // read showCreatePointMenu ? isAllowPointComment : false
                vmShowCreatePointMenuAndIsAllowPointComment = ((androidxDatabindingViewDataBindingSafeUnboxVmShowCreatePointMenuGetValue) ? (androidxDatabindingViewDataBindingSafeUnboxVmIsAllowPointCommentGetValue) : (false));
        }
        // Example: polygon menu open and the ground use selection menu closed give true, so
        // mboundView18 shows; opening the ground use menu hides it while mboundView25 shows.
        if ((dirtyFlags & 0x182c00L) != 0) {

                // read (showCreatePolygonMenu || showCreatePointMenu) ? !showGroundUseSelectionMenu : false
                vmCreateMenuShownAndGroundUseSelectionMenuHidden = ((vmShowCreatePolygonMenuOrShowCreatePointMenu) ? (androidxDatabindingViewDataBindingSafeUnboxVmShowGroundUseSelectionMenuGetValueInverse) : (false));
        }

        // The view update stage starts here; each adapter call runs only when a bit in its mask is
        // set in this pass's dirty copy.
        if ((dirtyFlags & 0x180080L) != 0) {

            BindingAdaptersKt.setVisible(this.baseLayerLayout, vmShowMapTypeMenuGetValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            // The map type is always passed as a plain int, 0 when no value exists.
            MapBindingAdaptersKt.selectedBaseLayer(this.baseLayerRecycler, androidxDatabindingViewDataBindingSafeUnboxVmMapTypeGetValue);
        }
        // Only a full invalidation installs listeners; they are final, so one install is enough,
        // and setVm does not need to repeat it.
        if ((dirtyFlags & 0x100000L) != 0) {

            // btnMapMenu and mboundView1 both end up calling changeMapButtonsVisibility, through
            // source ids 9 and 1.
            this.btnMapMenu.setOnClickListener(mCallback19);
            // The retry button's clicks reach onRetryClicked through source id 14.
            this.btnRetry.setOnClickListener(mCallback24);
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView11.setOnClickListener(mCallback17);
            this.mboundView12.setOnClickListener(mCallback18);
            this.mboundView20.setOnClickListener(mCallback20);
            this.mboundView22.setOnClickListener(mCallback21);
            this.mboundView23.setOnClickListener(mCallback22);
            this.mboundView26.setOnClickListener(mCallback23);
            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback15);
            this.mboundView8.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            // A null showError value is handed to setVisible as null, as happens when there is no
            // view model.
            BindingAdaptersKt.setVisible(this.errorLayout, vmShowErrorGetValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            // A null Action is passed through to setActionSubtext unchanged.
            MapBindingAdaptersKt.setActionSubtext(this.geometryCreationActionText, vmGeometryCreationActionGetValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            // A null comment string is passed through to setComment unchanged.
            BindingAdaptersKt.setComment(this.geometryCreationCommentText, vmGeometryCreationCommentGetValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // The ground layer menu container follows showMapLayersMenu.
            BindingAdaptersKt.setVisible(this.groundLayerLayout, vmShowMapLayersMenuGetValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            // The boolean array, possibly null, goes straight to selectedGroundLayer for the
            // ground layer list.
            MapBindingAdaptersKt.selectedGroundLayer(this.groundLayerRecycler, vmSelectedGroundLayersGetValue);
        }
        // The parciu and siose lists both go to groundUseSelectionRecycler; when both bits are
        // dirty, as on a full pass, the parciu call runs first and the siose call after it.
        if ((dirtyFlags & 0x188000L) != 0) {

            MapBindingAdaptersKt.setMenuParciuGroundUses(this.groundUseSelectionRecycler, vmParciuGroundUsesGetValue);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // Runs after the parciu call in the same pass when both lists are dirty.
            MapBindingAdaptersKt.setMenuSioseGroundUses(this.groundUseSelectionRecycler, vmSioseGroundUsesGetValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            // The action button row and mboundView1 share the same visibility value.
            BindingAdaptersKt.setVisible(this.llMapActionButtons, vmShowMapButtonsGetValue);
            BindingAdaptersKt.setVisible(this.mboundView1, vmShowMapButtonsGetValue);
        }
        if ((dirtyFlags & 0x1c0008L) != 0) {

            // The action buttons and layer options hide while either drawing or point selection
            // mode is active, and the polygon options on the line below show in that case.
            BindingAdaptersKt.setVisible(this.mapActionButtons, vmDrawPolygonModeOrSelectPointModeInverse);
            BindingAdaptersKt.setVisible(this.mapLayersOptions, vmDrawPolygonModeOrSelectPointModeInverse);
            BindingAdaptersKt.setVisible(this.mapPolygonOptions, vmDrawPolygonModeOrSelectPointMode);
        }
        if ((dirtyFlags & 0x182c00L) != 0) {

            // Uses the combined create-menu flag, which is false when no view model is set.
            BindingAdaptersKt.setVisible(this.mboundView18, vmCreateMenuShownAndGroundUseSelectionMenuHidden);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            // Passes the boxed value, so a null polygon menu value reaches setVisible as null
            // rather than false.
            BindingAdaptersKt.setVisible(this.mboundView19, vmShowCreatePolygonMenuGetValue);
        }
        if ((dirtyFlags & 0x182010L) != 0) {

            // mboundView20 and mboundView22 always share the same visibility, taken from the flag
            // computed at the 0x182010 mask.
            BindingAdaptersKt.setVisible(this.mboundView20, vmShowCreatePointMenuInverseOrIsAllowPointGroundType);
            BindingAdaptersKt.setVisible(this.mboundView22, vmShowCreatePointMenuInverseOrIsAllowPointGroundType);
        }
        if ((dirtyFlags & 0x182020L) != 0) {

            // Visible only when the point menu is open and point comments are allowed.
            BindingAdaptersKt.setVisible(this.mboundView23, vmShowCreatePointMenuAndIsAllowPointComment);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            // The ground use selection container follows its menu flag directly, independent of
            // the create menus.
            BindingAdaptersKt.setVisible(this.mboundView25, vmShowGroundUseSelectionMenuGetValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            // Passes the boxed confirm flag, possibly null, to isActive.
            BindingAdaptersKt.isActive(this.mboundView6, vmIsConfirmActiveGetValue);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            // The visibility of mboundView7 uses the raw drawPolygonMode value, not the combined
            // mode flag.
            BindingAdaptersKt.setVisible(this.mboundView7, vmDrawPolygonModeGetValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            // The same view also receives its active state from isUndoActive, in a separate block
            // with its own mask.
            BindingAdaptersKt.isActive(this.mboundView7, vmIsUndoActiveGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Each case reads mVm at click time, so a view model set after the listeners were
        // installed is used, and a click while no view model is set does nothing.
        switch(sourceId) {
            // Source id 1 comes from mboundView1.
            case 1: {
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.changeMapButtonsVisibility()
                    vm.changeMapButtonsVisibility();
                }
                break;
            }
            // Source id 2 comes from mboundView3.
            case 2: {
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onChangeMapType()
                    vm.onChangeMapType();
                }
                break;
            }
            // Source id 3 comes from mboundView4.
            case 3: {
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onChangeMapLayers()
                    vm.onChangeMapLayers();
                }
                break;
            }
            // Source id 4 comes from mboundView6, whose active state tracks isConfirmActive.
            case 4: {
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onConfirmClicked()
                    vm.onConfirmClicked();
                }
                break;
            }
            // Source id 5 comes from mboundView7, which is only visible while drawPolygonMode is
            // true.
            case 5: {
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.undoLastPolygonPoint()
                    vm.undoLastPolygonPoint();
                }
                break;
            }
            // Source id 6 comes from mboundView8.
            case 6: {
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onCancelClicked()
                    vm.onCancelClicked();
                }
                break;
            }
            // Source id 7 comes from mboundView11.
            case 7: {
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.enterPointCreationMode()
                    vm.enterPointCreationMode();
                }
                break;
            }
            // Source id 8 comes from mboundView12.
            case 8: {
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.enterPolygonDrawMode()
                    vm.enterPolygonDrawMode();
                }
                break;
            }
            // Source id 9 comes from btnMapMenu and calls the same method as source id 1.
            case 9: {
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.changeMapButtonsVisibility()
                    vm.changeMapButtonsVisibility();
                }
                break;
            }
            // Source id 10 comes from mboundView20.
            case 10: {
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onActionChangeListener()
                    vm.onActionChangeListener();
                }
                break;
            }
            // Source id 11 comes from mboundView22.
            case 11: {
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onGroundUseChangeListener()
                    vm.onGroundUseChangeListener();
                }
                break;
            }
            // Source id 12 comes from mboundView23, which is visible only when point comments are
            // allowed.
            case 12: {
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onAddCommentListener()
                    vm.onAddCommentListener();
                }
                break;
            }
            // Source id 13 comes from mboundView26.
            case 13: {
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.closeGroundUseMenu()
                    vm.closeGroundUseMenu();
                }
                break;
            }
            // Source id 14 comes from btnRetry, inside errorLayout's area of the bindings, whose
            // visibility follows showError.
            case 14: {
                // vm
                gal.xunta.parciu.ui.map.MapViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onRetryClicked()
                    vm.onRetryClicked();
                }
                break;
            }
        }
    }
}
