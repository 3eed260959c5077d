/*
 * Binds the activity_live_streaming layout, whose FrameLayout root holds image views named
 * disconnect, localAudioImageButton, localVideoImageButton and switchCameraAction, a join-status
 * row with its text, an inner FrameLayout and an included room section. Both inflate overloads end
 * in bind. bind checks each required child in turn and builds the instance only when all are
 * present; otherwise it throws, naming the first missing id. The root serves both as the value of
 * getRoot and as the navigationDrawer field.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class ActivityLiveStreamingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView disconnect;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout joinStatusLayout;

  @NonNull
  public final TextView joinStatusTextView;

  @NonNull
  public final ImageView localAudioImageButton;

  @NonNull
  public final ImageView localVideoImageButton;

  @NonNull
  public final FrameLayout navigationDrawer;

  @NonNull
  public final ContentRoomBinding room;

  @NonNull
  public final ImageView switchCameraAction;

  /**
   * Only bind calls this, after every lookup has passed. It assigns the references and checks
   * nothing.
   */
  private ActivityLiveStreamingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView disconnect, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout joinStatusLayout, @NonNull TextView joinStatusTextView,
      @NonNull ImageView localAudioImageButton, @NonNull ImageView localVideoImageButton,
      @NonNull FrameLayout navigationDrawer, @NonNull ContentRoomBinding room,
      @NonNull ImageView switchCameraAction) {
    this.rootView = rootView;
    this.disconnect = disconnect;
    this.frameLayout = frameLayout;
    this.joinStatusLayout = joinStatusLayout;
    this.joinStatusTextView = joinStatusTextView;
    this.localAudioImageButton = localAudioImageButton;
    this.localVideoImageButton = localVideoImageButton;
    this.navigationDrawer = navigationDrawer;
    this.room = room;
    this.switchCameraAction = switchCameraAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the parent still supplies layout parameters.
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_live_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveStreamingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that breaking out of the block leaves the failing id for
      // the error message.
      id = R.id.disconnect;
      ImageView disconnect = ViewBindings.findChildViewById(rootView, id);
      if (disconnect == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.joinStatusLayout;
      LinearLayout joinStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinStatusLayout == null) {
        break missingId;
      }

      id = R.id.joinStatusTextView;
      TextView joinStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinStatusTextView == null) {
        break missingId;
      }

      id = R.id.localAudioImageButton;
      ImageView localAudioImageButton = ViewBindings.findChildViewById(rootView, id);
      if (localAudioImageButton == null) {
        break missingId;
      }

      id = R.id.localVideoImageButton;
      ImageView localVideoImageButton = ViewBindings.findChildViewById(rootView, id);
      if (localVideoImageButton == null) {
        break missingId;
      }

      // Taken by casting the root, because the child search does not match the root view. This
      // cast runs before the room and switchCameraAction lookups, so a root that is not a
      // FrameLayout throws ClassCastException even if later views are also missing.
      FrameLayout navigationDrawer = (FrameLayout) rootView;

      id = R.id.room;
      // Looked up as a plain View because only its presence matters here. Its typed contents are
      // resolved by ContentRoomBinding.bind in the next step, which runs only after the null check
      // and so never receives null.
      View room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }
      ContentRoomBinding binding_room = ContentRoomBinding.bind(room);

      id = R.id.switchCameraAction;
      ImageView switchCameraAction = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraAction == null) {
        break missingId;
      }

      return new ActivityLiveStreamingBinding((FrameLayout) rootView, disconnect, frameLayout,
          joinStatusLayout, joinStatusTextView, localAudioImageButton, localVideoImageButton,
          navigationDrawer, binding_room, switchCameraAction);
    }
    // For example, if every view up to localVideoImageButton is found but room is absent, id still
    // holds R.id.room and the message gives that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
