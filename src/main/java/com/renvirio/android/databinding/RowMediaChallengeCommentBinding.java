/*
 * Binds the row_media_challenge_comment layout, whose root is a LinearLayout, to twelve typed
 * child references: delete, like and translate icons, a circular profile picture, three
 * containers, four texts and a plain bottom view. The inflate methods create the view tree from
 * the layout and forward it to bind; only bind builds instances, looking the children up in a
 * fixed order and stopping at the first one that is absent. Callers that already hold an inflated
 * row can call bind directly.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowMediaChallengeCommentBinding implements ViewBinding {
  /**
   * Root of the row and the object getRoot returns; bind casts the incoming view to LinearLayout,
   * so any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icnDelete;

  @NonNull
  public final ImageView icnLike;

  @NonNull
  public final ImageView icnTranslate;

  @NonNull
  public final CircleImageView imgProfilePicture;

  @NonNull
  public final RelativeLayout lytInfo;

  @NonNull
  public final LinearLayout lytLike;

  @NonNull
  public final RelativeLayout lytProfile;

  @NonNull
  public final TextView txtCreatedDate;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtNameSurname;

  @NonNull
  public final TextView txtTextDesc;

  /**
   * Typed only as View, so callers get no widget-specific methods through it; bind checks only
   * that a view with this id exists.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Parameter order must match the argument order in bind, because several parameters share a type
   * and a swap would still compile but wire the wrong views to the fields.
   */
  private RowMediaChallengeCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icnDelete, @NonNull ImageView icnLike, @NonNull ImageView icnTranslate,
      @NonNull CircleImageView imgProfilePicture, @NonNull RelativeLayout lytInfo,
      @NonNull LinearLayout lytLike, @NonNull RelativeLayout lytProfile,
      @NonNull TextView txtCreatedDate, @NonNull TextView txtLikeCount,
      @NonNull TextView txtNameSurname, @NonNull TextView txtTextDesc, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.icnDelete = icnDelete;
    this.icnLike = icnLike;
    this.icnTranslate = icnTranslate;
    this.imgProfilePicture = imgProfilePicture;
    this.lytInfo = lytInfo;
    this.lytLike = lytLike;
    this.lytProfile = lytProfile;
    this.txtCreatedDate = txtCreatedDate;
    this.txtLikeCount = txtLikeCount;
    this.txtNameSurname = txtNameSurname;
    this.txtTextDesc = txtTextDesc;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaChallengeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaChallengeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout parameters for the root; attachment is done
    // separately below, so attachToParent set to true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.row_media_challenge_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaChallengeCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below. If icnLike is missing, id still holds R.id.icnLike at the
    // break, the remaining ten lookups are skipped, and the message names that resource.
    missingId: {
      id = R.id.icnDelete;
      ImageView icnDelete = ViewBindings.findChildViewById(rootView, id);
      if (icnDelete == null) {
        break missingId;
      }

      id = R.id.icnLike;
      ImageView icnLike = ViewBindings.findChildViewById(rootView, id);
      if (icnLike == null) {
        break missingId;
      }

      id = R.id.icnTranslate;
      ImageView icnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (icnTranslate == null) {
        break missingId;
      }

      id = R.id.imgProfilePicture;
      CircleImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      id = R.id.lytInfo;
      RelativeLayout lytInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytInfo == null) {
        break missingId;
      }

      id = R.id.lytLike;
      LinearLayout lytLike = ViewBindings.findChildViewById(rootView, id);
      if (lytLike == null) {
        break missingId;
      }

      id = R.id.lytProfile;
      RelativeLayout lytProfile = ViewBindings.findChildViewById(rootView, id);
      if (lytProfile == null) {
        break missingId;
      }

      id = R.id.txtCreatedDate;
      TextView txtCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedDate == null) {
        break missingId;
      }

      id = R.id.txtLikeCount;
      TextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txtNameSurname;
      TextView txtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSurname == null) {
        break missingId;
      }

      id = R.id.txtTextDesc;
      TextView txtTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTextDesc == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new RowMediaChallengeCommentBinding((LinearLayout) rootView, icnDelete, icnLike,
          icnTranslate, imgProfilePicture, lytInfo, lytLike, lytProfile, txtCreatedDate, txtLikeCount,
          txtNameSurname, txtTextDesc, viewBottom);
    }
    // Reached only through a break, so id is the id whose lookup returned null; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
