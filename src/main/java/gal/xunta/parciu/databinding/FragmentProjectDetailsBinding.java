/*
 * Exposes the four views of fragment_project_details that are referenced by field plus a bindable
 * ProjectDetailViewModel, with inflate and bind factories that resolve through
 * R.layout.fragment_project_details to a concrete subclass. That subclass passes the views to the
 * constructor and implements setVm, which writes mVm.
 */
package gal.xunta.parciu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gal.xunta.parciu.R;
import gal.xunta.parciu.ui.projects.detail.ProjectDetailViewModel;

public abstract class FragmentProjectDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView ivProject;

  @NonNull
  public final RecyclerView rvAmbits;

  /**
   * Last model given to setVm, null until then; FragmentProjectDetailsBindingImpl reads it both
   * while binding and when the retry button is clicked.
   */
  @Bindable
  protected ProjectDetailViewModel mVm;

  /**
   * The Impl passes 4 as the local field count, one observer slot for each LiveData it watches.
   */
  protected FragmentProjectDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetry, LinearLayout errorLayout, ImageView ivProject,
      RecyclerView rvAmbits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.errorLayout = errorLayout;
    this.ivProject = ivProject;
    this.rvAmbits = rvAmbits;
  }

  public abstract void setVm(@Nullable ProjectDetailViewModel vm);

  @Nullable
  public ProjectDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parented inflate forms end here; root and attachToRoot go straight to inflateInternal
    // with the details layout id.
    return ViewDataBinding.<FragmentProjectDetailsBinding>inflateInternal(inflater, R.layout.fragment_project_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentProjectDetailsBinding>inflateInternal(inflater, R.layout.fragment_project_details, null, false, component);
  }

  public static FragmentProjectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being fragment_project_details, which selects this
    // binding type.
    return (FragmentProjectDetailsBinding)bind(component, view, R.layout.fragment_project_details);
  }
}
