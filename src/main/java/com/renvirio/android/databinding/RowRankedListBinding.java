/*
 * Ties one row_ranked_list row to its views: a CircleImageView photo, a ProgressBar, and texts for
 * percent, ranking, step count and user name. inflate creates a new row and hands it to bind. bind
 * finds all six views under the RelativeLayout root and throws at the first absent id. bind can
 * also be used alone on a row view that has already been inflated.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance covers exactly one inflated row, with views found once rather than on every use.
 */
public final class RowRankedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final ProgressBar pbDepartment;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private and reached only from bind, once all six lookups have returned views.
   */
  private RowRankedListBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivPhoto,
      @NonNull ProgressBar pbDepartment, @NonNull TextView tvPercent, @NonNull TextView tvRanking,
      @NonNull TextView tvStepCount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.pbDepartment = pbDepartment;
    this.tvPercent = tvPercent;
    this.tvRanking = tvRanking;
    this.tvStepCount = tvStepCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRankedListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout_ attributes are dropped because there is no
    // parent to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRankedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; whether to add the row is
    // decided just below.
    View root = inflater.inflate(R.layout.row_ranked_list, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRankedListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both ivPhoto and tvRanking are missing, the error names
      // ivPhoto.
      id = R.id.ivPhoto;
      CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.pbDepartment;
      ProgressBar pbDepartment = ViewBindings.findChildViewById(rootView, id);
      if (pbDepartment == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvStepCount;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here instead of reporting a
      // missing id.
      return new RowRankedListBinding((RelativeLayout) rootView, ivPhoto, pbDepartment, tvPercent,
          tvRanking, tvStepCount, tvUserName);
    }
    // getResourceName returns package, type and entry, for example
    // com.renvirio.android:id/tvUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
