/*
 * Gives typed access to the views of the profile_achievements_badge_popup_dialog layout: a button,
 * two images and two text views under a LinearLayout root. Inflation reads the layout detached,
 * optionally adds it to a parent, then calls bind, which resolves the five children by ID and
 * throws on the first that is absent. Only after every lookup succeeds is the holder built, and
 * its references are final.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class ProfileAchievementsBadgePopupDialogBinding implements ViewBinding {
  /**
   * The dialog layout's root, returned by getRoot; bind casts the given view to LinearLayout, so
   * another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOkey;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBadgeDescription;

  @NonNull
  public final TextView tvBadgeTitle;

  private ProfileAchievementsBadgePopupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOkey, @NonNull ImageView ivBadge, @NonNull ImageView ivClose,
      @NonNull TextView tvBadgeDescription, @NonNull TextView tvBadgeTitle) {
    this.rootView = rootView;
    this.btnOkey = btnOkey;
    this.ivBadge = ivBadge;
    this.ivClose = ivClose;
    this.tvBadgeDescription = tvBadgeDescription;
    this.tvBadgeTitle = tvBadgeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAchievementsBadgePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so it gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAchievementsBadgePopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.profile_achievements_badge_popup_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAchievementsBadgePopupDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnOkey;
      // The generic lookup is cast at this assignment, so a non-Button view under this ID throws
      // ClassCastException rather than counting as missing.
      Button btnOkey = ViewBindings.findChildViewById(rootView, id);
      if (btnOkey == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBadgeDescription;
      TextView tvBadgeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeDescription == null) {
        break missingId;
      }

      id = R.id.tvBadgeTitle;
      TextView tvBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      // ivBadge and ivClose are both ImageView, as are the two TextView arguments, so their order
      // here must match the constructor or the wrong views would be wired without a compile error.
      return new ProfileAchievementsBadgePopupDialogBinding((LinearLayout) rootView, btnOkey,
          ivBadge, ivClose, tvBadgeDescription, tvBadgeTitle);
    }
    // If, say, btnOkey and ivBadge are found but ivClose is not, id holds R.id.ivClose here and
    // its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
