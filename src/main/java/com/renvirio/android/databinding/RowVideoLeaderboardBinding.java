/*
 * Holds typed references to the fifteen required child views of the row_video_leaderboard layout,
 * whose root is a ConstraintLayout. The inflate overloads create the tree and hand its root to
 * bind. bind looks each child up by ID in field order. When all resolve it builds the immutable
 * holder; otherwise it throws a NullPointerException naming the first missing ID. profilePicture
 * is typed as CircleImageView from the de.hdodenhof library, so the layout must use that class
 * under that ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowVideoLeaderboardBinding implements ViewBinding {
  /**
   * Reached only through getRoot(); mainLyt and the other layout fields are descendants, not the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icnLiked;

  @NonNull
  public final ImageView icnPlay;

  @NonNull
  public final ImageView icnThumbnail;

  @NonNull
  public final TextView like;

  @NonNull
  public final ImageView liked;

  @NonNull
  public final TextView likedCount;

  @NonNull
  public final RelativeLayout lytLikeComment;

  @NonNull
  public final RelativeLayout lytVideo;

  /**
   * A RelativeLayout found below the root, separate from the ConstraintLayout root.
   */
  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final RelativeLayout rltLiked;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtNameSurname;

  /**
   * Typed as plain View, so any widget class under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private RowVideoLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icnLiked, @NonNull ImageView icnPlay, @NonNull ImageView icnThumbnail,
      @NonNull TextView like, @NonNull ImageView liked, @NonNull TextView likedCount,
      @NonNull RelativeLayout lytLikeComment, @NonNull RelativeLayout lytVideo,
      @NonNull RelativeLayout mainLyt, @NonNull CircleImageView profilePicture,
      @NonNull RelativeLayout rltLiked, @NonNull TextView txtDate, @NonNull TextView txtDescription,
      @NonNull TextView txtNameSurname, @NonNull View view) {
    this.rootView = rootView;
    this.icnLiked = icnLiked;
    this.icnPlay = icnPlay;
    this.icnThumbnail = icnThumbnail;
    this.like = like;
    this.liked = liked;
    this.likedCount = likedCount;
    this.lytLikeComment = lytLikeComment;
    this.lytVideo = lytVideo;
    this.mainLyt = mainLyt;
    this.profilePicture = profilePicture;
    this.rltLiked = rltLiked;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtNameSurname = txtNameSurname;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root takes no container-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root rather than the parent; the
    // parent, if any, only shapes layout params.
    View root = inflater.inflate(R.layout.row_video_leaderboard, parent, false);
    // Callers asking for attachment must also pass a parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the code after this block, where id still holds the ID that was
    // not found.
    missingId: {
      id = R.id.icnLiked;
      // findChildViewById checks only views below the root and infers the target type, so a view
      // of a different class with this ID throws ClassCastException instead of taking the
      // missing-ID path.
      ImageView icnLiked = ViewBindings.findChildViewById(rootView, id);
      if (icnLiked == null) {
        break missingId;
      }

      id = R.id.icnPlay;
      ImageView icnPlay = ViewBindings.findChildViewById(rootView, id);
      if (icnPlay == null) {
        break missingId;
      }

      id = R.id.icnThumbnail;
      ImageView icnThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (icnThumbnail == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.liked;
      ImageView liked = ViewBindings.findChildViewById(rootView, id);
      if (liked == null) {
        break missingId;
      }

      id = R.id.likedCount;
      TextView likedCount = ViewBindings.findChildViewById(rootView, id);
      if (likedCount == null) {
        break missingId;
      }

      id = R.id.lytLikeComment;
      RelativeLayout lytLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (lytLikeComment == null) {
        break missingId;
      }

      id = R.id.lytVideo;
      RelativeLayout lytVideo = ViewBindings.findChildViewById(rootView, id);
      if (lytVideo == null) {
        break missingId;
      }

      id = R.id.mainLyt;
      RelativeLayout mainLyt = ViewBindings.findChildViewById(rootView, id);
      if (mainLyt == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      // This variable's type makes the inferred lookup cast to CircleImageView; a plain ImageView
      // under this ID throws ClassCastException.
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.rltLiked;
      RelativeLayout rltLiked = ViewBindings.findChildViewById(rootView, id);
      if (rltLiked == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtNameSurname;
      TextView txtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSurname == null) {
        break missingId;
      }

      id = R.id.view;
      // Because this lookup is typed as View, any view class passes, so only a missing ID can fail
      // here.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a root of another type raises
      // ClassCastException at this point.
      return new RowVideoLeaderboardBinding((ConstraintLayout) rootView, icnLiked, icnPlay,
          icnThumbnail, like, liked, likedCount, lytLikeComment, lytVideo, mainLyt, profilePicture,
          rltLiked, txtDate, txtDescription, txtNameSurname, view);
    }
    // For example, if the first ten views resolve but rltLiked is missing, id holds R.id.rltLiked.
    // Its resource name is then appended to the message, and the last four IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
