/*
 * Binds the custom_media_player_controls layout, whose ConstraintLayout root holds playback
 * controls (play, pause, position, duration and a DefaultTimeBar), action icons, a title, a
 * container, a background view and a RecyclerView. Inflating feeds the root into bind, which looks
 * up all fourteen children in declaration order and passes them to the private constructor. Every
 * public field is therefore set once and is final. A child that cannot be found ends bind with a
 * NullPointerException naming its resource.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.renvirio.android.R;

public final class CustomMediaPlayerControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView icnBack;

  @NonNull
  public final ImageView icnFullScreen;

  @NonNull
  public final ImageView icnLike;

  @NonNull
  public final ImageView icnSave;

  @NonNull
  public final ImageView icnShare;

  @NonNull
  public final LinearLayout lyt;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View lytBackground;

  /**
   * No adapter or layout manager is set on this RecyclerView here; callers must supply those
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView relatedContentVideo;

  @NonNull
  public final TextView txtVideoTitle;

  private CustomMediaPlayerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView icnBack, @NonNull ImageView icnFullScreen, @NonNull ImageView icnLike,
      @NonNull ImageView icnSave, @NonNull ImageView icnShare, @NonNull LinearLayout lyt,
      @NonNull View lytBackground, @NonNull RecyclerView relatedContentVideo,
      @NonNull TextView txtVideoTitle) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.icnBack = icnBack;
    this.icnFullScreen = icnFullScreen;
    this.icnLike = icnLike;
    this.icnSave = icnSave;
    this.icnShare = icnShare;
    this.lyt = lyt;
    this.lytBackground = lytBackground;
    this.relatedContentVideo = relatedContentVideo;
    this.txtVideoTitle = txtVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMediaPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMediaPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching happens only through the explicit addView. A true
    // attachToParent with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.custom_media_player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMediaPlayerControlsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id on the child
    // that failed. With exo_play missing, exo_duration and exo_pause are found, the break fires at
    // exo_play, and the message names that id. Children after the first missing one are never
    // looked up, so only one missing id is reported per call.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The result type comes from the local variable, so a view with this id that is not a
      // DefaultTimeBar fails with ClassCastException rather than the missing-id error.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.icnBack;
      ImageView icnBack = ViewBindings.findChildViewById(rootView, id);
      if (icnBack == null) {
        break missingId;
      }

      id = R.id.icnFullScreen;
      ImageView icnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (icnFullScreen == null) {
        break missingId;
      }

      id = R.id.icnLike;
      ImageView icnLike = ViewBindings.findChildViewById(rootView, id);
      if (icnLike == null) {
        break missingId;
      }

      id = R.id.icnSave;
      ImageView icnSave = ViewBindings.findChildViewById(rootView, id);
      if (icnSave == null) {
        break missingId;
      }

      id = R.id.icnShare;
      ImageView icnShare = ViewBindings.findChildViewById(rootView, id);
      if (icnShare == null) {
        break missingId;
      }

      id = R.id.lyt;
      LinearLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      id = R.id.lytBackground;
      View lytBackground = ViewBindings.findChildViewById(rootView, id);
      if (lytBackground == null) {
        break missingId;
      }

      id = R.id.relatedContentVideo;
      RecyclerView relatedContentVideo = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentVideo == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      TextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all fourteen lookups succeed.
      return new CustomMediaPlayerControlsBinding((ConstraintLayout) rootView, exoDuration,
          exoPause, exoPlay, exoPosition, exoProgress, icnBack, icnFullScreen, icnLike, icnSave,
          icnShare, lyt, lytBackground, relatedContentVideo, txtVideoTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
