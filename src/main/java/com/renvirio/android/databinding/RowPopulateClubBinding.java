/*
 * Holds direct references to the eleven child views of the row_populate_club layout, whose root is
 * a RelativeLayout. The inflate methods inflate the layout and pass its root to bind, which can
 * also be called on a root inflated elsewhere. bind resolves the children by id in a fixed order
 * and builds the binding through the private constructor only when all are found. Otherwise it
 * throws, naming the first missing id.
 */
package com.renvirio.android.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowPopulateClubBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageView challengeFlag;

  @NonNull
  public final ImageView challengeIcon;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView flagText;

  /**
   * Unlike in the row_picture binding, lytPicture here is a child found by id, not the root.
   */
  @NonNull
  public final LinearLayout lytPicture;

  /**
   * Typed as plain View, so any widget carrying this id is accepted without a type mismatch.
   */
  @NonNull
  public final View lytView;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final RelativeLayout rltFlag;

  @NonNull
  public final ImageView typeIcon;

  /**
   * Private, so instances come only from bind after all eleven lookups have succeeded; it does no
   * checks itself.
   */
  private RowPopulateClubBinding(@NonNull RelativeLayout rootView, @NonNull Button btnJoin,
      @NonNull ImageView challengeFlag, @NonNull ImageView challengeIcon,
      @NonNull TextView challengeTitle, @NonNull TextView commentCount, @NonNull TextView flagText,
      @NonNull LinearLayout lytPicture, @NonNull View lytView, @NonNull TextView memberCount,
      @NonNull RelativeLayout rltFlag, @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.challengeFlag = challengeFlag;
    this.challengeIcon = challengeIcon;
    this.challengeTitle = challengeTitle;
    this.commentCount = commentCount;
    this.flagText = flagText;
    this.lytPicture = lytPicture;
    this.lytView = lytView;
    this.memberCount = memberCount;
    this.rltFlag = rltFlag;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is inflated without container layout params and left detached.
   */
  @NonNull
  public static RowPopulateClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPopulateClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below attaches the root when asked, and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.row_populate_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPopulateClubBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in a fixed order and stop at the first failure. If both flagText and typeIcon
    // are missing, the break at flagText leaves id as R.id.flagText, so only flagText is reported.
    missingId: {
      id = R.id.btnJoin;
      // A found view of a type other than Button makes this assignment throw ClassCastException.
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.challengeFlag;
      ImageView challengeFlag = ViewBindings.findChildViewById(rootView, id);
      if (challengeFlag == null) {
        break missingId;
      }

      id = R.id.challengeIcon;
      ImageView challengeIcon = ViewBindings.findChildViewById(rootView, id);
      if (challengeIcon == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.flagText;
      TextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.lytPicture;
      LinearLayout lytPicture = ViewBindings.findChildViewById(rootView, id);
      if (lytPicture == null) {
        break missingId;
      }

      id = R.id.lytView;
      View lytView = ViewBindings.findChildViewById(rootView, id);
      if (lytView == null) {
        break missingId;
      }

      id = R.id.memberCount;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.rltFlag;
      RelativeLayout rltFlag = ViewBindings.findChildViewById(rootView, id);
      if (rltFlag == null) {
        break missingId;
      }

      id = R.id.typeIcon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new RowPopulateClubBinding((RelativeLayout) rootView, btnJoin, challengeFlag,
          challengeIcon, challengeTitle, commentCount, flagText, lytPicture, lytView, memberCount,
          rltFlag, typeIcon);
    }
    // getResourceName converts the id left by the break into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
