/*
 * Binds fragment_project_details to a ProjectDetailViewModel: it reads four LiveData values from
 * the model, observes them, and pushes their values into visibility, text and list adapters, while
 * the retry button calls back into the model. Pending work is kept in mDirtyFlags, where each
 * LiveData, the model itself and an all-views flag own one bit. setVm, LiveData change callbacks
 * and invalidateAll set bits and request a rebind; executeBindings later takes and clears the bits
 * and refreshes only the views whose inputs changed. Every method touches mDirtyFlags only inside
 * synchronized(this).
 */
package gal.xunta.parciu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gal.xunta.parciu.BR;
import gal.xunta.parciu.R;

public class FragmentProjectDetailsBindingImpl extends FragmentProjectDetailsBinding implements gal.xunta.parciu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_project is found by id rather than by a binding tag; it gets slot 9, the last of
        // the 10 slots mapBindings fills, which is why the constructor reads ivProject from
        // bindings[9].
        sViewsWithIds.put(R.id.iv_project, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView5 have no public field and are written only by executeBindings:
     * view 1 follows the negated loading state, views 2 to 4 receive the title, creation date and
     * full description, and view 5 follows whether the ambit list is non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Built in the constructor with source id 1; clicks on btnRetry arrive at
     * _internalCallbackOnClick through it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProjectDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-element array with the views found by tag or
        // through the id table above; the private constructor then takes its views from that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the LiveData slots 0 to 3 used by updateLiveDataRegistration and
        // onFieldChange; indices 8, 7, 9 and 6 have to line up with the parent constructor's
        // parameter order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the markers mapBindings used to locate each bound view.
        this.btnRetry.setTag(null);
        this.errorLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvAmbits.setTag(null);
        // Records this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only 0x20 set; that bit intersects every mask in
        // executeBindings, so the pass reads all four LiveData and also attaches the retry
        // listener, which no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x20 alone selects every group: 0x20 & 0x31 and
                // 0x20 & 0x38 are both non-zero, so any other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable of this layout; any other id leaves the binding untouched and
        // returns false so the caller knows it was not applied.
        if (BR.vm == variableId) {
            setVm((gal.xunta.parciu.ui.projects.detail.ProjectDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable gal.xunta.parciu.ui.projects.detail.ProjectDetailViewModel Vm) {
        // The field is written before the bit is set, so any pass triggered by the flag already
        // sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of each of the four read masks, so a new model, or null, makes
            // executeBindings re-fetch all four LiveData and move their observers from the old
            // model's instances to the new ones.
            mDirtyFlags |= 0x10L;
        }
        // Announces the vm property to listeners of this binding, then asks for a pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isLoading, 1 ambitList,
        // 2 showError, 3 projectDetails; returning true tells the base class a rebind is needed,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAmbitList((androidx.lifecycle.LiveData<java.util.List<gal.xunta.parciu.domain.Ambit>>) object, fieldId);
            case 2 :
                return onChangeVmShowError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmProjectDetails((androidx.lifecycle.LiveData<gal.xunta.parciu.domain.DetailedProject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // A LiveData change is reported as BR._all; only then is bit 0x1 set and true returned,
        // while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmbitList(androidx.lifecycle.LiveData<java.util.List<gal.xunta.parciu.domain.Ambit>> VmAmbitList, int fieldId) {
        // Same rule as the loading handler, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowError(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectDetails(androidx.lifecycle.LiveData<gal.xunta.parciu.domain.DetailedProject> VmProjectDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that lands while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoadingGet = null;
        androidx.lifecycle.LiveData<java.util.List<gal.xunta.parciu.domain.Ambit>> vmAmbitList = null;
        java.lang.Boolean showErrorGet = null;
        androidx.lifecycle.LiveData<gal.xunta.parciu.domain.DetailedProject> vmProjectDetails = null;
        java.util.List<gal.xunta.parciu.domain.Ambit> vmAmbitListGet = null;
        gal.xunta.parciu.domain.DetailedProject vmProjectDetailsGet = null;
        java.lang.String vmProjectDetailsGetDescriptionFull = null;
        gal.xunta.parciu.ui.projects.detail.ProjectDetailViewModel vm = mVm;
        java.lang.String vmProjectDetailsGetCreatedDate = null;
        java.lang.String vmProjectDetailsGetTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowError = null;
        java.lang.Boolean vmAmbitListGetIsEmpty = null;
        java.lang.Boolean isLoadingGetBooleanNot = false;
        boolean vmAmbitListGetIsEmptyBooleanNot = false;


        // Each inner group fires on its own LiveData bit or on 0x10 or 0x20. Example: a
        // projectDetails change sets 0x8; 0x8 & 0x38 is non-zero while 0x8 & 0x31, 0x32 and 0x34
        // are zero, so only the three text views are rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            // With no model, or a LiveData holding null, safeUnbox yields false, so
            // isLoadingGetBooleanNot becomes true.
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // Observes the current isLoading LiveData in slot 0, replacing the earlier
                // registration; with a null model vmIsLoading is null and the slot is
                // unregistered.
                updateLiveDataRegistration(0, vmIsLoading);


                // read vm.isLoading.getValue()
                isLoadingGet = vmIsLoading != null ? vmIsLoading.getValue() : null;

                // read !vm.isLoading.getValue()
                isLoadingGetBooleanNot = !androidx.databinding.ViewDataBinding.safeUnbox(isLoadingGet);
            }
            // A null list gives isEmpty null, unboxed to false and negated to true, so view 5's
            // flag is true; an empty list gives isEmpty true and a flag of false.
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.ambitList
                    vmAmbitList = vm.getAmbitList();
                }
                updateLiveDataRegistration(1, vmAmbitList);


                // read vm.ambitList.getValue()
                vmAmbitListGet = vmAmbitList != null ? vmAmbitList.getValue() : null;

                // read vm.ambitList.getValue().isEmpty()
                vmAmbitListGetIsEmpty = vmAmbitListGet != null ? vmAmbitListGet.isEmpty() : null;
                // read !vm.ambitList.getValue().isEmpty()
                vmAmbitListGetIsEmptyBooleanNot = !androidx.databinding.ViewDataBinding.safeUnbox(vmAmbitListGetIsEmpty);
            }
            // showError stays a boxed Boolean, possibly null, and is handed to setVisible without
            // unboxing.
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.showError
                    vmShowError = vm.getShowError();
                }
                updateLiveDataRegistration(2, vmShowError);


                // read vm.showError.getValue()
                showErrorGet = vmShowError != null ? vmShowError.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.projectDetails
                    vmProjectDetails = vm.getProjectDetails();
                }
                updateLiveDataRegistration(3, vmProjectDetails);


                // read vm.projectDetails.getValue()
                vmProjectDetailsGet = vmProjectDetails != null ? vmProjectDetails.getValue() : null;

                // With no model or no value all three strings stay null and are still written
                // below, so the text views are set to null rather than keeping earlier text.
                if (vmProjectDetailsGet != null) {
                    // read vm.projectDetails.getValue().createdDate
                    vmProjectDetailsGetCreatedDate = vmProjectDetailsGet.getCreatedDate();
                    // read vm.projectDetails.getValue().title
                    vmProjectDetailsGetTitle = vmProjectDetailsGet.getTitle();
                    // read vm.projectDetails.getValue().descriptionFull
                    vmProjectDetailsGetDescriptionFull = vmProjectDetailsGet.getDescriptionFull();
                }
            }
        }
        // Only 0x20, set by invalidateAll, attaches the listener; setVm's 0x10 never reaches this
        // branch.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnRetry.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.errorLayout, showErrorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.mboundView1, isLoadingGetBooleanNot);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmProjectDetailsGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmProjectDetailsGetCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmProjectDetailsGetDescriptionFull);
        }
        // The list itself, possibly null, goes to setAmbits under the same mask that decides view
        // 5's visibility.
        if ((dirtyFlags & 0x32L) != 0) {

            gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.mboundView5, vmAmbitListGetIsEmptyBooleanNot);
            gal.xunta.parciu.ui.projects.detail.ProjectDetailsBindingAdapterKt.setAmbits(this.rvAmbits, vmAmbitListGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // Reads mVm once into a local so a concurrent setVm cannot make it null between the check
        // and the call.
        gal.xunta.parciu.ui.projects.detail.ProjectDetailViewModel vm = mVm;



        // sourceId is not examined because mCallback1 is the only callback; a click before any
        // model is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onRetryClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm.ambitList
        flag 2 (0x4L): vm.showError
        flag 3 (0x8L): vm.projectDetails
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
