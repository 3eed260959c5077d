/*
 * Binds the row_my_all_routes_media layout, a RelativeLayout whose one required child is ivDelete.
 * inflate builds the row and calls bind. bind returns a binding once ivDelete is found, and
 * otherwise throws naming it.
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

public final class RowMyAllRoutesMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  private RowMyAllRoutesMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyAllRoutesMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyAllRoutesMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_my_all_routes_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyAllRoutesMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
      if (ivDelete == null) {
        id = R.id.ivDelete;
        break missingId;
      }
      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new RowMyAllRoutesMediaBinding((RelativeLayout) rootView, ivDelete);
    }
    // Only ivDelete can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
