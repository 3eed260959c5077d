/*
 * Binds the row_today_up_left layout: a FrameLayout root with a play-button ImageView, a content
 * ImageView and a TextView. bind finds those three by id, reuses the root as lytTodayUpperLeft,
 * and throws if any of the three is missing. Both inflate overloads end in bind.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowTodayUpLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnFirstTypePlayVideo;

  /**
   * A plain ImageView, unlike the ShapeableImageView fields of the card bindings, so any ImageView
   * with this id binds.
   */
  @NonNull
  public final ImageView imgFirstTypeMediaContent;

  @NonNull
  public final FrameLayout lytTodayUpperLeft;

  @NonNull
  public final TextView txtFirstTypeMediaContent;

  private RowTodayUpLeftBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnFirstTypePlayVideo, @NonNull ImageView imgFirstTypeMediaContent,
      @NonNull FrameLayout lytTodayUpperLeft, @NonNull TextView txtFirstTypeMediaContent) {
    this.rootView = rootView;
    this.btnFirstTypePlayVideo = btnFirstTypePlayVideo;
    this.imgFirstTypeMediaContent = imgFirstTypeMediaContent;
    this.lytTodayUpperLeft = lytTodayUpperLeft;
    this.txtFirstTypeMediaContent = txtFirstTypeMediaContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTodayUpLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTodayUpLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView. When false, the root comes back
    // detached and the caller must add it.
    View root = inflater.inflate(R.layout.row_today_up_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTodayUpLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // btnFirstTypePlayVideo is checked first, so a layout missing every id reports only that one.
    missingId: {
      id = R.id.btnFirstTypePlayVideo;
      ImageView btnFirstTypePlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstTypePlayVideo == null) {
        break missingId;
      }

      id = R.id.imgFirstTypeMediaContent;
      ImageView imgFirstTypeMediaContent = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstTypeMediaContent == null) {
        break missingId;
      }

      // The root is both rootView and lytTodayUpperLeft, so resizing or hiding one affects the
      // other.
      FrameLayout lytTodayUpperLeft = (FrameLayout) rootView;

      id = R.id.txtFirstTypeMediaContent;
      TextView txtFirstTypeMediaContent = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstTypeMediaContent == null) {
        break missingId;
      }

      return new RowTodayUpLeftBinding((FrameLayout) rootView, btnFirstTypePlayVideo,
          imgFirstTypeMediaContent, lytTodayUpperLeft, txtFirstTypeMediaContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id's resource name is appended so the message shows which of the three views the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
