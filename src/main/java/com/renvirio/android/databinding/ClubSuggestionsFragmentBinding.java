/*
 * Holds the club_suggestions_fragment layout's NestedScrollView root and its one required child, a
 * RecyclerView. inflate builds the tree and passes it to bind. bind looks the recycler up by id
 * among the root's descendants and returns the holder, or throws a NullPointerException naming the
 * id when it is absent.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class ClubSuggestionsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerClubSuggestions;

  private ClubSuggestionsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerClubSuggestions) {
    this.rootView = rootView;
    this.recyclerClubSuggestions = recyclerClubSuggestions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubSuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubSuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. When attachToParent is true, the addView below adds the root to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.club_suggestions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubSuggestionsFragmentBinding bind(@NonNull View rootView) {
    // The lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.recyclerClubSuggestions;
      RecyclerView recyclerClubSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClubSuggestions == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView.
      return new ClubSuggestionsFragmentBinding((NestedScrollView) rootView,
          recyclerClubSuggestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
