/*
 * Wraps an inflated media_challenge_photo_detail_fragment view tree in an object whose final
 * fields point straight at nineteen of its descendants, so callers can read views without
 * searching by id again. Control enters through either inflate overload, which creates the tree
 * and hands it to bind, or through bind directly with a tree that already exists. bind looks up
 * each id in a fixed order and builds the object only when every lookup succeeds; otherwise it
 * throws, naming the first absent id. Once built, the instance holds no other state and its fields
 * never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * whenever a caller sees it.
 */
public final class MediaChallengePhotoDetailFragmentBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, only cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView icnLike;

  @NonNull
  public final ImageView icnPlay;

  @NonNull
  public final ImageView imgChallenge;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout lytComment;

  @NonNull
  public final LinearLayout lytLike;

  @NonNull
  public final LinearLayout lytUserAction;

  @NonNull
  public final NestedScrollView mediaScrollView;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final RelativeLayout rltImage;

  @NonNull
  public final RelativeLayout rltMain;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtLikedBy;

  @NonNull
  public final TextView txtNameSurname;

  @NonNull
  public final TextView txtTime;

  private MediaChallengePhotoDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFollow, @NonNull ImageView icnLike, @NonNull ImageView icnPlay,
      @NonNull ImageView imgChallenge, @NonNull ImageView imgComment, @NonNull ImageView imgShare,
      @NonNull LinearLayout lytComment, @NonNull LinearLayout lytLike,
      @NonNull LinearLayout lytUserAction, @NonNull NestedScrollView mediaScrollView,
      @NonNull CircleImageView profilePicture, @NonNull RelativeLayout rltImage,
      @NonNull RelativeLayout rltMain, @NonNull TextView txtCommentCount,
      @NonNull TextView txtDescription, @NonNull TextView txtLikeCount, @NonNull TextView txtLikedBy,
      @NonNull TextView txtNameSurname, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.icnLike = icnLike;
    this.icnPlay = icnPlay;
    this.imgChallenge = imgChallenge;
    this.imgComment = imgComment;
    this.imgShare = imgShare;
    this.lytComment = lytComment;
    this.lytLike = lytLike;
    this.lytUserAction = lytUserAction;
    this.mediaScrollView = mediaScrollView;
    this.profilePicture = profilePicture;
    this.rltImage = rltImage;
    this.rltMain = rltMain;
    this.txtCommentCount = txtCommentCount;
    this.txtDescription = txtDescription;
    this.txtLikeCount = txtLikeCount;
    this.txtLikedBy = txtLikedBy;
    this.txtNameSurname = txtNameSurname;
    this.txtTime = txtTime;
  }

  /**
   * Returns the top view already typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has nothing to build layout params from and the root's
   * layout_* attributes are not applied until something adds it to a container.
   */
  @NonNull
  public static MediaChallengePhotoDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called
   * directly.
   */
  @NonNull
  public static MediaChallengePhotoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach, so the
    // inflater uses parent only for layout params and returns the new root rather than parent. The
    // explicit addView below then does the attaching, and bind gets the root it expects.
    View root = inflater.inflate(R.layout.media_challenge_photo_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here, after the tree may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static MediaChallengePhotoDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block sends each failed lookup straight to the error path below with one break,
    // while the success path returns from inside the block. Example: if txtDescription is absent,
    // the fourteen earlier lookups succeed, id holds R.id.txtDescription at the break, and the
    // last four lookups are never tried.
    missingId: {
      id = R.id.btnFollow;
      // findChildViewById is generic, so the type comes from this variable; a view with this id
      // but of another class gives a ClassCastException here rather than a null.
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.icnLike;
      ImageView icnLike = ViewBindings.findChildViewById(rootView, id);
      if (icnLike == null) {
        break missingId;
      }

      id = R.id.icnPlay;
      ImageView icnPlay = ViewBindings.findChildViewById(rootView, id);
      if (icnPlay == null) {
        break missingId;
      }

      id = R.id.imgChallenge;
      ImageView imgChallenge = ViewBindings.findChildViewById(rootView, id);
      if (imgChallenge == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.lytComment;
      LinearLayout lytComment = ViewBindings.findChildViewById(rootView, id);
      if (lytComment == null) {
        break missingId;
      }

      id = R.id.lytLike;
      LinearLayout lytLike = ViewBindings.findChildViewById(rootView, id);
      if (lytLike == null) {
        break missingId;
      }

      id = R.id.lytUserAction;
      LinearLayout lytUserAction = ViewBindings.findChildViewById(rootView, id);
      if (lytUserAction == null) {
        break missingId;
      }

      id = R.id.mediaScrollView;
      NestedScrollView mediaScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mediaScrollView == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.rltImage;
      RelativeLayout rltImage = ViewBindings.findChildViewById(rootView, id);
      if (rltImage == null) {
        break missingId;
      }

      id = R.id.rltMain;
      RelativeLayout rltMain = ViewBindings.findChildViewById(rootView, id);
      if (rltMain == null) {
        break missingId;
      }

      id = R.id.txtCommentCount;
      TextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtLikeCount;
      TextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txtLikedBy;
      TextView txtLikedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtLikedBy == null) {
        break missingId;
      }

      id = R.id.txtNameSurname;
      TextView txtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSurname == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a tree whose top view is not a ConstraintLayout
      // passes every lookup and then fails here with a ClassCastException.
      return new MediaChallengePhotoDetailFragmentBinding((ConstraintLayout) rootView, btnFollow,
          icnLike, icnPlay, imgChallenge, imgComment, imgShare, lytComment, lytLike, lytUserAction,
          mediaScrollView, profilePicture, rltImage, rltMain, txtCommentCount, txtDescription,
          txtLikeCount, txtLikedBy, txtNameSurname, txtTime);
    }
    // getResourceName turns the recorded id into its full package:type/entry name, so the message
    // names the absent view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
