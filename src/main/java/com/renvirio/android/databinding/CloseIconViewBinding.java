/*
 * Binds the close_icon_view layout, a RelativeLayout root with a single customClose image view, to
 * a typed binding that is created through inflate or bind.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class CloseIconViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customClose;

  private CloseIconViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView customClose) {
    this.rootView = rootView;
    this.customClose = customClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but attached only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.close_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseIconViewBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block; the check and its message use
    // R.id.customClose directly.
    ImageView customClose = ViewBindings.findChildViewById(rootView, R.id.customClose);
    if (customClose == null) {
      String missingId = rootView.getResources().getResourceName(R.id.customClose);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new CloseIconViewBinding((RelativeLayout) rootView, customClose);
  }
}
