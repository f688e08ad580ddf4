/*
 * Exposes the nine views of fragment_projects that are referenced by field plus a bindable
 * ProjectsViewModel, with inflate and bind factories that resolve through
 * R.layout.fragment_projects to a concrete subclass. That subclass supplies the views to the
 * protected constructor and implements setVm; getVm returns whatever was last stored, or null.
 */
package gal.xunta.parciu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gal.xunta.parciu.R;
import gal.xunta.parciu.ui.projects.list.ProjectsViewModel;

public abstract class FragmentProjectsBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, unlike btnRetry, which is a Button.
   */
  @NonNull
  public final TextView btnGo;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final RelativeLayout flProject;

  @NonNull
  public final LinearLayout headerProjectInfoLayout;

  @NonNull
  public final ImageView ivProject;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Held as a NestedScrollView, the only scrolling container referenced by this binding.
   */
  @NonNull
  public final NestedScrollView projectLayout;

  @NonNull
  public final RecyclerView rvProjects;

  /**
   * Written by the subclass's setVm; null until a model has been set.
   */
  @Bindable
  protected ProjectsViewModel mVm;

  /**
   * Forwards the local field count to ViewDataBinding, which sizes its observer slots from it,
   * then stores the views; arguments must arrive in this parameter order, since several share a
   * type.
   */
  protected FragmentProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGo, Button btnRetry, LinearLayout errorLayout, RelativeLayout flProject,
      LinearLayout headerProjectInfoLayout, ImageView ivProject, LinearLayout llHeader,
      NestedScrollView projectLayout, RecyclerView rvProjects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.btnRetry = btnRetry;
    this.errorLayout = errorLayout;
    this.flProject = flProject;
    this.headerProjectInfoLayout = headerProjectInfoLayout;
    this.ivProject = ivProject;
    this.llHeader = llHeader;
    this.projectLayout = projectLayout;
    this.rvProjects = rvProjects;
  }

  public abstract void setVm(@Nullable ProjectsViewModel vm);

  @Nullable
  public ProjectsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_projects and binds it in one step, adding the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentProjectsBinding>inflateInternal(inflater, R.layout.fragment_projects, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot mean no parent is involved and no parent layout
    // parameters are applied.
    return ViewDataBinding.<FragmentProjectsBinding>inflateInternal(inflater, R.layout.fragment_projects, null, false, component);
  }

  public static FragmentProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_projects, because the layout id
    // selects the binding class.
    return (FragmentProjectsBinding)bind(component, view, R.layout.fragment_projects);
  }
}
