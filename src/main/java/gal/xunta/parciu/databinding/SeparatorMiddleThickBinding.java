/*
 * View binding for the separator_middle_thick layout, which exposes only its RelativeLayout root
 * and looks up no child views. inflate inflates unattached, adds the root to the parent when
 * asked, then wraps it through bind.
 */
package gal.xunta.parciu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gal.xunta.parciu.R;

import java.util.Objects;

public final class SeparatorMiddleThickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only through bind.
   */
  private SeparatorMiddleThickBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorMiddleThickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorMiddleThickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. Attaching happens separately below.
    View root = inflater.inflate(R.layout.separator_middle_thick, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorMiddleThickBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" for null input. Any other view
    // passes this check, but the cast below needs a RelativeLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new SeparatorMiddleThickBinding((RelativeLayout) rootView);
  }
}
