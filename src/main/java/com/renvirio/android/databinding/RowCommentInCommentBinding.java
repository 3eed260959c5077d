/*
 * Wraps one inflated row layout and holds direct references to its twenty-five named child views
 * plus its ConstraintLayout root, so callers read views by field instead of searching by id. Both
 * inflate overloads inflate the row_comment_in_comment layout and hand the root to bind, which is
 * the only path to the private constructor. bind looks up every child id in a fixed order. It
 * either builds the object with all references filled or throws naming the first id it could not
 * find. Every field is final, so once built the object never changes which views it points to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowCommentInCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same View object that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child field is final and non-null by construction, because bind returns an
   * instance only after every lookup has succeeded.
   */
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
  public final TextView like;

  @NonNull
  public final ImageView liked;

  @NonNull
  public final TextView likedCount;

  @NonNull
  public final RelativeLayout lytComment;

  @NonNull
  public final LinearLayout lytCommentAndLikeCount;

  @NonNull
  public final RelativeLayout lytLikeComment;

  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final TextView message;

  /**
   * Typed as CircleImageView from the de.hdodenhof library; a view of another class under this id
   * fails with ClassCastException where bind assigns the lookup result.
   */
  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final RelativeLayout rltDelete;

  @NonNull
  public final RelativeLayout rltLiked;

  @NonNull
  public final RelativeLayout rltTranslate;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtNameSurname;

  @NonNull
  public final TextView txtTranslate;

  /**
   * Typed as plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewTop;

  /**
   * Private so that instances come only from bind; it stores the arguments unchanged and performs
   * no checks of its own.
   */
  private RowCommentInCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icnComment, @NonNull ImageView icnDelete, @NonNull ImageView icnLiked,
      @NonNull ImageView icnTranslate, @NonNull ImageView imgComment, @NonNull TextView like,
      @NonNull ImageView liked, @NonNull TextView likedCount, @NonNull RelativeLayout lytComment,
      @NonNull LinearLayout lytCommentAndLikeCount, @NonNull RelativeLayout lytLikeComment,
      @NonNull RelativeLayout mainLyt, @NonNull TextView message,
      @NonNull CircleImageView profilePicture, @NonNull RelativeLayout rltDelete,
      @NonNull RelativeLayout rltLiked, @NonNull RelativeLayout rltTranslate,
      @NonNull TextView time, @NonNull TextView txtComment, @NonNull TextView txtCommentCount,
      @NonNull TextView txtDelete, @NonNull TextView txtNameSurname,
      @NonNull TextView txtTranslate, @NonNull View view, @NonNull View viewTop) {
    this.rootView = rootView;
    this.icnComment = icnComment;
    this.icnDelete = icnDelete;
    this.icnLiked = icnLiked;
    this.icnTranslate = icnTranslate;
    this.imgComment = imgComment;
    this.like = like;
    this.liked = liked;
    this.likedCount = likedCount;
    this.lytComment = lytComment;
    this.lytCommentAndLikeCount = lytCommentAndLikeCount;
    this.lytLikeComment = lytLikeComment;
    this.mainLyt = mainLyt;
    this.message = message;
    this.profilePicture = profilePicture;
    this.rltDelete = rltDelete;
    this.rltLiked = rltLiked;
    this.rltTranslate = rltTranslate;
    this.time = time;
    this.txtComment = txtComment;
    this.txtCommentCount = txtCommentCount;
    this.txtDelete = txtDelete;
    this.txtNameSurname = txtNameSurname;
    this.txtTranslate = txtTranslate;
    this.view = view;
    this.viewTop = viewTop;
  }

  /**
   * Returns the covariant ConstraintLayout type, so callers get the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout_ attributes on the root element are
   * not turned into LayoutParams at inflation.
   */
  @NonNull
  public static RowCommentInCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommentInCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from the parent's
    // type, while false stops the inflater from attaching; attaching, when asked, is done by the
    // next step instead.
    View root = inflater.inflate(R.layout.row_comment_in_comment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static RowCommentInCommentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails, the break leaves it at that id,
    // which the code after the block turns into the error message.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out to the throw, and only a
    // run with every view found reaches the return inside.
    missingId: {
      id = R.id.icnComment;
      // Lookups run in this fixed order and stop at the first null, so with icnComment and
      // icnDelete present but icnLiked absent, id ends as R.id.icnLiked and that is the one name
      // reported even if later ids are also missing.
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

      id = R.id.lytComment;
      RelativeLayout lytComment = ViewBindings.findChildViewById(rootView, id);
      if (lytComment == null) {
        break missingId;
      }

      id = R.id.lytCommentAndLikeCount;
      LinearLayout lytCommentAndLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (lytCommentAndLikeCount == null) {
        break missingId;
      }

      id = R.id.lytLikeComment;
      RelativeLayout lytLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (lytLikeComment == null) {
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

      id = R.id.rltDelete;
      RelativeLayout rltDelete = ViewBindings.findChildViewById(rootView, id);
      if (rltDelete == null) {
        break missingId;
      }

      id = R.id.rltLiked;
      RelativeLayout rltLiked = ViewBindings.findChildViewById(rootView, id);
      if (rltLiked == null) {
        break missingId;
      }

      id = R.id.rltTranslate;
      RelativeLayout rltTranslate = ViewBindings.findChildViewById(rootView, id);
      if (rltTranslate == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtCommentCount;
      TextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtNameSurname;
      TextView txtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSurname == null) {
        break missingId;
      }

      id = R.id.txtTranslate;
      TextView txtTranslate = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other View type throws
      // ClassCastException here, after all child lookups have passed.
      return new RowCommentInCommentBinding((ConstraintLayout) rootView, icnComment, icnDelete,
          icnLiked, icnTranslate, imgComment, like, liked, likedCount, lytComment,
          lytCommentAndLikeCount, lytLikeComment, mainLyt, message, profilePicture, rltDelete,
          rltLiked, rltTranslate, time, txtComment, txtCommentCount, txtDelete, txtNameSurname,
          txtTranslate, view, viewTop);
    }
    // getResourceName gives the full name of the id, in package:type/entry form, for the message;
    // it throws Resources.NotFoundException if the id is not known to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see this type, not a custom one, when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
