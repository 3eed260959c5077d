/*
 * Holds typed references to the fragment_map layout. These are a Google Maps MapView, a
 * MaterialButton named btnStartEnd, back and camera images, a LinearLayout named llRouteInfo,
 * distance, title and timer TextViews, and a cancel-route TextView. inflate produces the view tree
 * and bind resolves all nine children under the ConstraintLayout root, throwing with the resource
 * name of the first missing id. The binding only stores references and calls no MapView lifecycle
 * methods.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.renvirio.android.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStartEnd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCam;

  @NonNull
  public final LinearLayout llRouteInfo;

  /**
   * Bound as a plain view; the Maps SDK needs the host to forward lifecycle events such as
   * onCreate and onResume to this view before it shows a map.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvCancelRoute;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvTimer;

  private FragmentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStartEnd, @NonNull ImageView ivBack, @NonNull ImageView ivCam,
      @NonNull LinearLayout llRouteInfo, @NonNull MapView map, @NonNull TextView tvCancelRoute,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceTitle, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnStartEnd = btnStartEnd;
    this.ivBack = ivBack;
    this.ivCam = ivCam;
    this.llRouteInfo = llRouteInfo;
    this.map = map;
    this.tvCancelRoute = tvCancelRoute;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated ConstraintLayout is returned; LayoutInflater would
    // return parent instead if asked to attach.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in the order the fields are declared. If map is the first absent view,
    // btnStartEnd through llRouteInfo are found, id is R.id.map, and the four TextViews are never
    // searched.
    missingId: {
      id = R.id.btnStartEnd;
      MaterialButton btnStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnStartEnd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCam;
      ImageView ivCam = ViewBindings.findChildViewById(rootView, id);
      if (ivCam == null) {
        break missingId;
      }

      id = R.id.llRouteInfo;
      LinearLayout llRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRouteInfo == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvCancelRoute;
      TextView tvCancelRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRoute == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceTitle;
      TextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentMapBinding((ConstraintLayout) rootView, btnStartEnd, ivBack, ivCam,
          llRouteInfo, map, tvCancelRoute, tvDistance, tvDistanceTitle, tvTimer);
    }
    // getResourceName yields the package:type/name form of the id, for example one ending in
    // id/map, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
