/*
 * Binds the participant tile layout to final fields. Its ConstraintLayout root holds five image
 * views, a selection layout, a plain view, an identity text view, a video container and a video
 * texture view. bind checks ten children in a fixed order, reuses the root itself as
 * participantBackground, and only then builds the instance. The inflate methods create the tree
 * and call bind. A missing child stops at the first failure and throws, so no binding is ever half
 * filled.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ParticipantViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioToggle;

  @NonNull
  public final ImageView networkQualityLevelImg;

  /**
   * Same object as participantBackground; it stays private here and is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout participantBackground;

  @NonNull
  public final ImageView pinImage;

  @NonNull
  public final RelativeLayout selectedLayout;

  @NonNull
  public final ImageView stubImage;

  @NonNull
  public final View trackSwitchOffBackground;

  @NonNull
  public final ImageView trackSwitchOffImage;

  @NonNull
  public final TextView videoIdentity;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final VideoTextureView videoView;

  private ParticipantViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView audioToggle,
      @NonNull ImageView networkQualityLevelImg,
      @NonNull ConstraintLayout participantBackground, @NonNull ImageView pinImage,
      @NonNull RelativeLayout selectedLayout, @NonNull ImageView stubImage,
      @NonNull View trackSwitchOffBackground, @NonNull ImageView trackSwitchOffImage,
      @NonNull TextView videoIdentity, @NonNull ConstraintLayout videoLayout,
      @NonNull VideoTextureView videoView) {
    this.rootView = rootView;
    this.audioToggle = audioToggle;
    this.networkQualityLevelImg = networkQualityLevelImg;
    this.participantBackground = participantBackground;
    this.pinImage = pinImage;
    this.selectedLayout = selectedLayout;
    this.stubImage = stubImage;
    this.trackSwitchOffBackground = trackSwitchOffBackground;
    this.trackSwitchOffImage = trackSwitchOffImage;
    this.videoIdentity = videoIdentity;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.participant_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantViewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.audioToggle;
      ImageView audioToggle = ViewBindings.findChildViewById(rootView, id);
      if (audioToggle == null) {
        break missingId;
      }

      id = R.id.networkQualityLevelImg;
      ImageView networkQualityLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (networkQualityLevelImg == null) {
        break missingId;
      }

      // No lookup and no id check happen here: the root itself becomes participantBackground. If
      // the root is not a ConstraintLayout, this cast throws ClassCastException before any later
      // child is searched.
      ConstraintLayout participantBackground = (ConstraintLayout) rootView;

      id = R.id.pinImage;
      ImageView pinImage = ViewBindings.findChildViewById(rootView, id);
      if (pinImage == null) {
        break missingId;
      }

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

      id = R.id.trackSwitchOffBackground;
      // Declared as a plain View, so any view type found under this id satisfies the lookup.
      View trackSwitchOffBackground = ViewBindings.findChildViewById(rootView, id);
      if (trackSwitchOffBackground == null) {
        break missingId;
      }

      id = R.id.trackSwitchOffImage;
      ImageView trackSwitchOffImage = ViewBindings.findChildViewById(rootView, id);
      if (trackSwitchOffImage == null) {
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

      // This is the last check. If only videoView is missing, the nine views already found are
      // discarded and the exception names videoView.
      id = R.id.videoView;
      VideoTextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast again here, and the same object is stored twice, as rootView and as
      // participantBackground.
      return new ParticipantViewBinding((ConstraintLayout) rootView, audioToggle,
          networkQualityLevelImg, participantBackground, pinImage, selectedLayout, stubImage,
          trackSwitchOffBackground, trackSwitchOffImage, videoIdentity, videoLayout, videoView);
    }
    // id is the constant of the failed lookup; the participantBackground step never sets id, so
    // that view can never be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
