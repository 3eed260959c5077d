/*
 * Wraps the child_profile_coming_action layout, whose LinearLayout root is also its only bound
 * view, so no child lookup is done and no view can be reported as missing.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvirio.android.R;

public final class ChildProfileComingActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytChildComingAction;

  private ChildProfileComingActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytChildComingAction) {
    this.rootView = rootView;
    this.lytChildComingAction = lytChildComingAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildProfileComingActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildProfileComingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_profile_coming_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildProfileComingActionBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, so a null root is rejected here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lytChildComingAction is the root itself, not a child, so both fields of the binding hold the
    // same LinearLayout; the cast throws ClassCastException if the root is another type.
    LinearLayout lytChildComingAction = (LinearLayout) rootView;

    return new ChildProfileComingActionBinding((LinearLayout) rootView, lytChildComingAction);
  }
}
