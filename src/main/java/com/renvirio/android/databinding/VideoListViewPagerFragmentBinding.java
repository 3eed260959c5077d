/*
 * Binds the tree of R.layout.video_list_view_pager_fragment to its single required RecyclerView
 * under a FrameLayout root. Either inflate method builds the tree and passes the root to bind,
 * which finds the RecyclerView beneath it or throws, so a returned instance never holds null.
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

public final class VideoListViewPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerVideo;

  private VideoListViewPagerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerVideo) {
    this.rootView = rootView;
    this.recyclerVideo = recyclerVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so the new root, not parent, comes back; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_list_view_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListViewPagerFragmentBinding bind(@NonNull View rootView) {
    // The lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Only the root's descendants are searched, so the RecyclerView cannot be the root itself.
      id = R.id.recyclerVideo;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo == null) {
        break missingId;
      }

      return new VideoListViewPagerFragmentBinding((FrameLayout) rootView, recyclerVideo);
    }
    // Reached only when the lookup fails; the message carries the full resource name of
    // R.id.recyclerVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
