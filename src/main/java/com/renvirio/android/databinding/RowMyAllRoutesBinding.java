/*
 * Binds the row_my_all_routes layout, a LinearLayout holding a title and a nested RecyclerView, to
 * typed fields. inflate creates the tree and calls bind. bind finds rvMyRoute and then tvTitle by
 * id, and throws naming the first one missing.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

/**
 * Only the root, rvMyRoute and tvTitle are bound.
 */
public final class RowMyAllRoutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMyRoute;

  @NonNull
  public final TextView tvTitle;

  private RowMyAllRoutesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMyRoute, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvMyRoute = rvMyRoute;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyAllRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyAllRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching leaves attachment to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_my_all_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyAllRoutesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both views are absent, rvMyRoute is reported because it is checked first.
    missingId: {
      RecyclerView rvMyRoute = ViewBindings.findChildViewById(rootView, R.id.rvMyRoute);
      if (rvMyRoute == null) {
        id = R.id.rvMyRoute;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new RowMyAllRoutesBinding((LinearLayout) rootView, rvMyRoute, tvTitle);
    }
    // The stored id becomes a readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
