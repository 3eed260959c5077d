/*
 * Binds the comment_fragment layout, whose top view is a ConstraintLayout, to typed fields. There
 * are sixteen children found by id, plus the root itself exposed a second time as cnstrComment.
 * Both inflate overloads inflate the layout and hand its root to bind. bind looks up each id in
 * order and throws on the first absent one, so an instance exists only when every field is
 * non-null. Three field types come from outside the platform: ChatTextView from the project's
 * mentionv2 helpers, CircleImageView from the circleimageview library, and the AndroidX CardView
 * and RecyclerView.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;
import com.renvirio.android.helpers.mentionv2.ChatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentFragmentBinding implements ViewBinding {
  /**
   * The same object as cnstrComment, since bind stores the root in both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeMentionList;

  /**
   * Not looked up by id. Any change made through this field is made to the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout cnstrComment;

  @NonNull
  public final LinearLayout conversation;

  /**
   * The view under R.id.edtText must be a ChatTextView or a subclass; a plain EditText there makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final ChatTextView edtText;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final LinearLayout lytGallery;

  @NonNull
  public final RelativeLayout lytUserAction;

  /**
   * Declared as plain View, so any view class under this id is accepted, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View lytView;

  /**
   * The view under this id must be a CircleImageView or a subclass; the cast is checked when bind
   * assigns it.
   */
  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final RelativeLayout rltMain;

  @NonNull
  public final RelativeLayout rltSearchPeople;

  @NonNull
  public final RelativeLayout rltSelectedImage;

  @NonNull
  public final RecyclerView searchPeopleRecycler;

  /**
   * Private and called only from bind after all sixteen lookups succeed. Arguments are positional,
   * and many neighbours share a type, so swapping two RelativeLayout or ImageView arguments would
   * still compile.
   */
  private CommentFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSend,
      @NonNull CardView cardView, @NonNull ImageView closeMentionList,
      @NonNull ConstraintLayout cnstrComment, @NonNull LinearLayout conversation,
      @NonNull ChatTextView edtText, @NonNull ImageView imgClose, @NonNull ImageView imgThumbnail,
      @NonNull ImageView imgUpload, @NonNull LinearLayout lytGallery,
      @NonNull RelativeLayout lytUserAction, @NonNull View lytView,
      @NonNull CircleImageView profilePicture, @NonNull RelativeLayout rltMain,
      @NonNull RelativeLayout rltSearchPeople, @NonNull RelativeLayout rltSelectedImage,
      @NonNull RecyclerView searchPeopleRecycler) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cardView = cardView;
    this.closeMentionList = closeMentionList;
    this.cnstrComment = cnstrComment;
    this.conversation = conversation;
    this.edtText = edtText;
    this.imgClose = imgClose;
    this.imgThumbnail = imgThumbnail;
    this.imgUpload = imgUpload;
    this.lytGallery = lytGallery;
    this.lytUserAction = lytUserAction;
    this.lytView = lytView;
    this.profilePicture = profilePicture;
    this.rltMain = rltMain;
    this.rltSearchPeople = rltSearchPeople;
    this.rltSelectedImage = rltSelectedImage;
    this.searchPeopleRecycler = searchPeopleRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the top view's layout_ attributes; a caller
   * adding the root later must give it layout parameters.
   */
  @NonNull
  public static CommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, not parent; parent still
    // supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.comment_fragment, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // to the error below, with its id still held in `id`.
    int id;
    // Lookup order decides which id is reported. Example: with both imgUpload and rltMain absent,
    // the loop breaks at imgUpload first, so only imgUpload appears in the message.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.closeMentionList;
      ImageView closeMentionList = ViewBindings.findChildViewById(rootView, id);
      if (closeMentionList == null) {
        break missingId;
      }

      // No id is set before this cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view error. The id from the previous lookup is
      // simply overwritten by the next one.
      ConstraintLayout cnstrComment = (ConstraintLayout) rootView;

      id = R.id.conversation;
      LinearLayout conversation = ViewBindings.findChildViewById(rootView, id);
      if (conversation == null) {
        break missingId;
      }

      id = R.id.edtText;
      // The generic lookup is cast to ChatTextView on assignment, so a wrong class under this id
      // ends bind with ClassCastException.
      ChatTextView edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.imgUpload;
      ImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.lytGallery;
      LinearLayout lytGallery = ViewBindings.findChildViewById(rootView, id);
      if (lytGallery == null) {
        break missingId;
      }

      id = R.id.lytUserAction;
      RelativeLayout lytUserAction = ViewBindings.findChildViewById(rootView, id);
      if (lytUserAction == null) {
        break missingId;
      }

      id = R.id.lytView;
      // Only absence can fail this lookup, because any view satisfies the View type.
      View lytView = ViewBindings.findChildViewById(rootView, id);
      if (lytView == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.rltMain;
      RelativeLayout rltMain = ViewBindings.findChildViewById(rootView, id);
      if (rltMain == null) {
        break missingId;
      }

      id = R.id.rltSearchPeople;
      RelativeLayout rltSearchPeople = ViewBindings.findChildViewById(rootView, id);
      if (rltSearchPeople == null) {
        break missingId;
      }

      id = R.id.rltSelectedImage;
      RelativeLayout rltSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (rltSelectedImage == null) {
        break missingId;
      }

      id = R.id.searchPeopleRecycler;
      RecyclerView searchPeopleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchPeopleRecycler == null) {
        break missingId;
      }

      // Casting the root again yields the same object already held in cnstrComment, so the first
      // two constructor arguments refer to one view.
      return new CommentFragmentBinding((ConstraintLayout) rootView, btnSend, cardView,
          closeMentionList, cnstrComment, conversation, edtText, imgClose, imgThumbnail, imgUpload,
          lytGallery, lytUserAction, lytView, profilePicture, rltMain, rltSearchPeople,
          rltSelectedImage, searchPeopleRecycler);
    }
    // getResourceName gives the package:type/entry form of the id that broke the block, for
    // example package:id/searchPeopleRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
