/*
 * Abstract data-binding base for the main activity layout: a subclass constructor hands it the
 * three child views, and the view model is kept in mVm. The static inflate and bind methods create
 * instances through ViewDataBinding. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which add R.layout.activity_main so the data binding
 * mapper can resolve the concrete class for that layout.
 */
package gal.xunta.parciu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import gal.xunta.parciu.R;
import gal.xunta.parciu.ui.MainViewModel;

/**
 * Abstract binding for R.layout.activity_main. It exposes the toolbar, the nav host and the
 * loading overlay; the vm variable is declared but no view reads it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mainContainer;

  @NonNull
  public final RelativeLayout rlLoadingOverlay;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclass setVm writes this field; getVm returns it as is, null until a model is set.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the base class tracks;
   * ActivityMainBindingImpl passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView mainContainer, RelativeLayout rlLoadingOverlay, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.rlLoadingOverlay = rlLoadingOverlay;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected bind resolves a binding by the layout id; the cast expects that binding to be
    // an ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
