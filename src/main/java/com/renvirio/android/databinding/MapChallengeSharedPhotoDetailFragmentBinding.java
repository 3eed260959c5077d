/*
 * Holds typed references to the views of the map_challenge_shared_photo_detail_fragment layout,
 * whose root is a ConstraintLayout. Either inflate overload inflates the layout and hands the root
 * to bind. bind looks up seventeen child views by ID and stops at the first one that is absent,
 * throwing a NullPointerException that names it. A successful bind passes every view to the
 * private constructor, so an instance exists only when all of them were found, and its final
 * fields never change afterwards.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MapChallengeSharedPhotoDetailFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; it is the very object passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btFollow;

  @NonNull
  public final ImageView icnPlay;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout lytComment;

  @NonNull
  public final LinearLayout lytLike;

  @NonNull
  public final LinearLayout lytUserAction;

  @NonNull
  public final ScrollView mediaScrollView;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final RelativeLayout rltImage;

  @NonNull
  public final RelativeLayout rltMain;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtCommentCount;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private MapChallengeSharedPhotoDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btFollow, @NonNull ImageView icnPlay, @NonNull ImageView imgComment,
      @NonNull ImageView ivChallenge, @NonNull ImageView ivLike, @NonNull LinearLayout lytComment,
      @NonNull LinearLayout lytLike, @NonNull LinearLayout lytUserAction,
      @NonNull ScrollView mediaScrollView, @NonNull CircleImageView profilePicture,
      @NonNull RelativeLayout rltImage, @NonNull RelativeLayout rltMain,
      @NonNull TextView tvDescription, @NonNull TextView tvFullName, @NonNull TextView tvLikeCount,
      @NonNull TextView tvTime, @NonNull TextView txtCommentCount) {
    this.rootView = rootView;
    this.btFollow = btFollow;
    this.icnPlay = icnPlay;
    this.imgComment = imgComment;
    this.ivChallenge = ivChallenge;
    this.ivLike = ivLike;
    this.lytComment = lytComment;
    this.lytLike = lytLike;
    this.lytUserAction = lytUserAction;
    this.mediaScrollView = mediaScrollView;
    this.profilePicture = profilePicture;
    this.rltImage = rltImage;
    this.rltMain = rltMain;
    this.tvDescription = tvDescription;
    this.tvFullName = tvFullName;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.txtCommentCount = txtCommentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static MapChallengeSharedPhotoDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapChallengeSharedPhotoDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // forced to false so the inflated root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.map_challenge_shared_photo_detail_fragment, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException; the view is added before bind runs, so a missing child ID still leaves
    // the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is this layout's root; a root of
   * another class fails the ConstraintLayout cast with a ClassCastException.
   */
  @NonNull
  public static MapChallengeSharedPhotoDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each successful lookup falls through to the next; any null breaks out of this labeled block
    // to the error code below, skipping the return.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed;
      // because lookups run in this fixed order, only the first missing view is reported when
      // several are absent.
      id = R.id.btFollow;
      // findChildViewById returns null when no view below rootView has this ID; the result is
      // typed by the variable, so a view of another class under this ID throws ClassCastException
      // here instead of returning null.
      Button btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.icnPlay;
      ImageView icnPlay = ViewBindings.findChildViewById(rootView, id);
      if (icnPlay == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.ivChallenge;
      ImageView ivChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenge == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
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
      ScrollView mediaScrollView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txtCommentCount;
      TextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new MapChallengeSharedPhotoDetailFragmentBinding((ConstraintLayout) rootView, btFollow,
          icnPlay, imgComment, ivChallenge, ivLike, lytComment, lytLike, lytUserAction,
          mediaScrollView, profilePicture, rltImage, rltMain, tvDescription, tvFullName,
          tvLikeCount, tvTime, txtCommentCount);
    }
    // Example: if the layout lacks tvTime but has the fifteen views looked up before it, id is
    // R.id.tvTime and getResourceName yields a name of the form package:id/tvTime for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
