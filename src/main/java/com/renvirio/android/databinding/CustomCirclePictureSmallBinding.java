/*
 * Binds the small picture layout, a lone CircleImageView that serves both as the root and as
 * customImage. With no child views, bind only rejects a null root and casts it. Both inflate
 * methods pass their inflated root to bind.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomCirclePictureSmallBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView customImage;

  private CustomCirclePictureSmallBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView customImage) {
    this.rootView = rootView;
    this.customImage = customImage;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCirclePictureSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCirclePictureSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the root is added below only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_circle_picture_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCirclePictureSmallBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // customImage is the root itself, so getRoot() and customImage return one object. A root of
    // another type throws ClassCastException.
    CircleImageView customImage = (CircleImageView) rootView;

    return new CustomCirclePictureSmallBinding((CircleImageView) rootView, customImage);
  }
}
