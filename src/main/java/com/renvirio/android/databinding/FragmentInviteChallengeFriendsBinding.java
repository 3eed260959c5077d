/*
 * Binds the fragment_invite_challenge_friends layout, rooted in a CoordinatorLayout, to typed
 * fields. These are a search EditText, a NestedScrollView, a RecyclerView named rvFriendList, and
 * a LinearLayout named lytEmpty with an ImageView named imgEmpty. inflate delegates to bind, which
 * looks up the five children in declaration order. bind either builds the binding or throws with
 * the name of the first missing id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class FragmentInviteChallengeFriendsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout lytEmpty;

  /**
   * nsFriend and rvFriendList are both required; bind does not check how they are nested, only
   * that each id exists somewhere below the root.
   */
  @NonNull
  public final NestedScrollView nsFriend;

  @NonNull
  public final RecyclerView rvFriendList;

  private FragmentInviteChallengeFriendsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView imgEmpty, @NonNull LinearLayout lytEmpty,
      @NonNull NestedScrollView nsFriend, @NonNull RecyclerView rvFriendList) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgEmpty = imgEmpty;
    this.lytEmpty = lytEmpty;
    this.nsFriend = nsFriend;
    this.rvFriendList = rvFriendList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteChallengeFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteChallengeFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CoordinatorLayout itself; if
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invite_challenge_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteChallengeFriendsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Example: with lytEmpty absent, edtSearch and imgEmpty are found, the third lookup returns
    // null, id stays R.id.lytEmpty, and the message below names that id.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.lytEmpty;
      LinearLayout lytEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lytEmpty == null) {
        break missingId;
      }

      id = R.id.nsFriend;
      NestedScrollView nsFriend = ViewBindings.findChildViewById(rootView, id);
      if (nsFriend == null) {
        break missingId;
      }

      id = R.id.rvFriendList;
      RecyclerView rvFriendList = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendList == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CoordinatorLayout, otherwise ClassCastException
      // is thrown.
      return new FragmentInviteChallengeFriendsBinding((CoordinatorLayout) rootView, edtSearch,
          imgEmpty, lytEmpty, nsFriend, rvFriendList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
