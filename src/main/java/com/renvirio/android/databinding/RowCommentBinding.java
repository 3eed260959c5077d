/*
 * Wraps the row_comment layout, a ConstraintLayout root with fourteen children: five ImageViews,
 * five TextViews, a CircleImageView, a nested ConstraintLayout, a RelativeLayout and a plain View.
 * Callers get a holder either by inflating a new row or by passing an existing one to bind. Both
 * routes run bind, which checks each child in turn and builds the holder only when all fourteen
 * are present, throwing otherwise. After that, every field is final and non-null.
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

public final class RowCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icnComment;

  @NonNull
  public final ImageView icnDelete;

  @NonNull
  public final ImageView icnLiked;

  @NonNull
  public final ImageView icnTranslate;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ConstraintLayout lytActions;

  @NonNull
  public final RelativeLayout mainLyt;

  /**
   * message and time are TextView references, not the text they show.
   */
  @NonNull
  public final TextView message;

  /**
   * Requires the view under this ID to be a CircleImageView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtNameSurname;

  /**
   * Private, so bind is the sole source of instances, and each argument it passes has already been
   * checked for null.
   */
  private RowCommentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView icnComment, @NonNull ImageView icnDelete, @NonNull ImageView icnLiked,
      @NonNull ImageView icnTranslate, @NonNull ImageView imgComment,
      @NonNull ConstraintLayout lytActions, @NonNull RelativeLayout mainLyt,
      @NonNull TextView message, @NonNull CircleImageView profilePicture, @NonNull TextView time,
      @NonNull TextView txtCommentCount, @NonNull TextView txtLikeCount,
      @NonNull TextView txtNameSurname) {
    this.rootView = rootView;
    this.divider = divider;
    this.icnComment = icnComment;
    this.icnDelete = icnDelete;
    this.icnLiked = icnLiked;
    this.icnTranslate = icnTranslate;
    this.imgComment = imgComment;
    this.lytActions = lytActions;
    this.mainLyt = mainLyt;
    this.message = message;
    this.profilePicture = profilePicture;
    this.time = time;
    this.txtCommentCount = txtCommentCount;
    this.txtLikeCount = txtLikeCount;
    this.txtNameSurname = txtNameSurname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): with no container, the root's layout_
    // attributes produce no LayoutParams and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the ConstraintLayout row, which bind
    // casts, rather than parent; addView then attaches it on request and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.row_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break leaves it at the first absent view; with divider
    // missing, the other thirteen lookups are skipped and the error names divider.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icnComment;
      ImageView icnComment = ViewBindings.findChildViewById(rootView, id);
      if (icnComment == null) {
        break missingId;
      }

      id = R.id.icnDelete;
      ImageView icnDelete = ViewBindings.findChildViewById(rootView, id);
      if (icnDelete == null) {
        break missingId;
      }

      id = R.id.icnLiked;
      ImageView icnLiked = ViewBindings.findChildViewById(rootView, id);
      if (icnLiked == null) {
        break missingId;
      }

      id = R.id.icnTranslate;
      ImageView icnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (icnTranslate == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.lytActions;
      ConstraintLayout lytActions = ViewBindings.findChildViewById(rootView, id);
      if (lytActions == null) {
        break missingId;
      }

      id = R.id.mainLyt;
      RelativeLayout mainLyt = ViewBindings.findChildViewById(rootView, id);
      if (mainLyt == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txtCommentCount;
      TextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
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

      // The ConstraintLayout cast runs only after all fourteen lookups pass; a root of another
      // class throws ClassCastException here instead of the missing-view error.
      return new RowCommentBinding((ConstraintLayout) rootView, divider, icnComment, icnDelete,
          icnLiked, icnTranslate, imgComment, lytActions, mainLyt, message, profilePicture, time,
          txtCommentCount, txtLikeCount, txtNameSurname);
    }
    // getResourceName gives a package:id/entry string, so a missing txtNameSurname, the last
    // lookup, yields a message ending in ":id/txtNameSurname".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
