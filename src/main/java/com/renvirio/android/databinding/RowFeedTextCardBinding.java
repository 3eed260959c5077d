/*
 * Holds typed references to the views of the row_feed_text_card layout, so callers reach each one
 * through a field instead of a repeated ID lookup. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves each required child by ID, uses the root LinearLayout as
 * lytFeedText, and hands everything to the private constructor. If any required child is absent,
 * bind throws a NullPointerException that names it. A returned binding therefore always has all
 * seventeen public view fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowFeedTextCardBinding implements ViewBinding {
  /**
   * Root of the row. bind casts the given view to LinearLayout, so a root of any other class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icnArrow;

  @NonNull
  public final ImageView icnBullet;

  @NonNull
  public final ImageView icnComment;

  @NonNull
  public final ImageView icnTextLike;

  @NonNull
  public final CircleImageView imgTextProfilePicture;

  @NonNull
  public final LinearLayout lytCommentText;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this field and getRoot() refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout lytFeedText;

  @NonNull
  public final LinearLayout lytInfo;

  @NonNull
  public final LinearLayout lytLike;

  @NonNull
  public final TextView txtCreatedDate;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTextCommentCount;

  @NonNull
  public final TextView txtTextDesc;

  @NonNull
  public final TextView txtTextLikeCount;

  @NonNull
  public final TextView txtTextNameSurname;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so bind is the only way to get an instance, and bind passes a non-null view for every
   * parameter.
   */
  private RowFeedTextCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView icnArrow,
      @NonNull ImageView icnBullet, @NonNull ImageView icnComment, @NonNull ImageView icnTextLike,
      @NonNull CircleImageView imgTextProfilePicture, @NonNull LinearLayout lytCommentText,
      @NonNull LinearLayout lytFeedText, @NonNull LinearLayout lytInfo, @NonNull LinearLayout lytLike,
      @NonNull TextView txtCreatedDate, @NonNull TextView txtText,
      @NonNull TextView txtTextCommentCount, @NonNull TextView txtTextDesc,
      @NonNull TextView txtTextLikeCount, @NonNull TextView txtTextNameSurname,
      @NonNull TextView txtTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.icnArrow = icnArrow;
    this.icnBullet = icnBullet;
    this.icnComment = icnComment;
    this.icnTextLike = icnTextLike;
    this.imgTextProfilePicture = imgTextProfilePicture;
    this.lytCommentText = lytCommentText;
    this.lytFeedText = lytFeedText;
    this.lytInfo = lytInfo;
    this.lytLike = lytLike;
    this.txtCreatedDate = txtCreatedDate;
    this.txtText = txtText;
    this.txtTextCommentCount = txtTextCommentCount;
    this.txtTextDesc = txtTextDesc;
    this.txtTextLikeCount = txtTextLikeCount;
    this.txtTextNameSurname = txtTextNameSurname;
    this.txtTitle = txtTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedTextCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params fitted to a container and stays unattached,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it. Attaching
    // is done by the explicit addView below, so false is passed here even when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_feed_text_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedTextCardBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.icnArrow;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // ID. A view of another class under that ID fails the cast to ImageView rather than reaching
      // the null check.
      ImageView icnArrow = ViewBindings.findChildViewById(rootView, id);
      if (icnArrow == null) {
        break missingId;
      }

      id = R.id.icnBullet;
      ImageView icnBullet = ViewBindings.findChildViewById(rootView, id);
      if (icnBullet == null) {
        break missingId;
      }

      id = R.id.icnComment;
      ImageView icnComment = ViewBindings.findChildViewById(rootView, id);
      if (icnComment == null) {
        break missingId;
      }

      id = R.id.icnTextLike;
      ImageView icnTextLike = ViewBindings.findChildViewById(rootView, id);
      if (icnTextLike == null) {
        break missingId;
      }

      id = R.id.imgTextProfilePicture;
      CircleImageView imgTextProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgTextProfilePicture == null) {
        break missingId;
      }

      id = R.id.lytCommentText;
      LinearLayout lytCommentText = ViewBindings.findChildViewById(rootView, id);
      if (lytCommentText == null) {
        break missingId;
      }

      // The root plays the role of lytFeedText, so there is no lookup and no null check, and a
      // missing-ID report can never name it.
      LinearLayout lytFeedText = (LinearLayout) rootView;

      id = R.id.lytInfo;
      LinearLayout lytInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytInfo == null) {
        break missingId;
      }

      id = R.id.lytLike;
      LinearLayout lytLike = ViewBindings.findChildViewById(rootView, id);
      if (lytLike == null) {
        break missingId;
      }

      id = R.id.txtCreatedDate;
      TextView txtCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedDate == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtTextCommentCount;
      TextView txtTextCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTextCommentCount == null) {
        break missingId;
      }

      id = R.id.txtTextDesc;
      TextView txtTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTextDesc == null) {
        break missingId;
      }

      id = R.id.txtTextLikeCount;
      TextView txtTextLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTextLikeCount == null) {
        break missingId;
      }

      id = R.id.txtTextNameSurname;
      TextView txtTextNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtTextNameSurname == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again to fill the
      // rootView parameter.
      return new RowFeedTextCardBinding((LinearLayout) rootView, icnArrow, icnBullet, icnComment,
          icnTextLike, imgTextProfilePicture, lytCommentText, lytFeedText, lytInfo, lytLike,
          txtCreatedDate, txtText, txtTextCommentCount, txtTextDesc, txtTextLikeCount,
          txtTextNameSurname, txtTitle, viewBottom);
    }
    // id still holds the ID that failed, because each step sets it before its lookup.
    // getResourceName turns it into a package:type/entry name, so a missing txtTitle gives a
    // message ending in "id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
