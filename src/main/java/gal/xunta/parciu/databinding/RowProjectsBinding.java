/*
 * Gives typed access to the row_projects views, plus a bindable Project that the subclass turns
 * into text. setProject is abstract: the subclass stores the value into mProject, and getProject
 * returns it. The inflate and bind overloads route to ViewDataBinding with the row_projects layout
 * id, using DataBindingUtil's default component when none is given.
 */
package gal.xunta.parciu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gal.xunta.parciu.R;
import gal.xunta.parciu.domain.Project;

public abstract class RowProjectsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProject;

  @NonNull
  public final ImageView ivProject;

  @NonNull
  public final LinearLayout llProject;

  /**
   * Null until setProject is called. Null is allowed and leaves the bound texts empty of project
   * data.
   */
  @Bindable
  protected Project mProject;

  /**
   * The three views come from the subclass's bindings array. flProject and ivProject carry ids,
   * while llProject is the root.
   */
  protected RowProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProject, ImageView ivProject, LinearLayout llProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProject = flProject;
    this.ivProject = ivProject;
    this.llProject = llProject;
  }

  /**
   * The implementation stores the project, marks it dirty, notifies BR.project and schedules a
   * rebind.
   */
  public abstract void setProject(@Nullable Project project);

  @Nullable
  public Project getProject() {
    return mProject;
  }

  @NonNull
  public static RowProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<RowProjectsBinding>inflateInternal(inflater, R.layout.row_projects, root, attachToRoot, component);
  }

  @NonNull
  public static RowProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<RowProjectsBinding>inflateInternal(inflater, R.layout.row_projects, null, false, component);
  }

  public static RowProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_projects.
    return (RowProjectsBinding)bind(component, view, R.layout.row_projects);
  }
}
