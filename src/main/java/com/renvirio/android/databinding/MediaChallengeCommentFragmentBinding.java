/*
 * Gives typed access to the views of the media_challenge_comment_fragment layout, whose root is a
 * ConstraintLayout. Both inflate methods build the view tree and pass it to bind, which can also
 * take a tree that already exists. bind looks up nine child views by ID and hands them, with the
 * root, to the private constructor. It throws instead of returning when any view is absent, so a
 * built binding holds no null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;
import com.renvirio.android.helpers.mentionv2.ChatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private; each public field is the view
 * found for the R.id of the same name.
 */
public final class MediaChallengeCommentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView closeMentionList;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final LinearLayout conversation;

  @NonNull
  public final ChatTextView edtText;

  @NonNull
  public final RelativeLayout lytUserAction;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final RelativeLayout rltSearchPeople;

  @NonNull
  public final RecyclerView searchPeopleRecycler;

  /**
   * Stores the arguments as given with no checks, relying on bind, its only caller, to have
   * rejected nulls first.
   */
  private MediaChallengeCommentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSend, @NonNull ImageView closeMentionList,
      @NonNull RecyclerView commentRecycler, @NonNull LinearLayout conversation,
      @NonNull ChatTextView edtText, @NonNull RelativeLayout lytUserAction,
      @NonNull CircleImageView profilePicture, @NonNull RelativeLayout rltSearchPeople,
      @NonNull RecyclerView searchPeopleRecycler) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.closeMentionList = closeMentionList;
    this.commentRecycler = commentRecycler;
    this.conversation = conversation;
    this.edtText = edtText;
    this.lytUserAction = lytUserAction;
    this.profilePicture = profilePicture;
    this.rltSearchPeople = rltSearchPeople;
    this.searchPeopleRecycler = searchPeopleRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaChallengeCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaChallengeCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params for the root, and attaching is left to
    // addView below; a true attachToParent with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.media_challenge_comment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and that holds all nine IDs, whether
   * freshly inflated or already on screen.
   */
  @NonNull
  public static MediaChallengeCommentFragmentBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing aborts with its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried; if btnSend
    // and closeMentionList are found but commentRecycler is not, id holds R.id.commentRecycler at
    // the throw.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.closeMentionList;
      ImageView closeMentionList = ViewBindings.findChildViewById(rootView, id);
      if (closeMentionList == null) {
        break missingId;
      }

      id = R.id.commentRecycler;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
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

      id = R.id.lytUserAction;
      RelativeLayout lytUserAction = ViewBindings.findChildViewById(rootView, id);
      if (lytUserAction == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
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

      // The root is cast only after every lookup has passed, so a root of another type fails with
      // a ClassCastException rather than the missing-view error.
      return new MediaChallengeCommentFragmentBinding((ConstraintLayout) rootView, btnSend,
          closeMentionList, commentRecycler, conversation, edtText, lytUserAction, profilePicture,
          rltSearchPeople, searchPeopleRecycler);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
