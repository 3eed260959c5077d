/*
 * Inflates the step_challenge_comment_fragment layout, whose root is a SwipeRefreshLayout holding
 * a RecyclerView and an ImageView. bind looks up the two children, then reuses the root as
 * swipeRefresh, so getRoot() and swipeRefresh are one object. The private constructor is reached
 * only after both lookups succeed.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class StepChallengeCommentFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private StepChallengeCommentFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView commentRecycler, @NonNull ImageView imgComment,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.commentRecycler = commentRecycler;
    this.imgComment = imgComment;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepChallengeCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepChallengeCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.step_challenge_comment_fragment, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true. With the single-argument inflate
      // it is null and is never added to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepChallengeCommentFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.commentRecycler;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      // swipeRefresh is the root itself, so it is never looked up and cannot trigger the
      // missing-view exception. A root of another type throws ClassCastException here, after both
      // lookups have passed.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new StepChallengeCommentFragmentBinding((SwipeRefreshLayout) rootView, commentRecycler,
          imgComment, swipeRefresh);
    }
    // Reached only through a break, so id still holds the last id assigned: commentRecycler or
    // imgComment, whichever was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
