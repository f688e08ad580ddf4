package gal.xunta.parciu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gal.xunta.parciu.BR;
import gal.xunta.parciu.R;

/**
 * Binds ProjectsViewModel to the projects layout: the list through the projects adapter, the
 * header texts, the error panel with its retry button, and the header's go action. It keeps a bit
 * set of dirty inputs, as listed in the flag mapping at the end.
 */
public class FragmentProjectsBindingImpl extends FragmentProjectsBinding implements gal.xunta.parciu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression follow the tagged slots 0 to 7, in document
        // order.
        sViewsWithIds.put(R.id.project_layout, 8);
        sViewsWithIds.put(R.id.ll_header, 9);
        sViewsWithIds.put(R.id.fl_project, 10);
        sViewsWithIds.put(R.id.iv_project, 11);
        sViewsWithIds.put(R.id.header_project_info_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Starts with every bit set. invalidateAll, called at the end of the constructor, narrows this
     * to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields watched, ids 0 to 2, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.btnGo.setTag(null);
        this.btnRetry.setTag(null);
        this.errorLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvProjects.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 1);
        mCallback40 = new gal.xunta.parciu.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full invalidation rebinds
                // every view and also sets the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((gal.xunta.parciu.ui.projects.list.ProjectsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable gal.xunta.parciu.ui.projects.list.ProjectsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of all three LiveData masks. Replacing vm therefore re-reads and
            // re-registers every LiveData and moves observers from the old model to the new one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 projects, 1 showError,
        // 2 headerProject.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProjects((androidx.lifecycle.LiveData<java.util.List<gal.xunta.parciu.domain.Project>>) object, fieldId);
            case 1 :
                return onChangeVmShowError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmHeaderProject((androidx.lifecycle.LiveData<gal.xunta.parciu.domain.Project>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProjects(androidx.lifecycle.LiveData<java.util.List<gal.xunta.parciu.domain.Project>> VmProjects, int fieldId) {
        // fieldId 0 signals that the LiveData value changed. Returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowError(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeaderProject(androidx.lifecycle.LiveData<gal.xunta.parciu.domain.Project> VmHeaderProject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<gal.xunta.parciu.domain.Project>> vmProjects = null;
        java.util.List<gal.xunta.parciu.domain.Project> vmProjectsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowError = null;
        java.lang.Boolean vmShowErrorGetValue = null;
        androidx.lifecycle.LiveData<gal.xunta.parciu.domain.Project> vmHeaderProject = null;
        gal.xunta.parciu.domain.Project vmHeaderProjectGetValue = null;
        java.lang.String vmHeaderProjectTitle = null;
        java.lang.String vmHeaderProjectDescriptionShort = null;
        java.lang.String vmHeaderProjectCreatedDate = null;
        gal.xunta.parciu.ui.projects.list.ProjectsViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.projects
                    vmProjects = vm.getProjects();
                }
                // Registering under the same index replaces the previous observer. A null vm
                // leaves nothing observed at index 0.
                updateLiveDataRegistration(0, vmProjects);


                // read vm.projects.getValue()
                vmProjectsGetValue = vmProjects != null ? vmProjects.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.showError
                    vmShowError = vm.getShowError();
                }
                updateLiveDataRegistration(1, vmShowError);


                // read vm.showError.getValue()
                vmShowErrorGetValue = vmShowError != null ? vmShowError.getValue() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.headerProject
                    vmHeaderProject = vm.getHeaderProject();
                }
                updateLiveDataRegistration(2, vmHeaderProject);


                // read vm.headerProject.getValue()
                vmHeaderProjectGetValue = vmHeaderProject != null ? vmHeaderProject.getValue() : null;

                // When headerProject is null, the three strings stay null and the text views are
                // set to null.
                if (vmHeaderProjectGetValue != null) {
                    // read vm.headerProject.getValue().title
                    vmHeaderProjectTitle = vmHeaderProjectGetValue.getTitle();
                    // read vm.headerProject.getValue().descriptionShort
                    vmHeaderProjectDescriptionShort = vmHeaderProjectGetValue.getDescriptionShort();
                    // read vm.headerProject.getValue().createdDate
                    vmHeaderProjectCreatedDate = vmHeaderProjectGetValue.getCreatedDate();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners are attached only on a full invalidation; the handlers read mVm at
            // click time.
            this.btnGo.setOnClickListener(mCallback39);
            this.btnRetry.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // showError is passed as it is and may be null, which hides the panel.
            gal.xunta.parciu.ui.commons.BindingAdaptersKt.setVisible(this.errorLayout, vmShowErrorGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmHeaderProjectTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmHeaderProjectDescriptionShort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmHeaderProjectCreatedDate);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // vmProjectsGetValue may be null when vm, the LiveData or its value is null; the
            // adapter function then clears the list.
            gal.xunta.parciu.ui.projects.list.ProjectsBindingAdapterKt.setProjects(this.rvProjects, vmProjectsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.headerProject
                androidx.lifecycle.LiveData<gal.xunta.parciu.domain.Project> vmHeaderProject = null;
                // vm.headerProject.getValue()
                gal.xunta.parciu.domain.Project vmHeaderProjectGetValue = null;
                // vm
                gal.xunta.parciu.ui.projects.list.ProjectsViewModel vm = mVm;


                // With no vm or no header project, the click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmHeaderProject = vm.getHeaderProject();
                    if (vmHeaderProject != null) {
                        vmHeaderProjectGetValue = vmHeaderProject.getValue();
                    }
                    if (vmHeaderProjectGetValue != null) {


                        vm.selectProject(vmHeaderProjectGetValue);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                gal.xunta.parciu.ui.projects.list.ProjectsViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onRetryClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.projects
        flag 1 (0x2L): vm.showError
        flag 2 (0x4L): vm.headerProject
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
