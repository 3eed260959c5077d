/*
 * Binds the row_today_empty_state layout. Its single exposed view is its own FrameLayout root, so
 * there is no child lookup and no missing-view error.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvirio.android.R;

public final class RowTodayEmptyStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView and getRoot().
   */
  @NonNull
  public final FrameLayout lytTodayUpperRight;

  private RowTodayEmptyStateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lytTodayUpperRight) {
    this.rootView = rootView;
    this.lytTodayUpperRight = lytTodayUpperRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTodayEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTodayEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_today_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTodayEmptyStateBinding bind(@NonNull View rootView) {
    // With no id lookup here, this check is what rejects a null rootView, using the message
    // rootView. The cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout lytTodayUpperRight = (FrameLayout) rootView;

    return new RowTodayEmptyStateBinding((FrameLayout) rootView, lytTodayUpperRight);
  }
}
