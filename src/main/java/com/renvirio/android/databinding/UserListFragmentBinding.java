/*
 * Binds a list screen layout to three required children under its LinearLayout root: an
 * empty-state image, an empty-state container and a RecyclerView. inflate creates the tree and
 * passes it to bind. bind checks the children in that order and throws on the first missing one.
 * An instance therefore always holds all three views alongside the root.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class UserListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout lytEmpty;

  @NonNull
  public final RecyclerView recyclerFriendList;

  private UserListFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmpty,
      @NonNull LinearLayout lytEmpty, @NonNull RecyclerView recyclerFriendList) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.lytEmpty = lytEmpty;
    this.recyclerFriendList = recyclerFriendList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the parent, so layout params from a container are not applied and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.user_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.lytEmpty;
      // This nested LinearLayout is a separate view from the root, even though both have the same
      // type.
      LinearLayout lytEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lytEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerFriendList;
      RecyclerView recyclerFriendList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFriendList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new UserListFragmentBinding((LinearLayout) rootView, imgEmpty, lytEmpty,
          recyclerFriendList);
    }
    // If imgEmpty and lytEmpty are present but recyclerFriendList is not, id is
    // R.id.recyclerFriendList when the block is left, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
