/*
 * Declares the abstract data binding for the ambit row: it holds the root LinearLayout and the
 * ambit variable, and its static factories inflate or bind R.layout.row_ambits through
 * ViewDataBinding helpers, which create the concrete implementation. Callers reach the texts only
 * through setAmbit.
 */
package gal.xunta.parciu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gal.xunta.parciu.R;
import gal.xunta.parciu.domain.Ambit;

/**
 * Binding for R.layout.row_ambits with a nullable Ambit variable. A null ambit clears the title,
 * description and date texts.
 */
public abstract class RowAmbitsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAmbit;

  /**
   * Read by executeBindings. Change it only through setAmbit, so the dirty flag is set and a
   * rebind is scheduled.
   */
  @Bindable
  protected Ambit mAmbit;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, handed unchanged to
   * ViewDataBinding.
   */
  protected RowAmbitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAmbit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAmbit = llAmbit;
  }

  /**
   * Implementations store the value in mAmbit, set a dirty flag and request a rebind, because
   * executeBindings reads only that field.
   */
  public abstract void setAmbit(@Nullable Ambit ambit);

  @Nullable
  public Ambit getAmbit() {
    return mAmbit;
  }

  @NonNull
  public static RowAmbitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the default component; attachToRoot decides whether the
    // inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAmbitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAmbitsBinding>inflateInternal(inflater, R.layout.row_ambits, root, attachToRoot, component);
  }

  @NonNull
  public static RowAmbitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAmbitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<RowAmbitsBinding>inflateInternal(inflater, R.layout.row_ambits, null, false, component);
  }

  public static RowAmbitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAmbitsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_ambits layout, since the binding is looked up for that layout
    // id.
    return (RowAmbitsBinding)bind(component, view, R.layout.row_ambits);
  }
}
