/*
 * Gives typed access to the row_club_small layout: a RelativeLayout root holding a CardView, an
 * ImageView, a LinearLayout and a TextView. Both inflate overloads defer to bind, which finds the
 * four children by ID and returns a holder only if all exist; otherwise it throws with the first
 * missing ID's name.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowClubSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cardViewImage is an androidx CardView, so the layout must declare that class or a subclass
   * under this ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final ImageView imgClub;

  @NonNull
  public final LinearLayout lytImage;

  @NonNull
  public final TextView txtClubName;

  private RowClubSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewImage, @NonNull ImageView imgClub,
      @NonNull LinearLayout lytImage, @NonNull TextView txtClubName) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.imgClub = imgClub;
    this.lytImage = lytImage;
    this.txtClubName = txtClubName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClubSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClubSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the row itself; parent only shapes its LayoutParams
    // until addView attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_club_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClubSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cardViewImage;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.imgClub;
      ImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.lytImage;
      LinearLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.txtClubName;
      TextView txtClubName = ViewBindings.findChildViewById(rootView, id);
      if (txtClubName == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked last, after all four lookups; if txtClubName alone is
      // missing, id equals R.id.txtClubName and the message below names it.
      return new RowClubSmallBinding((RelativeLayout) rootView, cardViewImage, imgClub, lytImage,
          txtClubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
