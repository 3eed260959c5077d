/*
 * Binds row_leaderboard, a ConstraintLayout row showing a ranking, a name, a profile picture, step
 * and day counts, and a water progress bar with a completion percentage. Both inflate overloads
 * build the tree and delegate to bind, which looks up eleven children by id in alphabetical order
 * of their fields. bind either returns a binding whose references are all non-null or throws an
 * exception naming the first id it could not find. The layout id main_lyt backs the field mainLyt.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowLeaderboardBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayCount;

  @NonNull
  public final AppCompatTextView dot;

  @NonNull
  public final RelativeLayout lytStepInfo;

  @NonNull
  public final LinearLayout lytWaterInfo;

  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final TextView stepsCount;

  @NonNull
  public final TextView txtCompletedPercent;

  @NonNull
  public final TextView txtNameSurname;

  @NonNull
  public final ProgressBar waterProgress;

  /**
   * Private, so the only caller is bind, which has already null-checked all eleven views.
   */
  private RowLeaderboardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayCount,
      @NonNull AppCompatTextView dot, @NonNull RelativeLayout lytStepInfo,
      @NonNull LinearLayout lytWaterInfo, @NonNull RelativeLayout mainLyt,
      @NonNull CircleImageView profilePicture, @NonNull TextView ranking,
      @NonNull TextView stepsCount, @NonNull TextView txtCompletedPercent,
      @NonNull TextView txtNameSurname, @NonNull ProgressBar waterProgress) {
    this.rootView = rootView;
    this.dayCount = dayCount;
    this.dot = dot;
    this.lytStepInfo = lytStepInfo;
    this.lytWaterInfo = lytWaterInfo;
    this.mainLyt = mainLyt;
    this.profilePicture = profilePicture;
    this.ranking = ranking;
    this.stepsCount = stepsCount;
    this.txtCompletedPercent = txtCompletedPercent;
    this.txtNameSurname = txtNameSurname;
    this.waterProgress = waterProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to resolve against, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind expects; a given parent
    // only supplies layout params before the optional addView below.
    View root = inflater.inflate(R.layout.row_leaderboard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaderboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, if dayCount, dot and lytStepInfo are found but lytWaterInfo is not, id holds
    // R.id.lytWaterInfo at the break, and the remaining seven views are not searched.
    missingId: {
      id = R.id.dayCount;
      TextView dayCount = ViewBindings.findChildViewById(rootView, id);
      if (dayCount == null) {
        break missingId;
      }

      id = R.id.dot;
      // findChildViewById infers its return type from this assignment, so a view with this id that
      // is not an AppCompatTextView throws ClassCastException here instead of producing null.
      AppCompatTextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.lytStepInfo;
      RelativeLayout lytStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytStepInfo == null) {
        break missingId;
      }

      id = R.id.lytWaterInfo;
      LinearLayout lytWaterInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytWaterInfo == null) {
        break missingId;
      }

      // The resource is named main_lyt, so an error message for this view shows main_lyt, not
      // mainLyt.
      id = R.id.main_lyt;
      RelativeLayout mainLyt = ViewBindings.findChildViewById(rootView, id);
      if (mainLyt == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.stepsCount;
      TextView stepsCount = ViewBindings.findChildViewById(rootView, id);
      if (stepsCount == null) {
        break missingId;
      }

      id = R.id.txtCompletedPercent;
      TextView txtCompletedPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtCompletedPercent == null) {
        break missingId;
      }

      id = R.id.txtNameSurname;
      TextView txtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSurname == null) {
        break missingId;
      }

      id = R.id.waterProgress;
      // The final lookup; passing it means all eleven views are present.
      ProgressBar waterProgress = ViewBindings.findChildViewById(rootView, id);
      if (waterProgress == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new RowLeaderboardBinding((ConstraintLayout) rootView, dayCount, dot, lytStepInfo,
          lytWaterInfo, mainLyt, profilePicture, ranking, stepsCount, txtCompletedPercent,
          txtNameSurname, waterProgress);
    }
    // Converts the id to its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
