package gal.xunta.parciu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import gal.xunta.parciu.BR;
import gal.xunta.parciu.domain.Ambit;

public class RowAmbitsBindingImpl extends RowAmbitsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every child is mapped by tag; the root llAmbit is slot 0.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public RowAmbitsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root llAmbit plus the three text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowAmbitsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    this.llAmbit.setTag(null);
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
        // Bit 1 stands for "rebind everything".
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
    // Id 1 is ambit. Any other id returns false and changes nothing.
    if (BR.ambit == variableId) {
      setAmbit((Ambit) variable);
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
  public void setAmbit(@Nullable Ambit Ambit) {
    this.mAmbit = Ambit;
    synchronized(this) {
        // Bit 0 records that ambit changed.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ambit);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ambitTitle = null;
    java.lang.String ambitDescription = null;
    java.lang.String ambitCreatedDate = null;
    Ambit ambit = mAmbit;

    if ((dirtyFlags & 0x3L) != 0) {
            // With a null ambit the three strings stay null, so every text view is cleared.
            if (ambit != null) {
                // read ambit.title
                ambitTitle = ambit.getTitle();
                // read ambit.description
                ambitDescription = ambit.getDescription();
                // read ambit.createdDate
                ambitCreatedDate = ambit.getCreatedDate();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, ambitTitle);
        TextViewBindingAdapter.setText(this.mboundView2, ambitDescription);
        TextViewBindingAdapter.setText(this.mboundView3, ambitCreatedDate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ambit
      flag 1 (0x2L): null
    flag mapping end*/
}
