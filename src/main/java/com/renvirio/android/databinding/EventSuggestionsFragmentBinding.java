/*
 * Wraps the event_suggestions_fragment layout, a NestedScrollView root holding one required
 * RecyclerView. Each inflate overload builds the tree and calls bind, which either returns the
 * binding or throws naming the missing id.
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

public final class EventSuggestionsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerEventSuggestions;

  private EventSuggestionsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerEventSuggestions) {
    this.rootView = rootView;
    this.recyclerEventSuggestions = recyclerEventSuggestions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent, so it has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_suggestions_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSuggestionsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // With a single required child, the break below can only ever be reached for
    // recyclerEventSuggestions.
    missingId: {
      RecyclerView recyclerEventSuggestions;

      id = R.id.recyclerEventSuggestions;
      recyclerEventSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEventSuggestions == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds, so a missing child is reported
      // before a wrong root type.
      return new EventSuggestionsFragmentBinding((NestedScrollView) rootView,
          recyclerEventSuggestions);
    }
    // Converts the id to its package-qualified resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
