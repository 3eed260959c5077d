/*
 * Holds typed references to the views of the row_all_routes layout: a circular profile picture, a
 * RecyclerView for route images and three text views. Callers either inflate the layout through
 * one of the two inflate overloads or pass an existing view to bind. Both paths end in bind, which
 * looks up each child by ID and builds the holder through the private constructor. The root must
 * be a LinearLayout and every child must be present, or bind throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowAllRoutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivProfilePicture;

  @NonNull
  public final RecyclerView rvRouteImage;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvRouteDistance;

  private RowAllRoutesBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivProfilePicture, @NonNull RecyclerView rvRouteImage,
      @NonNull TextView tvFullName, @NonNull TextView tvKm, @NonNull TextView tvRouteDistance) {
    this.rootView = rootView;
    this.ivProfilePicture = ivProfilePicture;
    this.rvRouteImage = rvRouteImage;
    this.tvFullName = tvFullName;
    this.tvKm = tvKm;
    this.tvRouteDistance = tvRouteDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; attaching is done by hand below, so the returned root is always the
    // inflated row and never the parent.
    View root = inflater.inflate(R.layout.row_all_routes, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllRoutesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivProfilePicture;
      CircleImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.rvRouteImage;
      RecyclerView rvRouteImage = ViewBindings.findChildViewById(rootView, id);
      if (rvRouteImage == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvKm;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tvRouteDistance;
      TextView tvRouteDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDistance == null) {
        break missingId;
      }

      return new RowAllRoutesBinding((LinearLayout) rootView, ivProfilePicture, rvRouteImage,
          tvFullName, tvKm, tvRouteDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
