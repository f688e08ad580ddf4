/*
 * Gives typed access to the row_map_layers views, plus one bindable boolean, isSelected. The
 * abstract setIsSelected is implemented by the subclass, which stores the value into mIsSelected.
 * getIsSelected reads that field back. The inflate and bind overloads all route to ViewDataBinding
 * with the row_map_layers layout id, and the two-argument forms fall back to DataBindingUtil's
 * default component.
 */
package gal.xunta.parciu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gal.xunta.parciu.R;

public abstract class RowMapLayersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMapLayer;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final TextView tvMapLayer;

  @Bindable
  protected boolean mIsSelected;

  /**
   * Views arrive already resolved from the subclass's bindings array. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected RowMapLayersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMapLayer, LinearLayout llLayer, TextView tvMapLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMapLayer = ivMapLayer;
    this.llLayer = llLayer;
    this.tvMapLayer = tvMapLayer;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies BR.isSelected and schedules a
   * rebind.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static RowMapLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMapLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and attachToRoot decides whether the row is also added to it.
    return ViewDataBinding.<RowMapLayersBinding>inflateInternal(inflater, R.layout.row_map_layers, root, attachToRoot, component);
  }

  @NonNull
  public static RowMapLayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMapLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and no attaching.
    return ViewDataBinding.<RowMapLayersBinding>inflateInternal(inflater, R.layout.row_map_layers, null, false, component);
  }

  public static RowMapLayersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMapLayersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_map_layers.
    return (RowMapLayersBinding)bind(component, view, R.layout.row_map_layers);
  }
}
