/*
 * Binds the row_most_read_contents layout to typed fields for a content row with a title, info
 * text, like and review counts and icons, a series image and a flag area. inflate builds the tree
 * and hands it to bind. bind looks up twelve children by id in a fixed order, returning a
 * populated instance or throwing at the first missing one. Eleven of the ids come from the app's
 * own R class, while txtTitle's id comes from the R class in the com.microsoft.identity.msal
 * package.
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
 * Immutable view holder; callers read the public fields after bind has checked that each one
 * exists.
 */
public final class RowMostReadContentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView challengeFlag;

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
  public final TextView txtTitle;

  private RowMostReadContentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView challengeFlag, @NonNull ImageView challengeIcon,
      @NonNull TextView flagText, @NonNull ImageView icnLike, @NonNull ImageView icnReview,
      @NonNull RelativeLayout imageMain, @NonNull ImageView imgSeries,
      @NonNull RelativeLayout rltFlag, @NonNull TextView txtInfo, @NonNull TextView txtLikeCount,
      @NonNull TextView txtReviewCount, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.challengeFlag = challengeFlag;
    this.challengeIcon = challengeIcon;
    this.flagText = flagText;
    this.icnLike = icnLike;
    this.icnReview = icnReview;
    this.imageMain = imageMain;
    this.imgSeries = imgSeries;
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

  @NonNull
  public static RowMostReadContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers without a container: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMostReadContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the addView step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_most_read_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMostReadContentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup searches the root's children and breaks out on the first miss. For example, an
    // absent icnLike is reported before an absent txtTitle.
    missingId: {
      ImageView challengeFlag = ViewBindings.findChildViewById(rootView, R.id.challengeFlag);
      if (challengeFlag == null) {
        id = R.id.challengeFlag;
        break missingId;
      }
      ImageView challengeIcon = ViewBindings.findChildViewById(rootView, R.id.challengeIcon);
      if (challengeIcon == null) {
        id = R.id.challengeIcon;
        break missingId;
      }
      TextView flagText = ViewBindings.findChildViewById(rootView, R.id.flagText);
      if (flagText == null) {
        id = R.id.flagText;
        break missingId;
      }
      ImageView icnLike = ViewBindings.findChildViewById(rootView, R.id.icnLike);
      if (icnLike == null) {
        id = R.id.icnLike;
        break missingId;
      }
      ImageView icnReview = ViewBindings.findChildViewById(rootView, R.id.icnReview);
      if (icnReview == null) {
        id = R.id.icnReview;
        break missingId;
      }
      RelativeLayout imageMain = ViewBindings.findChildViewById(rootView, R.id.imageMain);
      if (imageMain == null) {
        id = R.id.imageMain;
        break missingId;
      }
      ImageView imgSeries = ViewBindings.findChildViewById(rootView, R.id.imgSeries);
      if (imgSeries == null) {
        id = R.id.imgSeries;
        break missingId;
      }
      RelativeLayout rltFlag = ViewBindings.findChildViewById(rootView, R.id.rltFlag);
      if (rltFlag == null) {
        id = R.id.rltFlag;
        break missingId;
      }
      TextView txtInfo = ViewBindings.findChildViewById(rootView, R.id.txtInfo);
      if (txtInfo == null) {
        id = R.id.txtInfo;
        break missingId;
      }
      TextView txtLikeCount = ViewBindings.findChildViewById(rootView, R.id.txtLikeCount);
      if (txtLikeCount == null) {
        id = R.id.txtLikeCount;
        break missingId;
      }
      TextView txtReviewCount = ViewBindings.findChildViewById(rootView, R.id.txtReviewCount);
      if (txtReviewCount == null) {
        id = R.id.txtReviewCount;
        break missingId;
      }
      // This id is taken from com.microsoft.identity.msal.R rather than the app's R. So the view
      // is found only if the row layout holds a view whose id equals that class's txtTitle value,
      // and a miss reports that resource's name.
      TextView txtTitle = ViewBindings.findChildViewById(rootView, com.microsoft.identity.msal.R.id.txtTitle);
      if (txtTitle == null) {
        id = com.microsoft.identity.msal.R.id.txtTitle;
        break missingId;
      }
      // The root is cast to RelativeLayout, so a layout with any other root type throws
      // ClassCastException once all twelve lookups succeed.
      return new RowMostReadContentsBinding((RelativeLayout) rootView, challengeFlag, challengeIcon,
          flagText, icnLike, icnReview, imageMain, imgSeries, rltFlag, txtInfo, txtLikeCount,
          txtReviewCount, txtTitle);
    }
    // id holds whichever id failed, so the message shows its resource name, such as the icnReview
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
