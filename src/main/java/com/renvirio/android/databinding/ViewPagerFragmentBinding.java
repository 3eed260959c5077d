/*
 * Binds the tree of R.layout.view_pager_fragment to one required RecyclerView, rcylerParticipants,
 * under a FrameLayout root. Either inflate method builds the tree and hands the root to bind,
 * which finds the RecyclerView beneath the root or throws, so a returned instance never holds
 * null.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class ViewPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcylerParticipants;

  private ViewPagerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcylerParticipants) {
    this.rootView = rootView;
    this.rcylerParticipants = rcylerParticipants;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so the new root comes back for bind; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerFragmentBinding bind(@NonNull View rootView) {
    // The lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcylerParticipants;
      RecyclerView rcylerParticipants = ViewBindings.findChildViewById(rootView, id);
      if (rcylerParticipants == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another type throws ClassCastException.
      return new ViewPagerFragmentBinding((FrameLayout) rootView, rcylerParticipants);
    }
    // Reached only through the break above; the message carries the full resource name of
    // R.id.rcylerParticipants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
