/*
 * Holds typed references to the twelve required views of the row_video_improve_page layout, whose
 * root is a FrameLayout. The inflate overloads create the tree and pass the root to bind. bind
 * looks up each child by ID in field order. It returns the immutable holder when all are present,
 * or throws a NullPointerException naming the first one missing. Unlike some rows, no field
 * aliases the root; every field is a distinct descendant.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowVideoImprovePageBinding implements ViewBinding {
  /**
   * Reached only through getRoot(); no other field refers to this view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView flagText;

  /**
   * A FrameLayout like the root, but bind finds it among the root's descendants, so it is a
   * different view from getRoot().
   */
  @NonNull
  public final FrameLayout imageMain;

  @NonNull
  public final ImageView imgSeries;

  @NonNull
  public final ImageView imgVideoBackground;

  @NonNull
  public final ProgressBar progressVideo;

  @NonNull
  public final RelativeLayout rltFlag;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtSpecialistName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewCount;

  @NonNull
  public final ImageView videoFlag;

  private RowVideoImprovePageBinding(@NonNull FrameLayout rootView, @NonNull TextView flagText,
      @NonNull FrameLayout imageMain, @NonNull ImageView imgSeries,
      @NonNull ImageView imgVideoBackground, @NonNull ProgressBar progressVideo,
      @NonNull RelativeLayout rltFlag, @NonNull TextView txtDuration,
      @NonNull TextView txtSpecialistName, @NonNull TextView txtTime, @NonNull TextView txtTitle,
      @NonNull TextView txtViewCount, @NonNull ImageView videoFlag) {
    this.rootView = rootView;
    this.flagText = flagText;
    this.imageMain = imageMain;
    this.imgSeries = imgSeries;
    this.imgVideoBackground = imgVideoBackground;
    this.progressVideo = progressVideo;
    this.rltFlag = rltFlag;
    this.txtDuration = txtDuration;
    this.txtSpecialistName = txtSpecialistName;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtViewCount = txtViewCount;
    this.videoFlag = videoFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoImprovePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no container and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoImprovePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root that bind needs. The parent, when
    // present, only supplies layout params.
    View root = inflater.inflate(R.layout.row_video_improve_page, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoImprovePageBinding bind(@NonNull View rootView) {
    int id;
    // Every break lands after the block with id holding the ID just searched, so one error path
    // serves all twelve checks.
    missingId: {
      id = R.id.flagText;
      // findChildViewById searches below the root and infers its return type from the variable, so
      // a view of another class with this ID throws ClassCastException rather than reaching the
      // missing-ID path.
      TextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.imageMain;
      FrameLayout imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.imgSeries;
      ImageView imgSeries = ViewBindings.findChildViewById(rootView, id);
      if (imgSeries == null) {
        break missingId;
      }

      id = R.id.imgVideoBackground;
      ImageView imgVideoBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoBackground == null) {
        break missingId;
      }

      id = R.id.progressVideo;
      // For example, if the four views above resolve but progressVideo does not, the block exits
      // with id equal to R.id.progressVideo, and later IDs are never checked.
      ProgressBar progressVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressVideo == null) {
        break missingId;
      }

      id = R.id.rltFlag;
      RelativeLayout rltFlag = ViewBindings.findChildViewById(rootView, id);
      if (rltFlag == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtSpecialistName;
      TextView txtSpecialistName = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialistName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtViewCount;
      TextView txtViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      id = R.id.videoFlag;
      ImageView videoFlag = ViewBindings.findChildViewById(rootView, id);
      if (videoFlag == null) {
        break missingId;
      }

      // The cast is done only after all twelve lookups succeed, so a root that is not a
      // FrameLayout raises ClassCastException rather than the missing-ID error.
      return new RowVideoImprovePageBinding((FrameLayout) rootView, flagText, imageMain, imgSeries,
          imgVideoBackground, progressVideo, rltFlag, txtDuration, txtSpecialistName, txtTime,
          txtTitle, txtViewCount, videoFlag);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
