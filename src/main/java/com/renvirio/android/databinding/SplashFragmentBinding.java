/*
 * Inflates the splash_fragment layout and keeps typed references to its root ConstraintLayout and
 * two ImageViews. Both inflate overloads end in bind, which checks every required view and builds
 * the single instance through the private constructor. All fields are final, so a binding stays
 * tied to one view tree.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class SplashFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLyt;

  @NonNull
  public final ImageView splashImageLeft;

  @NonNull
  public final ImageView splashImageRight;

  private SplashFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLyt, @NonNull ImageView splashImageLeft,
      @NonNull ImageView splashImageRight) {
    this.rootView = rootView;
    this.mainLyt = mainLyt;
    this.splashImageLeft = splashImageLeft;
    this.splashImageRight = splashImageRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as mainLyt, because bind passes the one root view for both.
    return rootView;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // is what bind needs; parent only supplies layout params. The view is attached by hand below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when both images are present.
      ConstraintLayout mainLyt = (ConstraintLayout) rootView;

      id = R.id.splashImageLeft;
      ImageView splashImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (splashImageLeft == null) {
        break missingId;
      }

      id = R.id.splashImageRight;
      ImageView splashImageRight = ViewBindings.findChildViewById(rootView, id);
      if (splashImageRight == null) {
        break missingId;
      }

      return new SplashFragmentBinding((ConstraintLayout) rootView, mainLyt, splashImageLeft,
          splashImageRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
