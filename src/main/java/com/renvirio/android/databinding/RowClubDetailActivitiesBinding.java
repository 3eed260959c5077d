/*
 * Binds the row_club_detail_activities layout, a FrameLayout root holding three ImageViews and
 * three TextViews, to final fields. Fresh rows come from inflate and existing views go straight to
 * bind. Either way, bind looks up the six children in a fixed order and returns a holder only when
 * all are found; otherwise it throws with the name of the first missing ID.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowClubDetailActivitiesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icnPerson;

  @NonNull
  public final ImageView icnTime;

  @NonNull
  public final ImageView imgClub;

  @NonNull
  public final TextView txtPersonCount;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and every field it
   * stores has already passed a null check.
   */
  private RowClubDetailActivitiesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icnPerson, @NonNull ImageView icnTime, @NonNull ImageView imgClub,
      @NonNull TextView txtPersonCount, @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.icnPerson = icnPerson;
    this.icnTime = icnTime;
    this.imgClub = imgClub;
    this.txtPersonCount = txtPersonCount;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClubDetailActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is detached and its root has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClubDetailActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated FrameLayout, not parent; attaching is left
    // to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_club_detail_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClubDetailActivitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icnPerson;
      ImageView icnPerson = ViewBindings.findChildViewById(rootView, id);
      if (icnPerson == null) {
        break missingId;
      }

      id = R.id.icnTime;
      ImageView icnTime = ViewBindings.findChildViewById(rootView, id);
      if (icnTime == null) {
        break missingId;
      }

      id = R.id.imgClub;
      ImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.txtPersonCount;
      TextView txtPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonCount == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must itself be the FrameLayout root; the cast runs after the searches, so a wrong
      // layout with matching IDs fails with ClassCastException rather than the missing-view error.
      return new RowClubDetailActivitiesBinding((FrameLayout) rootView, icnPerson, icnTime, imgClub,
          txtPersonCount, txtTime, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
