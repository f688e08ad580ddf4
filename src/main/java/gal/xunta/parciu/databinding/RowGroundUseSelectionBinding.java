/*
 * Gives typed access to the three views of the row_ground_use_selection layout through the data
 * binding library. Each static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the row_ground_use_selection layout id. Since the class is abstract,
 * what comes back is a subclass that hands the views in through the protected constructor. The
 * class declares no bindable variables, so callers only read the view fields.
 */
package gal.xunta.parciu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gal.xunta.parciu.R;

public abstract class RowGroundUseSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView isSelectedIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout llItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It is passed
   * straight to ViewDataBinding, and the concrete subclass passes 0.
   */
  protected RowGroundUseSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView isSelectedIcon, TextView itemName,
      LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isSelectedIcon = isSelectedIcon;
    this.itemName = itemName;
    this.llItem = llItem;
  }

  @NonNull
  public static RowGroundUseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGroundUseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new row
    // is also added to it.
    return ViewDataBinding.<RowGroundUseSelectionBinding>inflateInternal(inflater, R.layout.row_ground_use_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowGroundUseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGroundUseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated row detached and without parent layout
    // parameters.
    return ViewDataBinding.<RowGroundUseSelectionBinding>inflateInternal(inflater, R.layout.row_ground_use_selection, null, false, component);
  }

  public static RowGroundUseSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGroundUseSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from row_ground_use_selection.
    return (RowGroundUseSelectionBinding)bind(component, view, R.layout.row_ground_use_selection);
  }
}
