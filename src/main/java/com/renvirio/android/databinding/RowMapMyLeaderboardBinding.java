/*
 * Holds typed references to the row_map_my_leaderboard layout's photo, route image, rank container
 * and three text views, with the root also serving as rltMain. The layout is inflated by either
 * inflate overload and always bound through bind. bind checks the children in a fixed order and
 * stops at the first that is missing, so the exception names only that one.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowMapMyLeaderboardBinding implements ViewBinding {
  /**
   * Shares its object with rltMain; getRoot hands it out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final ImageView ivRoute;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final RelativeLayout rltMain;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reachable only from bind, which passes each argument only after it was found.
   */
  private RowMapMyLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivPhoto, @NonNull ImageView ivRoute, @NonNull RelativeLayout rlRank,
      @NonNull RelativeLayout rltMain, @NonNull TextView tvDistance, @NonNull TextView tvRanking,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivRoute = ivRoute;
    this.rlRank = rlRank;
    this.rltMain = rltMain;
    this.tvDistance = tvDistance;
    this.tvRanking = tvRanking;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMapMyLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMapMyLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root's layout attributes be resolved against it, while passing
    // false keeps the returned view the row rather than parent.
    View root = inflater.inflate(R.layout.row_map_my_leaderboard, parent, false);
    // Attaching needs a non-null parent; a null one throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMapMyLeaderboardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivRoute;
      ImageView ivRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivRoute == null) {
        break missingId;
      }

      id = R.id.rlRank;
      RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      // The root doubles as rltMain and is cast, not looked up. Because the cast comes before
      // tvDistance is checked, a root that is not a RelativeLayout throws ClassCastException ahead
      // of any later missing-view error.
      RelativeLayout rltMain = (RelativeLayout) rootView;

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time, so rootView and rltMain end up as the
      // same view.
      return new RowMapMyLeaderboardBinding((RelativeLayout) rootView, ivPhoto, ivRoute, rlRank,
          rltMain, tvDistance, tvRanking, tvUserName);
    }
    // Converts the id of the first failed lookup into its resource name. For example, a layout
    // lacking ivRoute fails here naming ivRoute, and the text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
