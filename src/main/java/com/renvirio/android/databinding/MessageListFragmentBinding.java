/*
 * Binds the ConstraintLayout root of message_list_fragment and five of its descendants, two of
 * them RecyclerViews, to final fields. The inflate overloads produce the tree and call bind. bind
 * resolves the five ids in field order, returning a binding only when all are present and
 * otherwise throwing with the first missing id's name.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class MessageListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icnSearch;

  @NonNull
  public final RecyclerView messageListRecycler;

  /**
   * A separate RecyclerView from messageListRecycler; bind requires both, so a layout containing
   * only one of them fails.
   */
  @NonNull
  public final RecyclerView messageListSearchRecycler;

  @NonNull
  public final RelativeLayout rltSearch;

  @NonNull
  public final EditText search;

  private MessageListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icnSearch, @NonNull RecyclerView messageListRecycler,
      @NonNull RecyclerView messageListSearchRecycler, @NonNull RelativeLayout rltSearch,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.icnSearch = icnSearch;
    this.messageListRecycler = messageListRecycler;
    this.messageListSearchRecycler = messageListSearchRecycler;
    this.rltSearch = rltSearch;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its layout_* attributes
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching happens through addView below, so root
    // stays the inflated view that bind expects.
    View root = inflater.inflate(R.layout.message_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if rltSearch is missing, icnSearch and both recyclers have been found, id holds
    // R.id.rltSearch, and search is never looked up.
    missingId: {
      id = R.id.icnSearch;
      ImageView icnSearch = ViewBindings.findChildViewById(rootView, id);
      if (icnSearch == null) {
        break missingId;
      }

      id = R.id.messageListRecycler;
      RecyclerView messageListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (messageListRecycler == null) {
        break missingId;
      }

      id = R.id.messageListSearchRecycler;
      RecyclerView messageListSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (messageListSearchRecycler == null) {
        break missingId;
      }

      id = R.id.rltSearch;
      RelativeLayout rltSearch = ViewBindings.findChildViewById(rootView, id);
      if (rltSearch == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout gets through all five lookups and then throws a
      // ClassCastException at this cast.
      return new MessageListFragmentBinding((ConstraintLayout) rootView, icnSearch,
          messageListRecycler, messageListSearchRecycler, rltSearch, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
