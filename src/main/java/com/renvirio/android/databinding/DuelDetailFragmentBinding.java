/*
 * Maps the duel detail layout, rooted at a RelativeLayout, to fifteen typed fields, including a
 * bar chart, a pie chart, two circular profile images and the step, name, distance and date
 * labels. Either inflate overload inflates the layout resource, adds it to a parent if asked, and
 * passes the root on to bind. bind resolves every ID in a fixed sequence and aborts with an
 * exception at the first gap. Because the constructor is private and called only after all lookups
 * pass, a returned binding always has every view present.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DuelDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The chart fields use the charting library's BarChart and PieChart classes, so the layout must
   * declare those exact view types for these IDs.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CircleImageView imgLoginUserProfilePhoto;

  @NonNull
  public final CircleImageView imgOtherUserProfilePhoto;

  /**
   * A separate RelativeLayout inside the layout, distinct from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout lytCenter;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView totalStepCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuelTime;

  @NonNull
  public final TextView tvLoginUserName;

  @NonNull
  public final TextView tvLoginUserStepCount;

  @NonNull
  public final TextView tvOtherUserId;

  @NonNull
  public final TextView tvOtherUserStepCount;

  @NonNull
  public final TextView txtFinisDate;

  @NonNull
  public final TextView txtStartDate;

  /**
   * Held only as a plain View, so callers get just the base View methods unless they cast it.
   */
  @NonNull
  public final View view;

  private DuelDetailFragmentBinding(@NonNull RelativeLayout rootView, @NonNull BarChart barChart,
      @NonNull CircleImageView imgLoginUserProfilePhoto,
      @NonNull CircleImageView imgOtherUserProfilePhoto, @NonNull RelativeLayout lytCenter,
      @NonNull PieChart pieChart, @NonNull TextView totalStepCount, @NonNull TextView tvDistance,
      @NonNull TextView tvDuelTime, @NonNull TextView tvLoginUserName,
      @NonNull TextView tvLoginUserStepCount, @NonNull TextView tvOtherUserId,
      @NonNull TextView tvOtherUserStepCount, @NonNull TextView txtFinisDate,
      @NonNull TextView txtStartDate, @NonNull View view) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.imgLoginUserProfilePhoto = imgLoginUserProfilePhoto;
    this.imgOtherUserProfilePhoto = imgOtherUserProfilePhoto;
    this.lytCenter = lytCenter;
    this.pieChart = pieChart;
    this.totalStepCount = totalStepCount;
    this.tvDistance = tvDistance;
    this.tvDuelTime = tvDuelTime;
    this.tvLoginUserName = tvLoginUserName;
    this.tvLoginUserStepCount = tvLoginUserStepCount;
    this.tvOtherUserId = tvOtherUserId;
    this.tvOtherUserStepCount = tvOtherUserStepCount;
    this.txtFinisDate = txtFinisDate;
    this.txtStartDate = txtStartDate;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so it has no container layout parameters and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off here, so the returned view is the RelativeLayout root that bind
    // expects. If the parent were passed with attach true, the parent would be returned and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.duel_detail_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call, so callers must supply a parent when asking to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuelDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Only the first missing ID in this order is reported. With both pieChart and view absent,
      // the message names pieChart.
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.imgLoginUserProfilePhoto;
      CircleImageView imgLoginUserProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginUserProfilePhoto == null) {
        break missingId;
      }

      id = R.id.imgOtherUserProfilePhoto;
      CircleImageView imgOtherUserProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherUserProfilePhoto == null) {
        break missingId;
      }

      id = R.id.lytCenter;
      RelativeLayout lytCenter = ViewBindings.findChildViewById(rootView, id);
      if (lytCenter == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.totalStepCount;
      TextView totalStepCount = ViewBindings.findChildViewById(rootView, id);
      if (totalStepCount == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDuelTime;
      TextView tvDuelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDuelTime == null) {
        break missingId;
      }

      id = R.id.tvLoginUserName;
      TextView tvLoginUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUserName == null) {
        break missingId;
      }

      id = R.id.tvLoginUserStepCount;
      TextView tvLoginUserStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUserStepCount == null) {
        break missingId;
      }

      id = R.id.tvOtherUserId;
      TextView tvOtherUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherUserId == null) {
        break missingId;
      }

      id = R.id.tvOtherUserStepCount;
      TextView tvOtherUserStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherUserStepCount == null) {
        break missingId;
      }

      id = R.id.txtFinisDate;
      TextView txtFinisDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFinisDate == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // The ID lookup is generic, so a View of any subclass at this ID satisfies it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout. A different root type throws a
      // ClassCastException here, even though all fifteen children were found.
      return new DuelDetailFragmentBinding((RelativeLayout) rootView, barChart,
          imgLoginUserProfilePhoto, imgOtherUserProfilePhoto, lytCenter, pieChart, totalStepCount,
          tvDistance, tvDuelTime, tvLoginUserName, tvLoginUserStepCount, tvOtherUserId,
          tvOtherUserStepCount, txtFinisDate, txtStartDate, view);
    }
    // Reached only by a break, with id set to the failed lookup. For instance, if tvDuelTime is
    // missing, the seven lookups before it succeed, and the message names tvDuelTime's full
    // resource name in the form package:id/tvDuelTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
