/*
 * Keeps typed references to the eighteen descendant views of the route_detail_fragment layout,
 * whose root must be a ConstraintLayout. inflate builds the layout, attaches it to a parent only
 * on request and passes its root to bind. bind looks up each view by id in field order and throws
 * at the first one it cannot find. Otherwise it hands all eighteen to the private constructor.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * one tree given to bind.
 */
public final class RouteDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icnComment;

  @NonNull
  public final ImageView icnShare;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final ConstraintLayout lytActions;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final RelativeLayout rltMain;

  /**
   * A MapView shows no map until its host forwards onCreate and the other lifecycle calls to it;
   * holding the reference here does none of that.
   */
  @NonNull
  public final MapView routeDetailMap;

  /**
   * Bound as is; a RecyclerView draws nothing until it has a layout manager and an adapter, and
   * this class sets neither.
   */
  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvRouteDistance;

  @NonNull
  public final TextView tvRouteHours;

  @NonNull
  public final TextView tvRouteMinutes;

  /**
   * Reached only from bind, after each argument has passed its null check. Many neighbouring
   * parameters are all TextView, so the call in bind must list its arguments in this exact order,
   * or views would be swapped without a compile error.
   */
  private RouteDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icnComment, @NonNull ImageView icnShare, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llMedia, @NonNull ConstraintLayout lytActions,
      @NonNull CircleImageView profilePicture, @NonNull RelativeLayout rltMain,
      @NonNull MapView routeDetailMap, @NonNull RecyclerView rvMedia,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDate, @NonNull TextView tvFullName,
      @NonNull TextView tvHours, @NonNull TextView tvKm, @NonNull TextView tvMinutes,
      @NonNull TextView tvRouteDistance, @NonNull TextView tvRouteHours,
      @NonNull TextView tvRouteMinutes) {
    this.rootView = rootView;
    this.icnComment = icnComment;
    this.icnShare = icnShare;
    this.llComment = llComment;
    this.llMedia = llMedia;
    this.lytActions = lytActions;
    this.profilePicture = profilePicture;
    this.rltMain = rltMain;
    this.routeDetailMap = routeDetailMap;
    this.rvMedia = rvMedia;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvFullName = tvFullName;
    this.tvHours = tvHours;
    this.tvKm = tvKm;
    this.tvMinutes = tvMinutes;
    this.tvRouteDistance = tvRouteDistance;
    this.tvRouteHours = tvRouteHours;
    this.tvRouteMinutes = tvRouteMinutes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, the same object inflate created.
    return rootView;
  }

  @NonNull
  public static RouteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and without parent-derived layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params; attaching is done by the next
    // step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.route_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the absent view
    // for the message below.
    missingId: {
      id = R.id.icnComment;
      // Null means no view below rootView carries this id; a view with the id but of another class
      // throws ClassCastException on this assignment instead.
      ImageView icnComment = ViewBindings.findChildViewById(rootView, id);
      if (icnComment == null) {
        break missingId;
      }

      id = R.id.icnShare;
      ImageView icnShare = ViewBindings.findChildViewById(rootView, id);
      if (icnShare == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llMedia;
      LinearLayout llMedia = ViewBindings.findChildViewById(rootView, id);
      if (llMedia == null) {
        break missingId;
      }

      id = R.id.lytActions;
      ConstraintLayout lytActions = ViewBindings.findChildViewById(rootView, id);
      if (lytActions == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.rltMain;
      RelativeLayout rltMain = ViewBindings.findChildViewById(rootView, id);
      if (rltMain == null) {
        break missingId;
      }

      id = R.id.routeDetailMap;
      MapView routeDetailMap = ViewBindings.findChildViewById(rootView, id);
      if (routeDetailMap == null) {
        break missingId;
      }

      id = R.id.rvMedia;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvKm;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvRouteDistance;
      TextView tvRouteDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDistance == null) {
        break missingId;
      }

      id = R.id.tvRouteHours;
      TextView tvRouteHours = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteHours == null) {
        break missingId;
      }

      id = R.id.tvRouteMinutes;
      TextView tvRouteMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteMinutes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and only after
      // all eighteen lookups have succeeded.
      return new RouteDetailFragmentBinding((ConstraintLayout) rootView, icnComment, icnShare,
          llComment, llMedia, lytActions, profilePicture, rltMain, routeDetailMap, rvMedia,
          tvCommentCount, tvDate, tvFullName, tvHours, tvKm, tvMinutes, tvRouteDistance,
          tvRouteHours, tvRouteMinutes);
    }
    // For example, if tvKm is absent, id still holds R.id.tvKm and getResourceName yields a
    // "package:id/tvKm" name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
