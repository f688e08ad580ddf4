/*
 * Concrete binding for row_projects that fills three id-less TextViews with a Project's title,
 * short description and created date. setProject stores the project, ORs bit 0x1, notifies
 * BR.project and schedules a rebind. On the next pass, executeBindings takes and clears the flags
 * under the object lock, reads the three strings once and writes them through
 * TextViewBindingAdapter. invalidateAll sets bit 0x2 so a full pass runs even when no project was
 * set. The FrameLayout and ImageView are only exposed as fields and get no data here.
 */
package gal.xunta.parciu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import gal.xunta.parciu.BR;
import gal.xunta.parciu.R;
import gal.xunta.parciu.domain.Project;

public class RowProjectsBindingImpl extends RowProjectsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // fl_project goes to slot 4 and iv_project to slot 5. Slots 1 to 3 are the id-less text views,
    // and slot 0 is the root llProject.
    sViewsWithIds.put(R.id.fl_project, 4);
    sViewsWithIds.put(R.id.iv_project, 5);
  }

  // views
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public RowProjectsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 6 from the root and the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RowProjectsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[0]
        );
    this.llProject.setTag(null);
    // mboundView1, 2 and 3 receive the title, the short description and the created date
    // respectively.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending 0x1, which is harmless because the 0x3 mask in executeBindings
        // still matches 0x2.
        mDirtyFlags = 0x2L;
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
    if (BR.project == variableId) {
      // A null variable is accepted because setProject takes null. Any object that is not a
      // Project throws on the cast.
      setProject((Project) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setProject(@Nullable Project Project) {
    this.mProject = Project;
    synchronized(this) {
        // ORs so that a pending 0x2 survives.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.project);
    // Schedules executeBindings instead of binding immediately.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot-and-clear under the lock, so a setProject during the pass raises new bits and
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The values start null so a null project writes null into all three TextViews.
    java.lang.String projectTitle = null;
    java.lang.String projectDescriptionShort = null;
    java.lang.String projectCreatedDate = null;
    // A single read of the field, so all three strings come from the same project even if
    // setProject runs meanwhile.
    Project project = mProject;

    // Any dirty bit triggers a read: 0x1 after setProject, 0x2 after invalidateAll, 0x3 for both.
    if ((dirtyFlags & 0x3L) != 0) {
            if (project != null) {
                // read project.title
                projectTitle = project.getTitle();
                // read project.descriptionShort
                projectDescriptionShort = project.getDescriptionShort();
                // read project.createdDate
                projectCreatedDate = project.getCreatedDate();
            }
    }
    // Same mask as above, so the views are written only on a pass that also read the values.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, projectTitle);
        TextViewBindingAdapter.setText(this.mboundView2, projectDescriptionShort);
        TextViewBindingAdapter.setText(this.mboundView3, projectCreatedDate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): project
      flag 1 (0x2L): null
    flag mapping end*/
}
