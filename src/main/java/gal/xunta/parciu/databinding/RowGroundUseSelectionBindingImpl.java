/*
 * Concrete binding for row_ground_use_selection that finds the layout's views but pushes no data
 * into them. The constructor maps the view tree into a three-slot array, hands the views to the
 * superclass, stores itself on the root and invalidates. Because no variables exist,
 * executeBindings only resets the dirty flags, and hasPendingBindings turns false after that pass.
 */
package gal.xunta.parciu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gal.xunta.parciu.R;

public class RowGroundUseSelectionBindingImpl extends RowGroundUseSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps layout ids to slots in the bindings array: item_name goes to 1 and is_selected_icon to
    // 2. Slot 0 is the root llItem, which is reached without an id.
    sViewsWithIds.put(R.id.item_name, 1);
    sViewsWithIds.put(R.id.is_selected_icon, 2);
  }

  public RowGroundUseSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills an array of 3, with index 0 the root and 1 and 2 taken from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowGroundUseSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // Clears the view's tag before setRootTag stores this binding on the root, so bind on the same
    // view can find it again.
    this.llItem.setTag(null);
    setRootTag(root);
    // Sets the only dirty bit and schedules a pass, so the first rebind runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound to views, so the pass only zeroes the flags under the same lock that
    // hasPendingBindings uses.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
