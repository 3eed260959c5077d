/*
 * Holds references to the views of the row_challenge layout: a join button, flag and icon images,
 * title and count text, a lock icon, a picture container, a plain view and a flag container.
 * Creation goes through inflate, which calls bind, or straight through bind on an existing view.
 * Unlike the other children, mainLyt is not looked up: it is the root RelativeLayout itself, so
 * mainLyt and getRoot() return the same object. bind checks the eleven other children in a fixed
 * order and throws naming the first that is missing.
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

public final class RowChallengeBinding implements ViewBinding {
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

  @NonNull
  public final ImageView icnLocked;

  @NonNull
  public final LinearLayout lytPicture;

  /**
   * Typed only as View, so callers get nothing beyond the base View API without a cast.
   */
  @NonNull
  public final View lytView;

  /**
   * Same object as rootView; bind sets it from the root, not from among the children.
   */
  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final TextView participantsCount;

  @NonNull
  public final RelativeLayout rltFlag;

  private RowChallengeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnJoin,
      @NonNull ImageView challengeFlag, @NonNull ImageView challengeIcon,
      @NonNull TextView challengeTitle, @NonNull TextView commentCount,
      @NonNull TextView flagText, @NonNull ImageView icnLocked, @NonNull LinearLayout lytPicture,
      @NonNull View lytView, @NonNull RelativeLayout mainLyt, @NonNull TextView participantsCount,
      @NonNull RelativeLayout rltFlag) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.challengeFlag = challengeFlag;
    this.challengeIcon = challengeIcon;
    this.challengeTitle = challengeTitle;
    this.commentCount = commentCount;
    this.flagText = flagText;
    this.icnLocked = icnLocked;
    this.lytPicture = lytPicture;
    this.lytView = lytView;
    this.mainLyt = mainLyt;
    this.participantsCount = participantsCount;
    this.rltFlag = rltFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; the row is added to it by hand when attachToParent
    // is true, which then needs a non-null parent, and the returned binding wraps the inflated row
    // either way.
    View root = inflater.inflate(R.layout.row_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChallengeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnJoin;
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

      id = R.id.icnLocked;
      ImageView icnLocked = ViewBindings.findChildViewById(rootView, id);
      if (icnLocked == null) {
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

      // mainLyt is taken by casting the root instead of by lookup, because findChildViewById
      // searches only the root's children and would not return the root itself; a root that is not
      // a RelativeLayout throws ClassCastException here, before participantsCount and rltFlag are
      // checked.
      RelativeLayout mainLyt = (RelativeLayout) rootView;

      id = R.id.participantsCount;
      TextView participantsCount = ViewBindings.findChildViewById(rootView, id);
      if (participantsCount == null) {
        break missingId;
      }

      id = R.id.rltFlag;
      RelativeLayout rltFlag = ViewBindings.findChildViewById(rootView, id);
      if (rltFlag == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as mainLyt.
      return new RowChallengeBinding((RelativeLayout) rootView, btnJoin, challengeFlag,
          challengeIcon, challengeTitle, commentCount, flagText, icnLocked, lytPicture, lytView,
          mainLyt, participantsCount, rltFlag);
    }
    // For example, if btnJoin through lytView are found but participantsCount is not, id still
    // holds R.id.participantsCount and that entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
