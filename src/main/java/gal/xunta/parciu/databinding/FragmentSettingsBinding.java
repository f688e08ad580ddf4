/*
 * Declares the data-binding type for the settings screen. Four label TextViews are exposed as
 * public fields so a fragment can rewrite their text directly. The vm variable is stored here, but
 * it is written through the subclass's setVm. Every inflate and bind factory passes the settings
 * layout id to ViewDataBinding. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package gal.xunta.parciu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gal.xunta.parciu.R;
import gal.xunta.parciu.ui.settings.SettingsViewModel;

/**
 * Abstract binding for R.layout.fragment_settings. It exposes the four labels the fragment
 * refreshes after a language change, and the subclass implements setVm.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * The subclass attaches the About click handler to this view.
   */
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvChooseLangTitle;

  /**
   * The subclass fills this from a slot that has an id but no binding expression, so its text
   * comes only from the layout or from the fragment.
   */
  @NonNull
  public final TextView tvLangTitle;

  /**
   * The subclass attaches the Logout click handler to this view.
   */
  @NonNull
  public final TextView tvLogout;

  /**
   * Backing field for the vm layout variable. It is written only through setVm and stays null
   * until then.
   */
  @Bindable
  protected SettingsViewModel mVm;

  /**
   * The view arguments are matched by position, so their order must match the subclass's super
   * call.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAbout, TextView tvChooseLangTitle, TextView tvLangTitle, TextView tvLogout) {
    // _localFieldCount sizes the base class's table of observed fields; the settings subclass
    // passes 1, for languageText.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAbout = tvAbout;
    this.tvChooseLangTitle = tvChooseLangTitle;
    this.tvLangTitle = tvLangTitle;
    this.tvLogout = tvLogout;
  }

  /**
   * The subclass stores vm, marks the language label dirty and requests a rebind, so the next pass
   * reads the new model's languageText and observes it instead of the old one.
   */
  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component instead of the default one;
    // otherwise they inflate the settings layout the same way.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the settings layout id and casts the result to this
    // type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
