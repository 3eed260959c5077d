/*
 * Binds one row_feed_horizontal_image layout: its LinearLayout root plus nineteen child views
 * looked up by resource ID. These include image, text and layout widgets, a CardView and a
 * third-party CircleImageView. Both inflate overloads build the view tree and pass it to bind.
 * bind checks each ID in a fixed order and either calls the private constructor or throws, naming
 * the first absent ID. lytFeedHorizontal is filled with the root itself instead of a looked-up
 * child, so it and getRoot return the same object.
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

public final class RowFeedHorizontalImageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icnArrowHorizontal;

  @NonNull
  public final ImageView icnBullet;

  @NonNull
  public final ImageView icnHorizontalImageLike;

  @NonNull
  public final ImageView icnHorizontalPlay;

  @NonNull
  public final ImageView imgHorizontalImage;

  /**
   * The lookup casts to this third-party class, so the view with this ID in the layout must be a
   * CircleImageView or a subclass.
   */
  @NonNull
  public final CircleImageView imgHorizontalProfilePicture;

  @NonNull
  public final LinearLayout lytCommentHorizontalImage;

  /**
   * Filled by bind with the root itself, so it is identical to rootView; changes to it apply to
   * the whole row.
   */
  @NonNull
  public final LinearLayout lytFeedHorizontal;

  @NonNull
  public final LinearLayout lytInfo;

  @NonNull
  public final LinearLayout lytLikeHorizontal;

  @NonNull
  public final LinearLayout lytLive;

  /**
   * A CardView, unlike the other layout fields; the cast in bind requires the view with this ID to
   * be a CardView or a subclass.
   */
  @NonNull
  public final CardView lytMedia;

  @NonNull
  public final TextView txtHorizontalImageComment;

  @NonNull
  public final TextView txtHorizontalImageCreatedDate;

  @NonNull
  public final TextView txtHorizontalImageDesc;

  @NonNull
  public final TextView txtHorizontalImageLikeCount;

  @NonNull
  public final TextView txtHorizontalImageNameSurname;

  @NonNull
  public final TextView txtHorizontalImageTitle;

  @NonNull
  public final TextView txtTextHorizontal;

  /**
   * Declared as plain View, so a view of any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private, so every instance comes from bind, which passes the root twice, as rootView and as
   * lytFeedHorizontal, and passes no null argument.
   */
  private RowFeedHorizontalImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icnArrowHorizontal, @NonNull ImageView icnBullet,
      @NonNull ImageView icnHorizontalImageLike, @NonNull ImageView icnHorizontalPlay,
      @NonNull ImageView imgHorizontalImage,
      @NonNull CircleImageView imgHorizontalProfilePicture,
      @NonNull LinearLayout lytCommentHorizontalImage,
      @NonNull LinearLayout lytFeedHorizontal, @NonNull LinearLayout lytInfo,
      @NonNull LinearLayout lytLikeHorizontal, @NonNull LinearLayout lytLive,
      @NonNull CardView lytMedia, @NonNull TextView txtHorizontalImageComment,
      @NonNull TextView txtHorizontalImageCreatedDate,
      @NonNull TextView txtHorizontalImageDesc, @NonNull TextView txtHorizontalImageLikeCount,
      @NonNull TextView txtHorizontalImageNameSurname,
      @NonNull TextView txtHorizontalImageTitle, @NonNull TextView txtTextHorizontal,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.icnArrowHorizontal = icnArrowHorizontal;
    this.icnBullet = icnBullet;
    this.icnHorizontalImageLike = icnHorizontalImageLike;
    this.icnHorizontalPlay = icnHorizontalPlay;
    this.imgHorizontalImage = imgHorizontalImage;
    this.imgHorizontalProfilePicture = imgHorizontalProfilePicture;
    this.lytCommentHorizontalImage = lytCommentHorizontalImage;
    this.lytFeedHorizontal = lytFeedHorizontal;
    this.lytInfo = lytInfo;
    this.lytLikeHorizontal = lytLikeHorizontal;
    this.lytLive = lytLive;
    this.lytMedia = lytMedia;
    this.txtHorizontalImageComment = txtHorizontalImageComment;
    this.txtHorizontalImageCreatedDate = txtHorizontalImageCreatedDate;
    this.txtHorizontalImageDesc = txtHorizontalImageDesc;
    this.txtHorizontalImageLikeCount = txtHorizontalImageLikeCount;
    this.txtHorizontalImageNameSurname = txtHorizontalImageNameSurname;
    this.txtHorizontalImageTitle = txtHorizontalImageTitle;
    this.txtTextHorizontal = txtTextHorizontal;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedHorizontalImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedHorizontalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, and attachment happens by hand below; a non-null parent
    // still supplies layout params for the root view.
    View root = inflater.inflate(R.layout.row_feed_horizontal_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws a
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws only once the root is already inside
    // parent, and the caller must handle that partially attached state.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as the root is a LinearLayout and its
   * descendants carry all nineteen IDs with matching widget types.
   */
  @NonNull
  public static RowFeedHorizontalImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the reporting code, with id still holding the ID of the
    // lookup that returned null. Lookups stop at the first failure, so if lytLive and viewBottom
    // are both missing, only lytLive is named.
    missingId: {
      id = R.id.icnArrowHorizontal;
      // The generic lookup result is cast to ImageView on assignment, so a view with this ID of an
      // incompatible class throws ClassCastException instead of being reported missing.
      ImageView icnArrowHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (icnArrowHorizontal == null) {
        break missingId;
      }

      id = R.id.icnBullet;
      ImageView icnBullet = ViewBindings.findChildViewById(rootView, id);
      if (icnBullet == null) {
        break missingId;
      }

      id = R.id.icnHorizontalImageLike;
      ImageView icnHorizontalImageLike = ViewBindings.findChildViewById(rootView, id);
      if (icnHorizontalImageLike == null) {
        break missingId;
      }

      id = R.id.icnHorizontalPlay;
      ImageView icnHorizontalPlay = ViewBindings.findChildViewById(rootView, id);
      if (icnHorizontalPlay == null) {
        break missingId;
      }

      id = R.id.imgHorizontalImage;
      ImageView imgHorizontalImage = ViewBindings.findChildViewById(rootView, id);
      if (imgHorizontalImage == null) {
        break missingId;
      }

      id = R.id.imgHorizontalProfilePicture;
      CircleImageView imgHorizontalProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgHorizontalProfilePicture == null) {
        break missingId;
      }

      id = R.id.lytCommentHorizontalImage;
      LinearLayout lytCommentHorizontalImage = ViewBindings.findChildViewById(rootView, id);
      if (lytCommentHorizontalImage == null) {
        break missingId;
      }

      // No lookup and no id update happen here, so this entry is never reported missing; if the
      // root is not a LinearLayout, the cast throws ClassCastException before the twelve lookups
      // after it run.
      LinearLayout lytFeedHorizontal = (LinearLayout) rootView;

      id = R.id.lytInfo;
      LinearLayout lytInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytInfo == null) {
        break missingId;
      }

      id = R.id.lytLikeHorizontal;
      LinearLayout lytLikeHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lytLikeHorizontal == null) {
        break missingId;
      }

      id = R.id.lytLive;
      LinearLayout lytLive = ViewBindings.findChildViewById(rootView, id);
      if (lytLive == null) {
        break missingId;
      }

      id = R.id.lytMedia;
      // If the view with this ID is, for example, a plain FrameLayout, this assignment throws
      // ClassCastException even though the view exists.
      CardView lytMedia = ViewBindings.findChildViewById(rootView, id);
      if (lytMedia == null) {
        break missingId;
      }

      id = R.id.txtHorizontalImageComment;
      TextView txtHorizontalImageComment = ViewBindings.findChildViewById(rootView, id);
      if (txtHorizontalImageComment == null) {
        break missingId;
      }

      id = R.id.txtHorizontalImageCreatedDate;
      TextView txtHorizontalImageCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtHorizontalImageCreatedDate == null) {
        break missingId;
      }

      id = R.id.txtHorizontalImageDesc;
      TextView txtHorizontalImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHorizontalImageDesc == null) {
        break missingId;
      }

      id = R.id.txtHorizontalImageLikeCount;
      TextView txtHorizontalImageLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtHorizontalImageLikeCount == null) {
        break missingId;
      }

      id = R.id.txtHorizontalImageNameSurname;
      TextView txtHorizontalImageNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtHorizontalImageNameSurname == null) {
        break missingId;
      }

      id = R.id.txtHorizontalImageTitle;
      TextView txtHorizontalImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHorizontalImageTitle == null) {
        break missingId;
      }

      id = R.id.txtTextHorizontal;
      TextView txtTextHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (txtTextHorizontal == null) {
        break missingId;
      }

      // The final lookup; reaching the return below means all nineteen children were found and
      // non-null.
      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Casts the root again; the earlier cast for lytFeedHorizontal already succeeded, so this
      // one cannot fail.
      return new RowFeedHorizontalImageBinding((LinearLayout) rootView, icnArrowHorizontal, icnBullet,
          icnHorizontalImageLike, icnHorizontalPlay, imgHorizontalImage, imgHorizontalProfilePicture,
          lytCommentHorizontalImage, lytFeedHorizontal, lytInfo, lytLikeHorizontal, lytLive,
          lytMedia, txtHorizontalImageComment, txtHorizontalImageCreatedDate, txtHorizontalImageDesc,
          txtHorizontalImageLikeCount, txtHorizontalImageNameSurname, txtHorizontalImageTitle,
          txtTextHorizontal, viewBottom);
    }
    // Converts the numeric ID into its package:id/name resource name, so the exception tells which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
