/*
 * Binds the row_today_lower_right_media_card layout: a FrameLayout root holding a play ImageView,
 * a ShapeableImageView, a FrameLayout, a ConstraintLayout and two TextViews. bind checks six ids
 * in field order, reuses the root as lytTodayLowerRight, and passes all eight references to the
 * private constructor. inflate only inflates the layout and hands off to bind. Every field is
 * final and set once, so a binding keeps the views it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvirio.android.R;

public final class RowTodayLowerRightMediaCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnFourthTypePlayVideo;

  @NonNull
  public final ShapeableImageView imgFourthTypeMediaContent;

  /**
   * Found by id below the root, so it is a separate FrameLayout from rootView and
   * lytTodayLowerRight.
   */
  @NonNull
  public final FrameLayout lytDuration;

  /**
   * Typed as the androidx ConstraintLayout. A view with this id of any other class makes bind
   * throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout lytInfo;

  @NonNull
  public final FrameLayout lytTodayLowerRight;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtFourthTypeMediaContent;

  private RowTodayLowerRightMediaCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnFourthTypePlayVideo,
      @NonNull ShapeableImageView imgFourthTypeMediaContent, @NonNull FrameLayout lytDuration,
      @NonNull ConstraintLayout lytInfo, @NonNull FrameLayout lytTodayLowerRight,
      @NonNull TextView txtDuration, @NonNull TextView txtFourthTypeMediaContent) {
    this.rootView = rootView;
    this.btnFourthTypePlayVideo = btnFourthTypePlayVideo;
    this.imgFourthTypeMediaContent = imgFourthTypeMediaContent;
    this.lytDuration = lytDuration;
    this.lytInfo = lytInfo;
    this.lytTodayLowerRight = lytTodayLowerRight;
    this.txtDuration = txtDuration;
    this.txtFourthTypeMediaContent = txtFourthTypeMediaContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTodayLowerRightMediaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTodayLowerRightMediaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_today_lower_right_media_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTodayLowerRightMediaCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six lookups share one id variable. For example, if btnFourthTypePlayVideo,
    // imgFourthTypeMediaContent and lytDuration are found but lytInfo is not, id still equals
    // R.id.lytInfo when the break lands below.
    missingId: {
      id = R.id.btnFourthTypePlayVideo;
      ImageView btnFourthTypePlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnFourthTypePlayVideo == null) {
        break missingId;
      }

      id = R.id.imgFourthTypeMediaContent;
      ShapeableImageView imgFourthTypeMediaContent = ViewBindings.findChildViewById(rootView, id);
      if (imgFourthTypeMediaContent == null) {
        break missingId;
      }

      id = R.id.lytDuration;
      FrameLayout lytDuration = ViewBindings.findChildViewById(rootView, id);
      if (lytDuration == null) {
        break missingId;
      }

      id = R.id.lytInfo;
      ConstraintLayout lytInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytInfo == null) {
        break missingId;
      }

      // This step does no lookup, so it cannot break out. If the root is not a FrameLayout, this
      // cast throws after four lookups have already run.
      FrameLayout lytTodayLowerRight = (FrameLayout) rootView;

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtFourthTypeMediaContent;
      TextView txtFourthTypeMediaContent = ViewBindings.findChildViewById(rootView, id);
      if (txtFourthTypeMediaContent == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new RowTodayLowerRightMediaCardBinding((FrameLayout) rootView, btnFourthTypePlayVideo,
          imgFourthTypeMediaContent, lytDuration, lytInfo, lytTodayLowerRight, txtDuration,
          txtFourthTypeMediaContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
