/*
 * Wraps an inflated row_ground_use view so callers reach its LinearLayout root and its
 * ground_type_text view without further lookups. Both inflate overloads inflate the row detached
 * and then go through bind, which either builds the binding or throws naming the missing id.
 */
package gal.xunta.parciu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gal.xunta.parciu.R;

/**
 * View binding for R.layout.row_ground_use. The root must be a LinearLayout that contains a
 * ground_type_text TextView.
 */
public final class RowGroundUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groundTypeText;

  private RowGroundUseBinding(@NonNull LinearLayout rootView, @NonNull TextView groundTypeText) {
    this.rootView = rootView;
    this.groundTypeText = groundTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGroundUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGroundUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself rather than the parent, and parent
    // still supplies layout params; the row is added by hand below. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.row_ground_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGroundUseBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this labelled block only when the lookup fails, so the code after it always
    // has in id the resource that was not found.
    missingId: {
      id = R.id.ground_type_text;
      TextView groundTypeText = ViewBindings.findChildViewById(rootView, id);
      if (groundTypeText == null) {
        break missingId;
      }

      return new RowGroundUseBinding((LinearLayout) rootView, groundTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
