/*
 * Holds typed references to the views of the row_today_upper_right_badge_card layout, so callers
 * skip repeated ID lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind resolves each required child by ID and then either builds the immutable holder or throws,
 * naming the first ID it could not find. The root CardView is reachable both through getRoot() and
 * as cardTodayBadge, because bind assigns the root itself to that field.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowTodayUpperRightBadgeCardBinding implements ViewBinding {
  /**
   * Same object as cardTodayBadge; this is what getRoot() returns.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardTodayBadge;

  @NonNull
  public final LinearLayout lytBadge;

  @NonNull
  public final TextView txtBadgeOfTheDay;

  @NonNull
  public final TextView txtBadgeTitle;

  private RowTodayUpperRightBadgeCardBinding(@NonNull CardView rootView,
      @NonNull CardView cardTodayBadge, @NonNull LinearLayout lytBadge,
      @NonNull TextView txtBadgeOfTheDay, @NonNull TextView txtBadgeTitle) {
    this.rootView = rootView;
    this.cardTodayBadge = cardTodayBadge;
    this.lytBadge = lytBadge;
    this.txtBadgeOfTheDay = txtBadgeOfTheDay;
    this.txtBadgeTitle = txtBadgeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTodayUpperRightBadgeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater resolves no layout params from a container and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTodayUpperRightBadgeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived from it. Attaching is left to the
    // addView below, because inflating with attach set to true would return the parent rather than
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.row_today_upper_right_badge_card, parent, false);
    // A non-null parent is needed here, since it is dereferenced when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTodayUpperRightBadgeCardBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, because findChildViewById searches only below the
    // root; a root of another type throws ClassCastException.
    CardView cardTodayBadge = (CardView) rootView;

    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // message names the first missing view in lookup order.
    missingId: {
      id = R.id.lytBadge;
      LinearLayout lytBadge = ViewBindings.findChildViewById(rootView, id);
      if (lytBadge == null) {
        break missingId;
      }

      id = R.id.txtBadgeOfTheDay;
      TextView txtBadgeOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeOfTheDay == null) {
        break missingId;
      }

      id = R.id.txtBadgeTitle;
      TextView txtBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeTitle == null) {
        break missingId;
      }

      return new RowTodayUpperRightBadgeCardBinding((CardView) rootView, cardTodayBadge, lytBadge,
          txtBadgeOfTheDay, txtBadgeTitle);
    }
    // For example, if lytBadge resolves but txtBadgeOfTheDay does not, id still holds
    // R.id.txtBadgeOfTheDay and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
