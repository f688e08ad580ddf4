/*
 * Gives callers typed ways to create the sign-in layout's binding. The inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.activity_auth, and bind attaches to a view
 * that is already inflated. The concrete subclass in this package fills in setVm, while getVm
 * reads the stored field.
 */
package gal.xunta.parciu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gal.xunta.parciu.R;
import gal.xunta.parciu.ui.auth.AuthViewModel;

/**
 * Abstract binding for R.layout.activity_auth. The layout has no views with ids; its two buttons
 * call the view model's login and register handlers.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  /**
   * Backing field for the vm layout variable. It is written only through setVm and stays null
   * until then.
   */
  @Bindable
  protected AuthViewModel mVm;

  /**
   * ActivityAuthBindingImpl passes 0 for the local field count, since it observes nothing.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable AuthViewModel vm);

  @Nullable
  public AuthViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
    // the deprecated overload beside it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is returned unattached.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds ActivityAuthBindingImpl for this layout id. A root
    // whose tag is not "layout/activity_auth_0" makes the mapper throw instead.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
