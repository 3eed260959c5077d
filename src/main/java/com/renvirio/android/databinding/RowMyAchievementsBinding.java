/*
 * Binds the row_my_achievements layout, whose root is a CardView, to typed fields for an
 * achievement image, a badge container and a label. inflate creates the card and passes it to
 * bind. bind finds the three children by id in order and throws naming the first one that is
 * missing.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/**
 * Fields are final and set once, so a binding always points at the views of the single tree it was
 * built from.
 */
public final class RowMyAchievementsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgMyAchievement;

  @NonNull
  public final ConstraintLayout lytBadge;

  @NonNull
  public final TextView txtAchievement;

  private RowMyAchievementsBinding(@NonNull CardView rootView, @NonNull ImageView imgMyAchievement,
      @NonNull ConstraintLayout lytBadge, @NonNull TextView txtAchievement) {
    this.rootView = rootView;
    this.imgMyAchievement = imgMyAchievement;
    this.lytBadge = lytBadge;
    this.txtAchievement = txtAchievement;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and leaves the card detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView performs attachment, so a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_my_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyAchievementsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is imgMyAchievement, lytBadge, txtAchievement. The first absent view is the one
    // reported.
    missingId: {
      ImageView imgMyAchievement = ViewBindings.findChildViewById(rootView, R.id.imgMyAchievement);
      if (imgMyAchievement == null) {
        id = R.id.imgMyAchievement;
        break missingId;
      }
      ConstraintLayout lytBadge = ViewBindings.findChildViewById(rootView, R.id.lytBadge);
      if (lytBadge == null) {
        id = R.id.lytBadge;
        break missingId;
      }
      TextView txtAchievement = ViewBindings.findChildViewById(rootView, R.id.txtAchievement);
      if (txtAchievement == null) {
        id = R.id.txtAchievement;
        break missingId;
      }
      // The root must be a CardView, or this cast throws ClassCastException.
      return new RowMyAchievementsBinding((CardView) rootView, imgMyAchievement, lytBadge,
          txtAchievement);
    }
    // The failed id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
