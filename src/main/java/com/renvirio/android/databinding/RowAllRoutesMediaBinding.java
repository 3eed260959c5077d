/*
 * Binds the row_all_routes_media layout, whose root is a CardView holding two image views, one for
 * a comment and one for a picture. Both inflate overloads call bind, which finds each image by ID;
 * only if both exist does it cast the root to CardView and build the holder.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class RowAllRoutesMediaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivPicture;

  private RowAllRoutesMediaBinding(@NonNull CardView rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllRoutesMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllRoutesMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the row is attached by hand only when
    // attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_all_routes_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllRoutesMediaBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      return new RowAllRoutesMediaBinding((CardView) rootView, ivComment, ivPicture);
    }
    // At this point id holds the last ID tried; for example, if ivComment is found but ivPicture
    // is not, the message names ivPicture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
