/*
 * Binds the row_specialist_wall layout to a holder of typed views. inflate turns the layout
 * resource into a view tree and hands it to bind. bind looks up fourteen child views by id and
 * stores them, with the root FrameLayout, in final fields. Lookups run in a fixed order inside a
 * labelled block, and the first missing view breaks out so bind throws with that view's resource
 * name. A holder is therefore built only when every view was found, and callers read its public
 * fields instead of searching the tree again.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowSpecialistWallBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the view it receives to FrameLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView challengeIcon;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final ImageView icnLike;

  @NonNull
  public final ImageView icnReview;

  @NonNull
  public final RelativeLayout imageMain;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgSeries;

  @NonNull
  public final RelativeLayout lytMain;

  @NonNull
  public final RelativeLayout rltFlag;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtSpecialistNameSurname;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so instances come only from bind, which has already rejected every null argument; each
   * argument simply fills the field of the same name.
   */
  private RowSpecialistWallBinding(@NonNull FrameLayout rootView, @NonNull ImageView challengeIcon,
      @NonNull TextView flagText, @NonNull ImageView icnLike, @NonNull ImageView icnReview,
      @NonNull RelativeLayout imageMain, @NonNull ImageView imgFlag, @NonNull ImageView imgSeries,
      @NonNull RelativeLayout lytMain, @NonNull RelativeLayout rltFlag, @NonNull TextView txtInfo,
      @NonNull TextView txtLikeCount, @NonNull TextView txtReviewCount,
      @NonNull TextView txtSpecialistNameSurname, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.challengeIcon = challengeIcon;
    this.flagText = flagText;
    this.icnLike = icnLike;
    this.icnReview = icnReview;
    this.imageMain = imageMain;
    this.imgFlag = imgFlag;
    this.imgSeries = imgSeries;
    this.lytMain = lytMain;
    this.rltFlag = rltFlag;
    this.txtInfo = txtInfo;
    this.txtLikeCount = txtLikeCount;
    this.txtReviewCount = txtReviewCount;
    this.txtSpecialistNameSurname = txtSpecialistNameSurname;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static RowSpecialistWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is called on it
   * directly; with false the parent may be null.
   */
  @NonNull
  public static RowSpecialistWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a given parent supply the root's layout params while
    // keeping the return value the layout root rather than the parent.
    View root = inflater.inflate(R.layout.row_specialist_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any missing id ends construction with an exception instead of a partial binding. For example,
   * if the layout lacks imgFlag, the first five lookups succeed, id is left at R.id.imgFlag, and
   * the message names that resource.
   */
  @NonNull
  public static RowSpecialistWallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The block can only be left early through a break, so the code after it runs only when a
    // lookup returned null.
    missingId: {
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

      id = R.id.icnLike;
      ImageView icnLike = ViewBindings.findChildViewById(rootView, id);
      if (icnLike == null) {
        break missingId;
      }

      id = R.id.icnReview;
      ImageView icnReview = ViewBindings.findChildViewById(rootView, id);
      if (icnReview == null) {
        break missingId;
      }

      id = R.id.imageMain;
      RelativeLayout imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgSeries;
      ImageView imgSeries = ViewBindings.findChildViewById(rootView, id);
      if (imgSeries == null) {
        break missingId;
      }

      id = R.id.lytMain;
      RelativeLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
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

      id = R.id.txtSpecialistNameSurname;
      TextView txtSpecialistNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialistNameSurname == null) {
        break missingId;
      }

      id = com.microsoft.identity.msal.R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views.
      return new RowSpecialistWallBinding((FrameLayout) rootView, challengeIcon, flagText, icnLike,
          icnReview, imageMain, imgFlag, imgSeries, lytMain, rltFlag, txtInfo, txtLikeCount,
          txtReviewCount, txtSpecialistNameSurname, txtTitle);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable; only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
