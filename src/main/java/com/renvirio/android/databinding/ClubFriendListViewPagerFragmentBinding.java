/*
 * Binds the club_friend_list_view_pager_fragment layout, whose root is a NestedScrollView, to a
 * RecyclerView for the list, an empty-state image and RelativeLayout, and nstdScrollView, which is
 * the root itself. bind finds the three children in order and throws, naming the first missing id,
 * then builds the binding.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class ClubFriendListViewPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView friendListRecycler;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RelativeLayout lytEmpty;

  /**
   * Same object as the private rootView; bind fills it by casting the root rather than by
   * searching.
   */
  @NonNull
  public final NestedScrollView nstdScrollView;

  private ClubFriendListViewPagerFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView friendListRecycler, @NonNull ImageView imgEmpty,
      @NonNull RelativeLayout lytEmpty, @NonNull NestedScrollView nstdScrollView) {
    this.rootView = rootView;
    this.friendListRecycler = friendListRecycler;
    this.imgEmpty = imgEmpty;
    this.lytEmpty = lytEmpty;
    this.nstdScrollView = nstdScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubFriendListViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubFriendListViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; adding to the parent happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.club_friend_list_view_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubFriendListViewPagerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id tracks the lookup in progress; friendListRecycler is searched first, so it is the one
      // reported if every child is missing.
      id = R.id.friendListRecycler;
      RecyclerView friendListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (friendListRecycler == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.lytEmpty;
      RelativeLayout lytEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lytEmpty == null) {
        break missingId;
      }

      // No lookup: the root is reused, so this step cannot break out of the block, though the cast
      // throws ClassCastException when the root is not a NestedScrollView.
      NestedScrollView nstdScrollView = (NestedScrollView) rootView;

      return new ClubFriendListViewPagerFragmentBinding((NestedScrollView) rootView,
          friendListRecycler, imgEmpty, lytEmpty, nstdScrollView);
    }
    // Example: if lytEmpty is absent, id holds R.id.lytEmpty and the message reads Missing
    // required view with ID: followed by its package:id/lytEmpty name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
