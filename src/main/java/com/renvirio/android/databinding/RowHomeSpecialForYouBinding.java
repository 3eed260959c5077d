/*
 * Binds a row with a RelativeLayout root holding images, counts, a title, info text and a flag
 * area made of challengeFlag, flagText and rltFlag. Either inflate overload loads the layout and
 * hands its root to bind, or bind can wrap a root inflated elsewhere. bind looks up all eleven
 * child views in a fixed order and, if one is missing, throws with its resource name, so a
 * returned binding never has a null field. lytMain and rltFlag are found among the root's
 * descendants, so neither is the root object itself.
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

/**
 * binds the views of a "special for you" row
 * */

public final class RowHomeSpecialForYouBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike lytMain it is the layout's top view, not one found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView challengeFlag;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final ImageView icnLike;

  @NonNull
  public final ImageView icnReview;

  @NonNull
  public final ImageView imgSpecialForYou;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView even though
   * both are RelativeLayouts.
   */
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
  public final TextView txtTitle;

  /**
   * Private, so construction goes through bind, which checks all eleven children before calling
   * it.
   */
  private RowHomeSpecialForYouBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView challengeFlag, @NonNull TextView flagText, @NonNull ImageView icnLike,
      @NonNull ImageView icnReview, @NonNull ImageView imgSpecialForYou,
      @NonNull RelativeLayout lytMain, @NonNull RelativeLayout rltFlag, @NonNull TextView txtInfo,
      @NonNull TextView txtLikeCount, @NonNull TextView txtReviewCount,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.challengeFlag = challengeFlag;
    this.flagText = flagText;
    this.icnLike = icnLike;
    this.icnReview = icnReview;
    this.imgSpecialForYou = imgSpecialForYou;
    this.lytMain = lytMain;
    this.rltFlag = rltFlag;
    this.txtInfo = txtInfo;
    this.txtLikeCount = txtLikeCount;
    this.txtReviewCount = txtReviewCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attach, so the row has no
   * container layout params.
   */
  @NonNull
  public static RowHomeSpecialForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params; attachToParent true calls addView on
   * parent, which must then be non-null.
   */
  @NonNull
  public static RowHomeSpecialForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so whether the row is attached is decided only by the
    // check below.
    View root = inflater.inflate(R.layout.row_home_special_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeSpecialForYouBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup stores its id first, so a break out of this block leaves id naming the first
    // missing view.
    missingId: {
      // Lookups follow this order; when several views are absent, the earliest in this sequence is
      // the one reported.
      id = R.id.challengeFlag;
      // The result type comes from this assignment, so a view of another class under this id
      // throws ClassCastException here instead of the missing-view error.
      ImageView challengeFlag = ViewBindings.findChildViewById(rootView, id);
      if (challengeFlag == null) {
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

      id = R.id.imgSpecialForYou;
      ImageView imgSpecialForYou = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialForYou == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a RelativeLayout fails here, only after
      // all eleven lookups succeed.
      return new RowHomeSpecialForYouBinding((RelativeLayout) rootView, challengeFlag, flagText,
          icnLike, icnReview, imgSpecialForYou, lytMain, rltFlag, txtInfo, txtLikeCount,
          txtReviewCount, txtTitle);
    }
    // getResourceName converts the numeric id into a readable name so the exception shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
