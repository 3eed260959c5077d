/*
 * Holds typed references to the views of the friends_duel_fragment layout: a search box, an
 * empty-state image and container, a scroll container and the friend list. The two inflate
 * overloads build the view tree and then pass it to bind. bind resolves each child by id and is
 * the only caller of the private constructor, so every instance comes from it. The fields are
 * final, so a binding stays tied to the one view tree it was made from.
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

public final class FriendsDuelFragmentBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that type, so a root view of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout lytEmpty;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerFriendList;

  /**
   * Private, so callers cannot pass views that were never checked; bind passes it only non-null
   * children that it found under the root.
   */
  private FriendsDuelFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView imgEmpty, @NonNull LinearLayout lytEmpty,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerFriendList) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgEmpty = imgEmpty;
    this.lytEmpty = lytEmpty;
    this.nestedScroll = nestedScroll;
    this.recyclerFriendList = recyclerFriendList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsDuelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsDuelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater use parent to build layout params but
    // leaves attaching to the addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.friends_duel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsDuelFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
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

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recyclerFriendList;
      RecyclerView recyclerFriendList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFriendList == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views, so every public field is non-null.
      return new FriendsDuelFragmentBinding((CoordinatorLayout) rootView, edtSearch, imgEmpty,
          lytEmpty, nestedScroll, recyclerFriendList);
    }
    // id still holds the id whose lookup failed. For example, it is R.id.lytEmpty when only that
    // view is absent. getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
