/*
 * Binds the tree of R.layout.video_select_fragment to a button, a back ImageView, a RecyclerView
 * and a title TextView, and also exposes the FrameLayout root a second time as fragmentContainer.
 * inflate builds the tree and passes the root to bind, which looks up the four ids beneath it in
 * field order and throws on the first absent one.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class VideoSelectFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNewVideo;

  /**
   * Same object as rootView, so this field and getRoot refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView icnBack;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView txtTitle;

  private VideoSelectFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnNewVideo,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView icnBack,
      @NonNull RecyclerView rvVideo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNewVideo = btnNewVideo;
    this.fragmentContainer = fragmentContainer;
    this.icnBack = icnBack;
    this.rvVideo = rvVideo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNewVideo;
      Button btnNewVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnNewVideo == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it gets no null check and no id is
      // recorded for it; a root that is not a FrameLayout throws ClassCastException here, before
      // the remaining lookups.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      // Example: if btnNewVideo is found but icnBack is not, id holds R.id.icnBack and the message
      // names it; the cast above has already run without affecting the result.
      id = R.id.icnBack;
      ImageView icnBack = ViewBindings.findChildViewById(rootView, id);
      if (icnBack == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This cast and the earlier one target the same object, so the root and fragmentContainer
      // fields end up identical.
      return new VideoSelectFragmentBinding((FrameLayout) rootView, btnNewVideo, fragmentContainer,
          icnBack, rvVideo, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
