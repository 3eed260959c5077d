/*
 * Binds the circle-count layout to a FrameLayout root, which doubles as customText, and to one
 * TextView found by id. Both inflate methods funnel into bind. bind takes the root as customText,
 * requires txtMemberCount and then calls the private constructor.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class CustomCircleCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout customText;

  @NonNull
  public final TextView txtMemberCount;

  private CustomCircleCountBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout customText,
      @NonNull TextView txtMemberCount) {
    this.rootView = rootView;
    this.customText = customText;
    this.txtMemberCount = txtMemberCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCircleCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCircleCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. Attaching is manual and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.custom_circle_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCircleCountBinding bind(@NonNull View rootView) {
    // customText is the root, not a child, so it equals getRoot(). A root of another type throws
    // ClassCastException here, before any lookup.
    FrameLayout customText = (FrameLayout) rootView;

    int id;
    // A missing txtMemberCount breaks out with id set to its id, which the exception then names.
    missingId: {
      id = R.id.txtMemberCount;
      TextView txtMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberCount == null) {
        break missingId;
      }

      return new CustomCircleCountBinding((FrameLayout) rootView, customText, txtMemberCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
