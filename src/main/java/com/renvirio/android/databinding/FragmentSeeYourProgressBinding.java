/*
 * Gives typed access to the views of the fragment_see_your_progress layout, which has a
 * NestedScrollView at its top. The inflate overloads inflate the layout and hand the root to bind.
 * bind checks fifteen child ids in a fixed order, from chartSteps to tvValue, and builds the
 * instance only when all are present. Unlike some sibling bindings, the root is not stored again
 * under a second field name; it is reachable only through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.renvirio.android.R;

public final class FragmentSeeYourProgressBinding implements ViewBinding {
  /**
   * Set from a cast of the view passed to bind, so it is the layout's outermost NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a BarChart. findChildViewById returns whatever view carries the id, and the
   * assignment in bind throws ClassCastException if that view is of another class.
   */
  @NonNull
  public final BarChart chartSteps;

  @NonNull
  public final ImageView ivBackStep;

  @NonNull
  public final ImageView ivForwardStep;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llIncrement;

  @NonNull
  public final RecyclerView rvAchievements;

  @NonNull
  public final TextView tvAfterChallengeInfo;

  @NonNull
  public final TextView tvAfterChallengeValue;

  @NonNull
  public final TextView tvBeforeChallengeInfo;

  @NonNull
  public final TextView tvBeforeChallengeValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOrdinal;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvValue;

  /**
   * Reachable only through bind, which guarantees that none of the fifteen view arguments is null.
   */
  private FragmentSeeYourProgressBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart chartSteps, @NonNull ImageView ivBackStep, @NonNull ImageView ivForwardStep,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llIncrement,
      @NonNull RecyclerView rvAchievements, @NonNull TextView tvAfterChallengeInfo,
      @NonNull TextView tvAfterChallengeValue, @NonNull TextView tvBeforeChallengeInfo,
      @NonNull TextView tvBeforeChallengeValue, @NonNull TextView tvDate, @NonNull TextView tvInfo,
      @NonNull TextView tvOrdinal, @NonNull TextView tvStepCount, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.chartSteps = chartSteps;
    this.ivBackStep = ivBackStep;
    this.ivForwardStep = ivForwardStep;
    this.ivIcon = ivIcon;
    this.llIncrement = llIncrement;
    this.rvAchievements = rvAchievements;
    this.tvAfterChallengeInfo = tvAfterChallengeInfo;
    this.tvAfterChallengeValue = tvAfterChallengeValue;
    this.tvBeforeChallengeInfo = tvBeforeChallengeInfo;
    this.tvBeforeChallengeValue = tvBeforeChallengeValue;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvOrdinal = tvOrdinal;
    this.tvStepCount = tvStepCount;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeYourProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the XML root are not applied and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeYourProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is deliberate. Attaching through inflate would make it return the parent, and
    // bind would then cast the parent to NestedScrollView and search it for these ids.
    View root = inflater.inflate(R.layout.fragment_see_your_progress, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeYourProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable always holds the id of the lookup in progress. A break therefore reports
    // that view, for example R.id.tvDate if chartSteps through tvBeforeChallengeValue exist but
    // tvDate does not.
    missingId: {
      id = R.id.chartSteps;
      BarChart chartSteps = ViewBindings.findChildViewById(rootView, id);
      if (chartSteps == null) {
        break missingId;
      }

      id = R.id.ivBackStep;
      ImageView ivBackStep = ViewBindings.findChildViewById(rootView, id);
      if (ivBackStep == null) {
        break missingId;
      }

      id = R.id.ivForwardStep;
      ImageView ivForwardStep = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardStep == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llIncrement;
      LinearLayout llIncrement = ViewBindings.findChildViewById(rootView, id);
      if (llIncrement == null) {
        break missingId;
      }

      id = R.id.rvAchievements;
      RecyclerView rvAchievements = ViewBindings.findChildViewById(rootView, id);
      if (rvAchievements == null) {
        break missingId;
      }

      id = R.id.tvAfterChallengeInfo;
      TextView tvAfterChallengeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterChallengeInfo == null) {
        break missingId;
      }

      id = R.id.tvAfterChallengeValue;
      TextView tvAfterChallengeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterChallengeValue == null) {
        break missingId;
      }

      id = R.id.tvBeforeChallengeInfo;
      TextView tvBeforeChallengeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeChallengeInfo == null) {
        break missingId;
      }

      id = R.id.tvBeforeChallengeValue;
      TextView tvBeforeChallengeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeChallengeValue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvOrdinal;
      TextView tvOrdinal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdinal == null) {
        break missingId;
      }

      id = R.id.tvStepCount;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A non-NestedScrollView root with
      // all ids present fails with ClassCastException rather than the missing-view error.
      return new FragmentSeeYourProgressBinding((NestedScrollView) rootView, chartSteps, ivBackStep,
          ivForwardStep, ivIcon, llIncrement, rvAchievements, tvAfterChallengeInfo,
          tvAfterChallengeValue, tvBeforeChallengeInfo, tvBeforeChallengeValue, tvDate, tvInfo,
          tvOrdinal, tvStepCount, tvValue);
    }
    // The local String shares its name with the block label. Java keeps labels and variables in
    // separate namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines a fixed prefix with the full resource name, so the log shows which id
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
