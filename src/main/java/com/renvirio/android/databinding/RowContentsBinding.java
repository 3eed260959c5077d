/*
 * Binds the row_contents layout, whose root is a RelativeLayout rather than a ConstraintLayout, to
 * thirteen named child views held in final fields. inflate creates the root and hands it to bind.
 * bind searches the ids in the same order the fields are declared and calls the private
 * constructor only when every one is found. A missing id ends the search at once with a
 * NullPointerException naming that id, and once built the object never changes which views it
 * points to.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowContentsBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, and getRoot returns that same type, so callers can use RelativeLayout
   * methods on the row root without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView challengeFlag;

  @NonNull
  public final ImageView challengeIcon;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final ImageView icnTime;

  @NonNull
  public final ImageView icnUser;

  /**
   * imageMain holds a RelativeLayout; a view of another class under this id throws
   * ClassCastException where bind assigns it.
   */
  @NonNull
  public final RelativeLayout imageMain;

  @NonNull
  public final ImageView imgSeries;

  @NonNull
  public final RelativeLayout rltFlag;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind after all thirteen lookups succeed; it stores each
   * argument as given.
   */
  private RowContentsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView challengeFlag,
      @NonNull ImageView challengeIcon, @NonNull TextView flagText, @NonNull ImageView icnTime,
      @NonNull ImageView icnUser, @NonNull RelativeLayout imageMain, @NonNull ImageView imgSeries,
      @NonNull RelativeLayout rltFlag, @NonNull TextView txtInfo, @NonNull TextView txtLikeCount,
      @NonNull TextView txtReviewCount, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.challengeFlag = challengeFlag;
    this.challengeIcon = challengeIcon;
    this.flagText = flagText;
    this.icnTime = icnTime;
    this.icnUser = icnUser;
    this.imageMain = imageMain;
    this.imgSeries = imgSeries;
    this.rltFlag = rltFlag;
    this.txtInfo = txtInfo;
    this.txtLikeCount = txtLikeCount;
    this.txtReviewCount = txtReviewCount;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here; attachToParent true makes
    // the next step add the root to it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContentsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still set; for example, if rltFlag is
    // missing, id is R.id.rltFlag, the remaining five ids are never searched, and only rltFlag
    // appears in the message.
    missingId: {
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

      id = R.id.flagText;
      TextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.icnTime;
      ImageView icnTime = ViewBindings.findChildViewById(rootView, id);
      if (icnTime == null) {
        break missingId;
      }

      id = R.id.icnUser;
      ImageView icnUser = ViewBindings.findChildViewById(rootView, id);
      if (icnUser == null) {
        break missingId;
      }

      id = R.id.imageMain;
      RelativeLayout imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.imgSeries;
      ImageView imgSeries = ViewBindings.findChildViewById(rootView, id);
      if (imgSeries == null) {
        break missingId;
      }

      id = R.id.rltFlag;
      RelativeLayout rltFlag = ViewBindings.findChildViewById(rootView, id);
      if (rltFlag == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtLikeCount;
      TextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txtReviewCount;
      TextView txtReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewCount == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast here is to RelativeLayout, so binding a root of another class throws
      // ClassCastException only after every child was found.
      return new RowContentsBinding((RelativeLayout) rootView, challengeFlag, challengeIcon,
          flagText, icnTime, icnUser, imageMain, imgSeries, rltFlag, txtInfo, txtLikeCount,
          txtReviewCount, txtSubTitle, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
