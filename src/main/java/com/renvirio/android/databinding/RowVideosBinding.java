/*
 * Wraps the R.layout.row_videos view tree in an object that holds one typed, final reference for
 * each of sixteen child views, so callers reach them without repeated lookups. Callers get an
 * instance in one of two ways: inflate builds the tree and hands it to bind, or bind is called
 * directly on an existing tree. bind resolves every id in a fixed order and either returns a
 * complete instance or throws, so a held instance never has a null view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowVideosBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final ImageView icnCollection;

  @NonNull
  public final ImageView icnLike;

  @NonNull
  public final ImageView icnShare;

  @NonNull
  public final ImageView imgSeries;

  @NonNull
  public final ImageView imgVideoBackground;

  @NonNull
  public final CardView lytVideo;

  @NonNull
  public final CircleImageView point;

  @NonNull
  public final RelativeLayout rltFlag;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtLikeCount;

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

  /**
   * Only bind calls this, and only after every lookup succeeded. Many parameters share a type, so
   * reordering arguments in that call would still compile but bind the wrong views.
   */
  private RowVideosBinding(@NonNull FrameLayout rootView, @NonNull TextView flagText,
      @NonNull ImageView icnCollection, @NonNull ImageView icnLike, @NonNull ImageView icnShare,
      @NonNull ImageView imgSeries, @NonNull ImageView imgVideoBackground,
      @NonNull CardView lytVideo, @NonNull CircleImageView point, @NonNull RelativeLayout rltFlag,
      @NonNull TextView txtDuration, @NonNull TextView txtLikeCount,
      @NonNull TextView txtSpecialistName, @NonNull TextView txtTime, @NonNull TextView txtTitle,
      @NonNull TextView txtViewCount, @NonNull ImageView videoFlag) {
    this.rootView = rootView;
    this.flagText = flagText;
    this.icnCollection = icnCollection;
    this.icnLike = icnLike;
    this.icnShare = icnShare;
    this.imgSeries = imgSeries;
    this.imgVideoBackground = imgVideoBackground;
    this.lytVideo = lytVideo;
    this.point = point;
    this.rltFlag = rltFlag;
    this.txtDuration = txtDuration;
    this.txtLikeCount = txtLikeCount;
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
  public static RowVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done by hand below because passing
    // true to the inflater would make it return the parent instead of the FrameLayout root that
    // bind casts.
    View root = inflater.inflate(R.layout.row_videos, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideosBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    // Example: if flagText is found but icnCollection is not, id still holds R.id.icnCollection
    // when the break fires. The message names that id, and none of the fourteen later views is
    // looked up.
    missingId: {
      id = R.id.flagText;
      // findChildViewById searches beneath rootView's children, so a match must sit inside the
      // root, not be the root.
      TextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.icnCollection;
      ImageView icnCollection = ViewBindings.findChildViewById(rootView, id);
      if (icnCollection == null) {
        break missingId;
      }

      id = R.id.icnLike;
      ImageView icnLike = ViewBindings.findChildViewById(rootView, id);
      if (icnLike == null) {
        break missingId;
      }

      id = R.id.icnShare;
      ImageView icnShare = ViewBindings.findChildViewById(rootView, id);
      if (icnShare == null) {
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

      id = R.id.lytVideo;
      CardView lytVideo = ViewBindings.findChildViewById(rootView, id);
      if (lytVideo == null) {
        break missingId;
      }

      id = R.id.point;
      // The generic lookup takes its type from the variable, so a widget of any other class under
      // this id fails with ClassCastException rather than a missing-id message.
      CircleImageView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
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

      id = R.id.txtLikeCount;
      TextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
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

      // The view given to bind must be a FrameLayout; any other root type throws
      // ClassCastException here, after all lookups passed.
      return new RowVideosBinding((FrameLayout) rootView, flagText, icnCollection, icnLike, icnShare,
          imgSeries, imgVideoBackground, lytVideo, point, rltFlag, txtDuration, txtLikeCount,
          txtSpecialistName, txtTime, txtTitle, txtViewCount, videoFlag);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
