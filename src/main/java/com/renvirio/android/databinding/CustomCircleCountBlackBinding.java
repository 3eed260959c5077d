/*
 * Binds the black-styled circle-count layout, rooted in a FrameLayout, to its one TextView child.
 * Unlike the similar count bindings, it exposes no field for the root beyond getRoot. Both inflate
 * methods end in bind, which requires txtMemberCount before building the instance.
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

public final class CustomCircleCountBlackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtMemberCount;

  private CustomCircleCountBlackBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtMemberCount) {
    this.rootView = rootView;
    this.txtMemberCount = txtMemberCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCircleCountBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCircleCountBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below only when asked, and a null parent with attachToParent set to true
    // is not handled.
    View root = inflater.inflate(R.layout.custom_circle_count_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCircleCountBlackBinding bind(@NonNull View rootView) {
    int id;
    // A missing txtMemberCount breaks here with id holding its id, so the message names it.
    missingId: {
      id = R.id.txtMemberCount;
      TextView txtMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberCount == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after the lookup succeeds, and a different root type
      // throws ClassCastException.
      return new CustomCircleCountBlackBinding((FrameLayout) rootView, txtMemberCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
