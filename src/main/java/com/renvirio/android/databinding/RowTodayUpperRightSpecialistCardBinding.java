/*
 * Holds typed references to the views of the row_today_upper_right_specialist_card layout, whose
 * root is a FrameLayout. The inflate overloads create the tree and pass its root to bind, which
 * finds each required child by ID in a fixed order. bind either returns the immutable holder or
 * throws a NullPointerException naming the first ID that failed. The root is exposed twice, as
 * getRoot() and as lytTodayUpperRight, because bind assigns the root to that field instead of
 * searching for it.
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

public final class RowTodayUpperRightSpecialistCardBinding implements ViewBinding {
  /**
   * Same object as lytTodayUpperRight.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSecondTypePlayVideo;

  @NonNull
  public final ImageView imgSecondTypeMediaContent;

  @NonNull
  public final FrameLayout lytTodayUpperRight;

  @NonNull
  public final TextView txtSecondTypeMediaContent;

  private RowTodayUpperRightSpecialistCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnSecondTypePlayVideo, @NonNull ImageView imgSecondTypeMediaContent,
      @NonNull FrameLayout lytTodayUpperRight, @NonNull TextView txtSecondTypeMediaContent) {
    this.rootView = rootView;
    this.btnSecondTypePlayVideo = btnSecondTypePlayVideo;
    this.imgSecondTypeMediaContent = imgSecondTypeMediaContent;
    this.lytTodayUpperRight = lytTodayUpperRight;
    this.txtSecondTypeMediaContent = txtSecondTypeMediaContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTodayUpperRightSpecialistCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTodayUpperRightSpecialistCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root, which bind
    // expects; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.row_today_upper_right_specialist_card, parent, false);
    // attachToParent set to true needs a non-null parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTodayUpperRightSpecialistCardBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps to the error path with id holding the ID that was not
    // found.
    missingId: {
      id = R.id.btnSecondTypePlayVideo;
      // findChildViewById infers the target type, so a view of a different class under this ID
      // fails with ClassCastException, not the missing-ID message.
      ImageView btnSecondTypePlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondTypePlayVideo == null) {
        break missingId;
      }

      id = R.id.imgSecondTypeMediaContent;
      ImageView imgSecondTypeMediaContent = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondTypeMediaContent == null) {
        break missingId;
      }

      // The root itself, cast because the lookup only searches descendants. It sits between
      // lookups and does not touch id, so it runs only if both image lookups above succeed.
      FrameLayout lytTodayUpperRight = (FrameLayout) rootView;

      id = R.id.txtSecondTypeMediaContent;
      TextView txtSecondTypeMediaContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondTypeMediaContent == null) {
        break missingId;
      }

      return new RowTodayUpperRightSpecialistCardBinding((FrameLayout) rootView,
          btnSecondTypePlayVideo, imgSecondTypeMediaContent, lytTodayUpperRight,
          txtSecondTypeMediaContent);
    }
    // For example, if both image views resolve but txtSecondTypeMediaContent does not, the message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
