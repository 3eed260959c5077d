/*
 * Binds the tree of R.layout.video_fragment to four required views, three ImageButtons and a
 * TextureView. inflate builds the tree and hands its root to bind, which looks the ids up beneath
 * that root in a fixed order and throws on the first one absent, so an instance exists only once
 * all four are found.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class VideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonFlash;

  @NonNull
  public final ImageButton buttonSwitchCamera;

  @NonNull
  public final ImageButton fabRecordVideo;

  @NonNull
  public final TextureView viewFinder;

  /**
   * Private, so only bind calls it, and only after all four lookups have returned non-null views.
   */
  private VideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonFlash, @NonNull ImageButton buttonSwitchCamera,
      @NonNull ImageButton fabRecordVideo, @NonNull TextureView viewFinder) {
    this.rootView = rootView;
    this.buttonFlash = buttonFlash;
    this.buttonSwitchCamera = buttonSwitchCamera;
    this.fabRecordVideo = fabRecordVideo;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    // A true attachToParent needs a non-null parent; the false given to inflate above keeps its
    // return value as the new root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonFlash;
      ImageButton buttonFlash = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlash == null) {
        break missingId;
      }

      id = R.id.buttonSwitchCamera;
      ImageButton buttonSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitchCamera == null) {
        break missingId;
      }

      id = R.id.fabRecordVideo;
      ImageButton fabRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (fabRecordVideo == null) {
        break missingId;
      }

      // The id is written view_finder while the field is viewFinder; a failure message names the
      // id form.
      id = R.id.view_finder;
      TextureView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here after the lookups succeed.
      return new VideoFragmentBinding((ConstraintLayout) rootView, buttonFlash, buttonSwitchCamera,
          fabRecordVideo, viewFinder);
    }
    // Example: with only view_finder absent, the first three lookups pass, id still holds
    // R.id.view_finder, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
