/*
 * Binds the primary participant layout to final fields. Its FrameLayout root holds a selection
 * layout, an image view, an identity text view, a video container and a video texture view. bind
 * treats the root itself as participantBackground and checks the five children in order. It builds
 * the instance only when all of them are found. The inflate methods create the tree and delegate
 * to bind.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.twilio.video.VideoTextureView;
import com.renvirio.android.R;

public final class ParticipantViewPrimaryBinding implements ViewBinding {
  /**
   * getRoot returns this field, and participantBackground refers to the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposed under a second name but never looked up, since it is the root passed to bind.
   */
  @NonNull
  public final FrameLayout participantBackground;

  @NonNull
  public final RelativeLayout selectedLayout;

  @NonNull
  public final ImageView stubImage;

  @NonNull
  public final TextView videoIdentity;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final VideoTextureView videoView;

  private ParticipantViewPrimaryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout participantBackground, @NonNull RelativeLayout selectedLayout,
      @NonNull ImageView stubImage, @NonNull TextView videoIdentity,
      @NonNull ConstraintLayout videoLayout, @NonNull VideoTextureView videoView) {
    this.rootView = rootView;
    this.participantBackground = participantBackground;
    this.selectedLayout = selectedLayout;
    this.stubImage = stubImage;
    this.videoIdentity = videoIdentity;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantViewPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantViewPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.participant_view_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantViewPrimaryBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // This is the first statement in the block, so a root that is not a FrameLayout throws
      // ClassCastException before any child is searched, and no missing-id message is produced.
      FrameLayout participantBackground = (FrameLayout) rootView;

      // From here on id tracks the current lookup. It is first assigned here because the
      // background step needs no id.
      id = R.id.selectedLayout;
      RelativeLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.stubImage;
      ImageView stubImage = ViewBindings.findChildViewById(rootView, id);
      if (stubImage == null) {
        break missingId;
      }

      id = R.id.videoIdentity;
      TextView videoIdentity = ViewBindings.findChildViewById(rootView, id);
      if (videoIdentity == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoTextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Compared with the participant tile binding, this layout has no audio, network, pin or
      // track-switch-off views, so only seven references are stored, counting the root.
      return new ParticipantViewPrimaryBinding((FrameLayout) rootView, participantBackground,
          selectedLayout, stubImage, videoIdentity, videoLayout, videoView);
    }
    // For example, a tree without videoIdentity leaves id at R.id.videoIdentity, and the message
    // ends with that name resolved through the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
