/*
 * Holds the views of the new_message_fragment layout: a ConstraintLayout root with icnSearch
 * (ImageView), newMessageListRecycler (RecyclerView), rltSearch (RelativeLayout) and search
 * (EditText). Both inflate overloads funnel into bind, and bind resolves all four children before
 * constructing. Any view not found aborts with an exception naming it, so callers can read the
 * public fields without null checks.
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

public final class NewMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icnSearch;

  @NonNull
  public final RecyclerView newMessageListRecycler;

  @NonNull
  public final RelativeLayout rltSearch;

  @NonNull
  public final EditText search;

  private NewMessageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icnSearch, @NonNull RecyclerView newMessageListRecycler,
      @NonNull RelativeLayout rltSearch, @NonNull EditText search) {
    this.rootView = rootView;
    this.icnSearch = icnSearch;
    this.newMessageListRecycler = newMessageListRecycler;
    this.rltSearch = rltSearch;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout parameters suited to parent
    // while leaving the attach decision to attachToParent. A null parent is only allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.new_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMessageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches stop at the first child not found, and id keeps that child's id for the message.
    // For example, if icnSearch and newMessageListRecycler are present but rltSearch is absent,
    // the exception names rltSearch and search is never looked up.
    missingId: {
      id = R.id.icnSearch;
      ImageView icnSearch = ViewBindings.findChildViewById(rootView, id);
      if (icnSearch == null) {
        break missingId;
      }

      id = R.id.newMessageListRecycler;
      RecyclerView newMessageListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newMessageListRecycler == null) {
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

      // Construction happens only after all four views resolved; a root that is not a
      // ConstraintLayout still fails here on the cast.
      return new NewMessageFragmentBinding((ConstraintLayout) rootView, icnSearch,
          newMessageListRecycler, rltSearch, search);
    }
    // The message uses the resource name rather than the raw int so a layout edit that drops a
    // required id is easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
