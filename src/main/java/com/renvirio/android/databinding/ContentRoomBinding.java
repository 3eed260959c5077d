/*
 * Binds the content_room layout, a FrameLayout root holding a ParticipantPrimaryView and a
 * RecyclerView, to typed fields. bind looks up those two children by ID and throws with the
 * missing one's resource name. The root itself needs no lookup and is exposed both through getRoot
 * and as videoContainer.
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
import com.renvirio.android.views.videoCall.ui.room.ParticipantPrimaryView;

public final class ContentRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ParticipantPrimaryView primaryVideoView;

  @NonNull
  public final RecyclerView thumbnailRecyclerView;

  /**
   * The same object as the root, so views added here go directly under the top FrameLayout.
   */
  @NonNull
  public final FrameLayout videoContainer;

  private ContentRoomBinding(@NonNull FrameLayout rootView,
      @NonNull ParticipantPrimaryView primaryVideoView,
      @NonNull RecyclerView thumbnailRecyclerView, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.primaryVideoView = primaryVideoView;
    this.thumbnailRecyclerView = thumbnailRecyclerView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root is returned. addView attaches it when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.primaryVideoView;
      // Cast to ParticipantPrimaryView on assignment; a view of another class under this ID throws
      // ClassCastException.
      ParticipantPrimaryView primaryVideoView = ViewBindings.findChildViewById(rootView, id);
      if (primaryVideoView == null) {
        break missingId;
      }

      id = R.id.thumbnailRecyclerView;
      RecyclerView thumbnailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailRecyclerView == null) {
        break missingId;
      }

      // Taken by casting rootView because findChildViewById does not examine the root itself.
      FrameLayout videoContainer = (FrameLayout) rootView;

      return new ContentRoomBinding((FrameLayout) rootView, primaryVideoView, thumbnailRecyclerView,
          videoContainer);
    }
    // Only the two looked-up IDs can be reported here. A root of the wrong class fails at the cast
    // with ClassCastException instead of reaching this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
