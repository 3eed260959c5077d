/*
 * Holds the views of the navigation_badge layout: a FrameLayout root and a single TextView,
 * marketBadge. inflate creates the tree and passes its root to bind, which fails with an exception
 * when marketBadge is absent rather than returning a binding with a null field.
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

public final class NavigationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView marketBadge;

  private NavigationBadgeBinding(@NonNull FrameLayout rootView, @NonNull TextView marketBadge) {
    this.rootView = rootView;
    this.marketBadge = marketBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one child the labelled block has a single exit: either marketBadge is found and
    // returned, or the break leads straight to the exception naming R.id.marketBadge.
    missingId: {
      id = R.id.marketBadge;
      TextView marketBadge = ViewBindings.findChildViewById(rootView, id);
      if (marketBadge == null) {
        break missingId;
      }

      // The cast needs the root view to be a FrameLayout, otherwise ClassCastException is thrown.
      return new NavigationBadgeBinding((FrameLayout) rootView, marketBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
