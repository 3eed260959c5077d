/*
 * Binds webinar_suggestion_fragment, whose root is a NestedScrollView holding one required
 * RecyclerView. inflate builds the tree and hands its root to bind. bind looks up the RecyclerView
 * and either builds the binding or throws an exception naming that id.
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

public final class WebinarSuggestionFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerWebinarSuggestions;

  private WebinarSuggestionFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerWebinarSuggestions) {
    this.rootView = rootView;
    this.recyclerWebinarSuggestions = recyclerWebinarSuggestions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added through parent.addView
   * after inflating without attachment.
   */
  @NonNull
  public static WebinarSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webinar_suggestion_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarSuggestionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerWebinarSuggestions;
      RecyclerView recyclerWebinarSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWebinarSuggestions == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after the RecyclerView is found, so a root of another
      // type yields ClassCastException rather than the missing-id message.
      return new WebinarSuggestionFragmentBinding((NestedScrollView) rootView,
          recyclerWebinarSuggestions);
    }
    // Only one lookup exists, so reaching here means id is R.id.recyclerWebinarSuggestions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
