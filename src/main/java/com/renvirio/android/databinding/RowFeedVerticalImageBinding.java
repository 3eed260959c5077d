/*
 * Holds typed references to the views of the row_feed_vertical_image layout, including a CardView
 * for the image area. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each required child by ID in a fixed order, uses the root LinearLayout as lytFeedVertical,
 * and passes the results to the private constructor. The first child it cannot find stops the
 * lookup, and its resource name is reported in a NullPointerException. A binding that is returned
 * always has all twenty public view fields set.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowFeedVerticalImageBinding implements ViewBinding {
  /**
   * Root of the row. bind casts the incoming view to LinearLayout, so a root of another class
   * throws ClassCastException partway through bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icnArrowVertical;

  @NonNull
  public final ImageView icnBullet;

  @NonNull
  public final ImageView icnPlay;

  @NonNull
  public final ImageView icnVerticalLike;

  @NonNull
  public final ImageView imgVerticalImage;

  @NonNull
  public final CircleImageView imgVerticalProfilePicture;

  @NonNull
  public final LinearLayout lytCommentVerticalImage;

  /**
   * Same object as rootView and getRoot(). bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout lytFeedVertical;

  /**
   * A CardView, not a LinearLayout. A view with this ID of any other class makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final CardView lytImage;

  @NonNull
  public final LinearLayout lytInfo;

  @NonNull
  public final LinearLayout lytLikeVertical;

  @NonNull
  public final LinearLayout lytLive;

  @NonNull
  public final TextView txtTextVertical;

  @NonNull
  public final TextView txtVerticalCommentCount;

  @NonNull
  public final TextView txtVerticalCreatedDate;

  @NonNull
  public final TextView txtVerticalDesc;

  @NonNull
  public final TextView txtVerticalImageTitle;

  @NonNull
  public final TextView txtVerticalLikeCount;

  @NonNull
  public final TextView txtVerticalNameSurname;

  @NonNull
  public final View viewBottom;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private RowFeedVerticalImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icnArrowVertical, @NonNull ImageView icnBullet, @NonNull ImageView icnPlay,
      @NonNull ImageView icnVerticalLike, @NonNull ImageView imgVerticalImage,
      @NonNull CircleImageView imgVerticalProfilePicture,
      @NonNull LinearLayout lytCommentVerticalImage, @NonNull LinearLayout lytFeedVertical,
      @NonNull CardView lytImage, @NonNull LinearLayout lytInfo, @NonNull LinearLayout lytLikeVertical,
      @NonNull LinearLayout lytLive, @NonNull TextView txtTextVertical,
      @NonNull TextView txtVerticalCommentCount, @NonNull TextView txtVerticalCreatedDate,
      @NonNull TextView txtVerticalDesc, @NonNull TextView txtVerticalImageTitle,
      @NonNull TextView txtVerticalLikeCount, @NonNull TextView txtVerticalNameSurname,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.icnArrowVertical = icnArrowVertical;
    this.icnBullet = icnBullet;
    this.icnPlay = icnPlay;
    this.icnVerticalLike = icnVerticalLike;
    this.imgVerticalImage = imgVerticalImage;
    this.imgVerticalProfilePicture = imgVerticalProfilePicture;
    this.lytCommentVerticalImage = lytCommentVerticalImage;
    this.lytFeedVertical = lytFeedVertical;
    this.lytImage = lytImage;
    this.lytInfo = lytInfo;
    this.lytLikeVertical = lytLikeVertical;
    this.lytLive = lytLive;
    this.txtTextVertical = txtTextVertical;
    this.txtVerticalCommentCount = txtVerticalCommentCount;
    this.txtVerticalCreatedDate = txtVerticalCreatedDate;
    this.txtVerticalDesc = txtVerticalDesc;
    this.txtVerticalImageTitle = txtVerticalImageTitle;
    this.txtVerticalLikeCount = txtVerticalLikeCount;
    this.txtVerticalNameSurname = txtVerticalNameSurname;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedVerticalImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root then has no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedVerticalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create fitting layout params. false is passed so that attaching,
    // when requested, happens through the addView call below.
    View root = inflater.inflate(R.layout.row_feed_vertical_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedVerticalImageBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.icnArrowVertical;
      // Each lookup sets id first, so when a check fails, id names the view that was missing.
      // findChildViewById returns null when no view under rootView has the ID.
      ImageView icnArrowVertical = ViewBindings.findChildViewById(rootView, id);
      if (icnArrowVertical == null) {
        break missingId;
      }

      id = R.id.icnBullet;
      ImageView icnBullet = ViewBindings.findChildViewById(rootView, id);
      if (icnBullet == null) {
        break missingId;
      }

      id = R.id.icnPlay;
      ImageView icnPlay = ViewBindings.findChildViewById(rootView, id);
      if (icnPlay == null) {
        break missingId;
      }

      id = R.id.icnVerticalLike;
      ImageView icnVerticalLike = ViewBindings.findChildViewById(rootView, id);
      if (icnVerticalLike == null) {
        break missingId;
      }

      id = R.id.imgVerticalImage;
      // Both imgVerticalImage and imgVerticalProfilePicture must be present. The second is typed
      // as CircleImageView, so a plain ImageView under that ID fails the cast rather than the null
      // check.
      ImageView imgVerticalImage = ViewBindings.findChildViewById(rootView, id);
      if (imgVerticalImage == null) {
        break missingId;
      }

      id = R.id.imgVerticalProfilePicture;
      CircleImageView imgVerticalProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgVerticalProfilePicture == null) {
        break missingId;
      }

      id = R.id.lytCommentVerticalImage;
      LinearLayout lytCommentVerticalImage = ViewBindings.findChildViewById(rootView, id);
      if (lytCommentVerticalImage == null) {
        break missingId;
      }

      // The root itself stands in for lytFeedVertical. It sits between lookups, so a root that is
      // not a LinearLayout is detected only after the seven lookups above succeed.
      LinearLayout lytFeedVertical = (LinearLayout) rootView;

      id = R.id.lytImage;
      // A missing lytImage is reported by name, but a lytImage that exists and is not a CardView
      // throws ClassCastException instead.
      CardView lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.lytInfo;
      LinearLayout lytInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytInfo == null) {
        break missingId;
      }

      id = R.id.lytLikeVertical;
      LinearLayout lytLikeVertical = ViewBindings.findChildViewById(rootView, id);
      if (lytLikeVertical == null) {
        break missingId;
      }

      id = R.id.lytLive;
      LinearLayout lytLive = ViewBindings.findChildViewById(rootView, id);
      if (lytLive == null) {
        break missingId;
      }

      id = R.id.txtTextVertical;
      TextView txtTextVertical = ViewBindings.findChildViewById(rootView, id);
      if (txtTextVertical == null) {
        break missingId;
      }

      id = R.id.txtVerticalCommentCount;
      TextView txtVerticalCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVerticalCommentCount == null) {
        break missingId;
      }

      id = R.id.txtVerticalCreatedDate;
      TextView txtVerticalCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtVerticalCreatedDate == null) {
        break missingId;
      }

      id = R.id.txtVerticalDesc;
      TextView txtVerticalDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtVerticalDesc == null) {
        break missingId;
      }

      id = R.id.txtVerticalImageTitle;
      TextView txtVerticalImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVerticalImageTitle == null) {
        break missingId;
      }

      id = R.id.txtVerticalLikeCount;
      TextView txtVerticalLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVerticalLikeCount == null) {
        break missingId;
      }

      id = R.id.txtVerticalNameSurname;
      TextView txtVerticalNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtVerticalNameSurname == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Only reached with every lookup non-null. The root is cast a second time to fill the
      // rootView parameter.
      return new RowFeedVerticalImageBinding((LinearLayout) rootView, icnArrowVertical, icnBullet,
          icnPlay, icnVerticalLike, imgVerticalImage, imgVerticalProfilePicture,
          lytCommentVerticalImage, lytFeedVertical, lytImage, lytInfo, lytLikeVertical, lytLive,
          txtTextVertical, txtVerticalCommentCount, txtVerticalCreatedDate, txtVerticalDesc,
          txtVerticalImageTitle, txtVerticalLikeCount, txtVerticalNameSurname, viewBottom);
    }
    // getResourceName gives a package:type/entry string, so a missing icnPlay yields "Missing
    // required view with ID: " followed by a name ending in "id/icnPlay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
