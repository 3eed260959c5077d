/*
 * Binds the comment_in_comment_fragment layout, whose top view is a ConstraintLayout, to
 * thirty-four typed child views found by id. The inflate overloads inflate that layout and pass
 * its root to bind. bind is the only code that calls the private constructor. It checks each id in
 * a fixed order and throws a NullPointerException naming the first one absent, so every field of a
 * built instance is non-null. Several fields share a type and sit at look-alike ids, so the layout
 * ids and the positional constructor call must stay matched.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;
import com.renvirio.android.helpers.mentionv2.ChatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentInCommentFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there; getRoot returns it, and no other
   * field holds it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView closeMentionList;

  /**
   * Both this and searchPeopleRecycler are RecyclerViews. If their ids were swapped in the layout,
   * bind would still succeed and connect each field to the other list.
   */
  @NonNull
  public final RecyclerView commentInCommentRecycler;

  /**
   * Found under its own id, apart from profilePicture. Both are CircleImageViews, so a swapped id
   * still binds without error, just to the wrong picture.
   */
  @NonNull
  public final CircleImageView commentProfilePicture;

  @NonNull
  public final LinearLayout conversation;

  /**
   * Must be a ChatTextView or a subclass, because the lookup result is cast to that type on
   * assignment in bind.
   */
  @NonNull
  public final ChatTextView edtText;

  @NonNull
  public final ImageView icnComment;

  @NonNull
  public final ImageView icnDelete;

  @NonNull
  public final ImageView icnLiked;

  @NonNull
  public final ImageView imgComment;

  /**
   * Same-named neighbours have different types: like is a TextView and liked an ImageView. A
   * mixed-up id between them shows up as ClassCastException during bind, not as the missing-view
   * error.
   */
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
  public final RelativeLayout lytUserAction;

  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final TextView message;

  /**
   * An AndroidX NestedScrollView; the view under this id must be that class or a subclass.
   */
  @NonNull
  public final NestedScrollView nstdScrollView;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final RelativeLayout rltAction;

  @NonNull
  public final RelativeLayout rltDelete;

  @NonNull
  public final RelativeLayout rltLiked;

  @NonNull
  public final RelativeLayout rltSearchPeople;

  @NonNull
  public final RecyclerView searchPeopleRecycler;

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

  /**
   * This field and the two after it are plain Views, so their lookups accept any view class and
   * can fail only when the id is absent.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Reached only from bind after all thirty-four lookups succeed. Parameter order here must match
   * the argument order at the call in bind; runs of adjacent TextView, RelativeLayout and View
   * parameters mean a swap still compiles and silently binds the wrong view.
   */
  private CommentInCommentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSend, @NonNull ImageView closeMentionList,
      @NonNull RecyclerView commentInCommentRecycler,
      @NonNull CircleImageView commentProfilePicture, @NonNull LinearLayout conversation,
      @NonNull ChatTextView edtText, @NonNull ImageView icnComment, @NonNull ImageView icnDelete,
      @NonNull ImageView icnLiked, @NonNull ImageView imgComment, @NonNull TextView like,
      @NonNull ImageView liked, @NonNull TextView likedCount, @NonNull RelativeLayout lytComment,
      @NonNull LinearLayout lytCommentAndLikeCount, @NonNull RelativeLayout lytLikeComment,
      @NonNull RelativeLayout lytUserAction, @NonNull RelativeLayout mainLyt,
      @NonNull TextView message, @NonNull NestedScrollView nstdScrollView,
      @NonNull CircleImageView profilePicture, @NonNull RelativeLayout rltAction,
      @NonNull RelativeLayout rltDelete, @NonNull RelativeLayout rltLiked,
      @NonNull RelativeLayout rltSearchPeople, @NonNull RecyclerView searchPeopleRecycler,
      @NonNull TextView time, @NonNull TextView txtComment, @NonNull TextView txtCommentCount,
      @NonNull TextView txtDelete, @NonNull TextView txtNameSurname, @NonNull View view,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.closeMentionList = closeMentionList;
    this.commentInCommentRecycler = commentInCommentRecycler;
    this.commentProfilePicture = commentProfilePicture;
    this.conversation = conversation;
    this.edtText = edtText;
    this.icnComment = icnComment;
    this.icnDelete = icnDelete;
    this.icnLiked = icnLiked;
    this.imgComment = imgComment;
    this.like = like;
    this.liked = liked;
    this.likedCount = likedCount;
    this.lytComment = lytComment;
    this.lytCommentAndLikeCount = lytCommentAndLikeCount;
    this.lytLikeComment = lytLikeComment;
    this.lytUserAction = lytUserAction;
    this.mainLyt = mainLyt;
    this.message = message;
    this.nstdScrollView = nstdScrollView;
    this.profilePicture = profilePicture;
    this.rltAction = rltAction;
    this.rltDelete = rltDelete;
    this.rltLiked = rltLiked;
    this.rltSearchPeople = rltSearchPeople;
    this.searchPeopleRecycler = searchPeopleRecycler;
    this.time = time;
    this.txtComment = txtComment;
    this.txtCommentCount = txtCommentCount;
    this.txtDelete = txtDelete;
    this.txtNameSurname = txtNameSurname;
    this.view = view;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The null parent makes LayoutInflater ignore the top view's layout_ attributes, so a caller
   * adding this root later supplies its own layout parameters.
   */
  @NonNull
  public static CommentInCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentInCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached, so the returned view is the
    // layout's root, which bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.comment_in_comment_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView runs without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentInCommentFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // to the error below, with its id still held in `id`.
    int id;
    // Order matters for the report. Example: if time and viewTop were both absent, the break at
    // time leaves id equal to R.id.time, so viewTop is never mentioned even though it is missing
    // too.
    missingId: {
      id = R.id.btnSend;
      // findChildViewById returns null when nothing under rootView carries this id, which sends
      // control past the constructor call to the error below.
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.closeMentionList;
      ImageView closeMentionList = ViewBindings.findChildViewById(rootView, id);
      if (closeMentionList == null) {
        break missingId;
      }

      id = R.id.commentInCommentRecycler;
      RecyclerView commentInCommentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentInCommentRecycler == null) {
        break missingId;
      }

      id = R.id.commentProfilePicture;
      CircleImageView commentProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (commentProfilePicture == null) {
        break missingId;
      }

      id = R.id.conversation;
      LinearLayout conversation = ViewBindings.findChildViewById(rootView, id);
      if (conversation == null) {
        break missingId;
      }

      id = R.id.edtText;
      ChatTextView edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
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

      id = R.id.imgComment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      // A view with this id that is not a TextView throws ClassCastException at this assignment,
      // before the null check is reached.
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

      id = R.id.lytUserAction;
      RelativeLayout lytUserAction = ViewBindings.findChildViewById(rootView, id);
      if (lytUserAction == null) {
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

      id = R.id.nstdScrollView;
      // The result is cast to NestedScrollView on assignment, so a plain ScrollView under this id
      // would fail bind with ClassCastException.
      NestedScrollView nstdScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nstdScrollView == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.rltAction;
      RelativeLayout rltAction = ViewBindings.findChildViewById(rootView, id);
      if (rltAction == null) {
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

      id = R.id.rltSearchPeople;
      RelativeLayout rltSearchPeople = ViewBindings.findChildViewById(rootView, id);
      if (rltSearchPeople == null) {
        break missingId;
      }

      id = R.id.searchPeopleRecycler;
      RecyclerView searchPeopleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchPeopleRecycler == null) {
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

      // Any view class satisfies this lookup, so only an absent id stops bind here.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Arguments are passed by position in field order. The root is cast to ConstraintLayout only
      // here, after every child lookup, so a wrong root type is reported only once all ids were
      // found.
      return new CommentInCommentFragmentBinding((ConstraintLayout) rootView, btnSend,
          closeMentionList, commentInCommentRecycler, commentProfilePicture, conversation, edtText,
          icnComment, icnDelete, icnLiked, imgComment, like, liked, likedCount, lytComment,
          lytCommentAndLikeCount, lytLikeComment, lytUserAction, mainLyt, message, nstdScrollView,
          profilePicture, rltAction, rltDelete, rltLiked, rltSearchPeople, searchPeopleRecycler,
          time, txtComment, txtCommentCount, txtDelete, txtNameSurname, view, viewBottom, viewTop);
    }
    // getResourceName renders the last id tried, the one whose lookup broke the block, as
    // package:type/entry, for example package:id/txtDelete, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
