/*
 * Concrete binding for row_map_layers that drives one view's visibility from isSelected.
 * setIsSelected stores the value, ORs bit 0x1 into the dirty flags, notifies BR.isSelected and
 * schedules a rebind. Later, executeBindings takes and clears the flags under the object lock and
 * calls the app's setVisible adapter on mboundView1 whenever either bit is set. invalidateAll uses
 * bit 0x2 to force a full pass.
 */
package gal.xunta.parciu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gal.xunta.parciu.BR;
import gal.xunta.parciu.R;
import gal.xunta.parciu.ui.commons.BindingAdaptersKt;

public class RowMapLayersBindingImpl extends RowMapLayersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_map_layer goes to slot 2 and tv_map_layer to slot 3. Slot 1 is an id-less view bound by
    // expression, and slot 0 is the root llLayer.
    sViewsWithIds.put(R.id.iv_map_layer, 2);
    sViewsWithIds.put(R.id.tv_map_layer, 3);
  }

  // views
  @NonNull
  private final View mboundView1;

  public RowMapLayersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 4 from the root and the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowMapLayersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        );
    this.llLayer.setTag(null);
    // This view has no id, so it is reachable only through the bindings array.
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping a pending 0x1. The pass still runs because the 0x3
        // mask covers 0x2: after setIsSelected then invalidateAll, the flags are 0x2, and 0x2 &
        // 0x3 is not 0.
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
    if (BR.isSelected == variableId) {
      // The cast unboxes through Boolean, so a null or non-Boolean variable throws.
      setIsSelected((boolean) variable);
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
  public void setIsSelected(boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
        // ORs so that a pending 0x2 from invalidateAll is kept.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSelected);
    // Schedules executeBindings for later rather than running it now.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot-and-clear under the lock means a set arriving during the pass raises fresh bits
      // and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isSelected = mIsSelected;
    // Either bit triggers the update, for example 0x1 from setIsSelected or 0x2 from
    // invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdaptersKt.setVisible(this.mboundView1, isSelected);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isSelected
      flag 1 (0x2L): null
    flag mapping end*/
}
