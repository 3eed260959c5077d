/*
 * Wraps the join_room layout, whose root is a LinearLayout, and exposes that root both through
 * getRoot and as joinRoomLayout. bind searches for no child views, so it cannot fail for a missing
 * view; it can fail only on a null or wrongly typed root.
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

public final class JoinRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout joinRoomLayout;

  private JoinRoomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout joinRoomLayout) {
    this.rootView = rootView;
    this.joinRoomLayout = joinRoomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.join_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinRoomBinding bind(@NonNull View rootView) {
    // Rejects a null root despite the annotation, so the failure carries the message "rootView"
    // instead of happening later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout; joinRoomLayout and rootView end
    // up as the same object.
    LinearLayout joinRoomLayout = (LinearLayout) rootView;

    return new JoinRoomBinding((LinearLayout) rootView, joinRoomLayout);
  }
}
