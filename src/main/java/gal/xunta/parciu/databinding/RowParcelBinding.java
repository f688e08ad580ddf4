/*
 * View binding for the row_parcel layout: a CardView root holding one TextView, parcel_text.
 * inflate always inflates unattached, adds the root to the parent itself when asked, then calls
 * bind. bind finds parcel_text among the root's descendants and, if it is absent, throws a
 * NullPointerException naming the missing resource.
 */
package gal.xunta.parciu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gal.xunta.parciu.R;

public final class RowParcelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView parcelText;

  /**
   * Private, so instances come only from bind, after parcel_text has been found.
   */
  private RowParcelBinding(@NonNull CardView rootView, @NonNull TextView parcelText) {
    this.rootView = rootView;
    this.parcelText = parcelText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowParcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters but is never attached here, so root is the row view
    // itself.
    View root = inflater.inflate(R.layout.row_parcel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowParcelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path below.
    missingId: {
      id = R.id.parcel_text;
      TextView parcelText = ViewBindings.findChildViewById(rootView, id);
      if (parcelText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CardView.
      return new RowParcelBinding((CardView) rootView, parcelText);
    }
    // getResourceName yields the full package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
