/*
 * Wraps the inflated profile measurements layout in an object that holds direct, typed references
 * to 49 of its child views, so callers never have to look them up by id themselves. Callers either
 * call inflate, which inflates the layout resource and passes its root to bind, or call bind
 * directly on a view they already have. bind finds each child in a fixed order and stops at the
 * first one it cannot find, throwing with that view's resource name. If every lookup succeeds, it
 * passes all references to the private constructor, and they stay fixed for the life of the
 * object.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.renvirio.android.R;

/**
 * Every instance comes from bind, because the constructor is private, so each public field points
 * at a view that really exists under getRoot().
 */
public final class ProfileMeasurementsFragmentBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received, returned by getRoot(); all the other fields are
   * descendants of it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ten icn ImageViews and imgCup follow. Like every public field, each is assigned exactly
   * once in the constructor and is never null in an instance that bind built.
   */
  @NonNull
  public final ImageView icnArrow;

  @NonNull
  public final ImageView icnFoot;

  @NonNull
  public final ImageView icnMoodBack;

  @NonNull
  public final ImageView icnMoodForward;

  @NonNull
  public final ImageView icnSleepBack;

  @NonNull
  public final ImageView icnSleepForward;

  @NonNull
  public final ImageView icnStepsBack;

  @NonNull
  public final ImageView icnStepsForward;

  @NonNull
  public final ImageView icnWaterBack;

  @NonNull
  public final ImageView icnWaterForward;

  @NonNull
  public final ImageView imgCup;

  /**
   * Container fields keep the layout's own types: ConstraintLayout, LinearLayout or
   * RelativeLayout. If the view with that id has another type, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout lytCarbonMeasurement;

  @NonNull
  public final LinearLayout lytMoodDate;

  @NonNull
  public final LinearLayout lytSleepDate;

  @NonNull
  public final LinearLayout lytStepDate;

  @NonNull
  public final RelativeLayout lytStepMask;

  @NonNull
  public final LinearLayout lytSteps;

  @NonNull
  public final LinearLayout lytWater;

  @NonNull
  public final LinearLayout lytWaterDate;

  @NonNull
  public final RelativeLayout lytWaterMask;

  /**
   * LineChart and BarChart are MPAndroidChart views, found by id like any other child, so chart
   * setup is left entirely to the caller.
   */
  @NonNull
  public final LineChart moodChart;

  @NonNull
  public final LinearLayout profileDailyMood;

  @NonNull
  public final LinearLayout profileDailySleep;

  /**
   * A RecyclerView reference only; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView recyclerSurvey;

  @NonNull
  public final LineChart sleepChart;

  @NonNull
  public final BarChart stepsChart;

  /**
   * The 22 txt fields are plain TextViews. The binding never sets their text.
   */
  @NonNull
  public final TextView txtCalculate;

  @NonNull
  public final TextView txtCarbonResult;

  @NonNull
  public final TextView txtCarbonTitle;

  @NonNull
  public final TextView txtMoodEndDate;

  @NonNull
  public final TextView txtMoodScore;

  @NonNull
  public final TextView txtMoodStartDate;

  @NonNull
  public final TextView txtMoodTarget;

  @NonNull
  public final TextView txtSleepEndDate;

  @NonNull
  public final TextView txtSleepScore;

  @NonNull
  public final TextView txtSleepStartDate;

  @NonNull
  public final TextView txtSleepTarget;

  @NonNull
  public final TextView txtStepsEndDate;

  @NonNull
  public final TextView txtStepsScore;

  @NonNull
  public final TextView txtStepsStartDate;

  @NonNull
  public final TextView txtStepsTarget;

  @NonNull
  public final TextView txtWaterEndDate;

  @NonNull
  public final TextView txtWaterScore;

  @NonNull
  public final TextView txtWaterStartDate;

  @NonNull
  public final TextView txtWaterTarget;

  @NonNull
  public final TextView txtWeeklyDesc;

  @NonNull
  public final TextView txtWeeklyInfo;

  @NonNull
  public final TextView txtWeeklyTitle;

  /**
   * The last of the 49 child references; it matches the final lookup in bind and the final
   * constructor argument.
   */
  @NonNull
  public final BarChart waterChart;

  /**
   * The arguments are positional and must stay in the same order as the call in bind. Swapping two
   * arguments of the same type still compiles but silently binds the wrong view to a field.
   */
  private ProfileMeasurementsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icnArrow, @NonNull ImageView icnFoot, @NonNull ImageView icnMoodBack,
      @NonNull ImageView icnMoodForward, @NonNull ImageView icnSleepBack,
      @NonNull ImageView icnSleepForward, @NonNull ImageView icnStepsBack,
      @NonNull ImageView icnStepsForward, @NonNull ImageView icnWaterBack,
      @NonNull ImageView icnWaterForward, @NonNull ImageView imgCup,
      @NonNull ConstraintLayout lytCarbonMeasurement, @NonNull LinearLayout lytMoodDate,
      @NonNull LinearLayout lytSleepDate, @NonNull LinearLayout lytStepDate,
      @NonNull RelativeLayout lytStepMask, @NonNull LinearLayout lytSteps,
      @NonNull LinearLayout lytWater, @NonNull LinearLayout lytWaterDate,
      @NonNull RelativeLayout lytWaterMask, @NonNull LineChart moodChart,
      @NonNull LinearLayout profileDailyMood, @NonNull LinearLayout profileDailySleep,
      @NonNull RecyclerView recyclerSurvey, @NonNull LineChart sleepChart,
      @NonNull BarChart stepsChart, @NonNull TextView txtCalculate,
      @NonNull TextView txtCarbonResult, @NonNull TextView txtCarbonTitle,
      @NonNull TextView txtMoodEndDate, @NonNull TextView txtMoodScore,
      @NonNull TextView txtMoodStartDate, @NonNull TextView txtMoodTarget,
      @NonNull TextView txtSleepEndDate, @NonNull TextView txtSleepScore,
      @NonNull TextView txtSleepStartDate, @NonNull TextView txtSleepTarget,
      @NonNull TextView txtStepsEndDate, @NonNull TextView txtStepsScore,
      @NonNull TextView txtStepsStartDate, @NonNull TextView txtStepsTarget,
      @NonNull TextView txtWaterEndDate, @NonNull TextView txtWaterScore,
      @NonNull TextView txtWaterStartDate, @NonNull TextView txtWaterTarget,
      @NonNull TextView txtWeeklyDesc, @NonNull TextView txtWeeklyInfo,
      @NonNull TextView txtWeeklyTitle, @NonNull BarChart waterChart) {
    // Only stores the references; no null or type checks happen here, since bind has already done
    // them.
    this.rootView = rootView;
    this.icnArrow = icnArrow;
    this.icnFoot = icnFoot;
    this.icnMoodBack = icnMoodBack;
    this.icnMoodForward = icnMoodForward;
    this.icnSleepBack = icnSleepBack;
    this.icnSleepForward = icnSleepForward;
    this.icnStepsBack = icnStepsBack;
    this.icnStepsForward = icnStepsForward;
    this.icnWaterBack = icnWaterBack;
    this.icnWaterForward = icnWaterForward;
    this.imgCup = imgCup;
    this.lytCarbonMeasurement = lytCarbonMeasurement;
    this.lytMoodDate = lytMoodDate;
    this.lytSleepDate = lytSleepDate;
    this.lytStepDate = lytStepDate;
    this.lytStepMask = lytStepMask;
    this.lytSteps = lytSteps;
    this.lytWater = lytWater;
    this.lytWaterDate = lytWaterDate;
    this.lytWaterMask = lytWaterMask;
    this.moodChart = moodChart;
    this.profileDailyMood = profileDailyMood;
    this.profileDailySleep = profileDailySleep;
    this.recyclerSurvey = recyclerSurvey;
    this.sleepChart = sleepChart;
    this.stepsChart = stepsChart;
    this.txtCalculate = txtCalculate;
    this.txtCarbonResult = txtCarbonResult;
    this.txtCarbonTitle = txtCarbonTitle;
    this.txtMoodEndDate = txtMoodEndDate;
    this.txtMoodScore = txtMoodScore;
    this.txtMoodStartDate = txtMoodStartDate;
    this.txtMoodTarget = txtMoodTarget;
    this.txtSleepEndDate = txtSleepEndDate;
    this.txtSleepScore = txtSleepScore;
    this.txtSleepStartDate = txtSleepStartDate;
    this.txtSleepTarget = txtSleepTarget;
    this.txtStepsEndDate = txtStepsEndDate;
    this.txtStepsScore = txtStepsScore;
    this.txtStepsStartDate = txtStepsStartDate;
    this.txtStepsTarget = txtStepsTarget;
    this.txtWaterEndDate = txtWaterEndDate;
    this.txtWaterScore = txtWaterScore;
    this.txtWaterStartDate = txtWaterStartDate;
    this.txtWaterTarget = txtWaterTarget;
    this.txtWeeklyDesc = txtWeeklyDesc;
    this.txtWeeklyInfo = txtWeeklyInfo;
    this.txtWeeklyTitle = txtWeeklyTitle;
    this.waterChart = waterChart;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params taken from a container,
   * and nothing is attached.
   */
  @NonNull
  public static ProfileMeasurementsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent true must also pass a non-null parent, because the parent is
   * used directly to add the view.
   */
  @NonNull
  public static ProfileMeasurementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still passing false for attach lets the inflater build the root's
    // layout params from parent. It also makes inflate return the layout root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.profile_measurements_fragment, parent, false);
    // Attaching is done by hand after inflation, so the same root view is both added to parent and
    // handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the view was attached, all child lookups and validation happen in bind.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below rootView, so rootView
   * itself is never matched by id. The only results are a fully populated binding or an exception
   * naming the first missing view.
   */
  @NonNull
  public static ProfileMeasurementsFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported in the exception.
    int id;
    // The labeled block is left in two ways: by returning the binding once every lookup succeeds,
    // or by break on the first null. So the code after the block only runs when a view is missing.
    missingId: {
      // id is set before each lookup so that, at a break, it holds exactly the id that failed. For
      // example, if lytSteps is absent, the first 16 lookups succeed, the 17th sets id to
      // R.id.lytSteps and breaks, and the later lookups never run.
      id = R.id.icnArrow;
      // The generic return type is inferred from the variable, so a view found with this id but of
      // another class fails with ClassCastException here rather than returning null.
      ImageView icnArrow = ViewBindings.findChildViewById(rootView, R.id.icnArrow);
      // Stopping at the first null means that when several views are missing, only the one
      // earliest in this order is reported.
      if (icnArrow == null) {
        break missingId;
      }

      id = R.id.icnFoot;
      ImageView icnFoot = ViewBindings.findChildViewById(rootView, R.id.icnFoot);
      if (icnFoot == null) {
        break missingId;
      }

      id = R.id.icnMoodBack;
      ImageView icnMoodBack = ViewBindings.findChildViewById(rootView, R.id.icnMoodBack);
      if (icnMoodBack == null) {
        break missingId;
      }

      id = R.id.icnMoodForward;
      ImageView icnMoodForward = ViewBindings.findChildViewById(rootView, R.id.icnMoodForward);
      if (icnMoodForward == null) {
        break missingId;
      }

      id = R.id.icnSleepBack;
      ImageView icnSleepBack = ViewBindings.findChildViewById(rootView, R.id.icnSleepBack);
      if (icnSleepBack == null) {
        break missingId;
      }

      id = R.id.icnSleepForward;
      ImageView icnSleepForward = ViewBindings.findChildViewById(rootView, R.id.icnSleepForward);
      if (icnSleepForward == null) {
        break missingId;
      }

      id = R.id.icnStepsBack;
      ImageView icnStepsBack = ViewBindings.findChildViewById(rootView, R.id.icnStepsBack);
      if (icnStepsBack == null) {
        break missingId;
      }

      id = R.id.icnStepsForward;
      ImageView icnStepsForward = ViewBindings.findChildViewById(rootView, R.id.icnStepsForward);
      if (icnStepsForward == null) {
        break missingId;
      }

      id = R.id.icnWaterBack;
      ImageView icnWaterBack = ViewBindings.findChildViewById(rootView, R.id.icnWaterBack);
      if (icnWaterBack == null) {
        break missingId;
      }

      id = R.id.icnWaterForward;
      ImageView icnWaterForward = ViewBindings.findChildViewById(rootView, R.id.icnWaterForward);
      if (icnWaterForward == null) {
        break missingId;
      }

      id = R.id.imgCup;
      ImageView imgCup = ViewBindings.findChildViewById(rootView, R.id.imgCup);
      if (imgCup == null) {
        break missingId;
      }

      // The search goes through the whole tree, so this view can be nested at any depth below
      // rootView, not only as a direct child.
      id = R.id.lytCarbonMeasurement;
      ConstraintLayout lytCarbonMeasurement = ViewBindings.findChildViewById(rootView, R.id.lytCarbonMeasurement);
      if (lytCarbonMeasurement == null) {
        break missingId;
      }

      id = R.id.lytMoodDate;
      LinearLayout lytMoodDate = ViewBindings.findChildViewById(rootView, R.id.lytMoodDate);
      if (lytMoodDate == null) {
        break missingId;
      }

      id = R.id.lytSleepDate;
      LinearLayout lytSleepDate = ViewBindings.findChildViewById(rootView, R.id.lytSleepDate);
      if (lytSleepDate == null) {
        break missingId;
      }

      id = R.id.lytStepDate;
      LinearLayout lytStepDate = ViewBindings.findChildViewById(rootView, R.id.lytStepDate);
      if (lytStepDate == null) {
        break missingId;
      }

      id = R.id.lytStepMask;
      RelativeLayout lytStepMask = ViewBindings.findChildViewById(rootView, R.id.lytStepMask);
      if (lytStepMask == null) {
        break missingId;
      }

      id = R.id.lytSteps;
      LinearLayout lytSteps = ViewBindings.findChildViewById(rootView, R.id.lytSteps);
      if (lytSteps == null) {
        break missingId;
      }

      id = R.id.lytWater;
      LinearLayout lytWater = ViewBindings.findChildViewById(rootView, R.id.lytWater);
      if (lytWater == null) {
        break missingId;
      }

      id = R.id.lytWaterDate;
      LinearLayout lytWaterDate = ViewBindings.findChildViewById(rootView, R.id.lytWaterDate);
      if (lytWaterDate == null) {
        break missingId;
      }

      id = R.id.lytWaterMask;
      RelativeLayout lytWaterMask = ViewBindings.findChildViewById(rootView, R.id.lytWaterMask);
      if (lytWaterMask == null) {
        break missingId;
      }

      // Same pattern for chart views: the id is recorded first, then the lookup runs, then the
      // result is checked for null.
      id = R.id.moodChart;
      LineChart moodChart = ViewBindings.findChildViewById(rootView, R.id.moodChart);
      if (moodChart == null) {
        break missingId;
      }

      id = R.id.profileDailyMood;
      LinearLayout profileDailyMood = ViewBindings.findChildViewById(rootView, R.id.profileDailyMood);
      if (profileDailyMood == null) {
        break missingId;
      }

      id = R.id.profileDailySleep;
      LinearLayout profileDailySleep = ViewBindings.findChildViewById(rootView, R.id.profileDailySleep);
      if (profileDailySleep == null) {
        break missingId;
      }

      // Reaching this point means 23 earlier lookups have already succeeded.
      id = R.id.recyclerSurvey;
      RecyclerView recyclerSurvey = ViewBindings.findChildViewById(rootView, R.id.recyclerSurvey);
      if (recyclerSurvey == null) {
        break missingId;
      }

      id = R.id.sleepChart;
      LineChart sleepChart = ViewBindings.findChildViewById(rootView, R.id.sleepChart);
      if (sleepChart == null) {
        break missingId;
      }

      id = R.id.stepsChart;
      BarChart stepsChart = ViewBindings.findChildViewById(rootView, R.id.stepsChart);
      if (stepsChart == null) {
        break missingId;
      }

      id = R.id.txtCalculate;
      TextView txtCalculate = ViewBindings.findChildViewById(rootView, R.id.txtCalculate);
      if (txtCalculate == null) {
        break missingId;
      }

      id = R.id.txtCarbonResult;
      TextView txtCarbonResult = ViewBindings.findChildViewById(rootView, R.id.txtCarbonResult);
      if (txtCarbonResult == null) {
        break missingId;
      }

      id = R.id.txtCarbonTitle;
      TextView txtCarbonTitle = ViewBindings.findChildViewById(rootView, R.id.txtCarbonTitle);
      if (txtCarbonTitle == null) {
        break missingId;
      }

      id = R.id.txtMoodEndDate;
      TextView txtMoodEndDate = ViewBindings.findChildViewById(rootView, R.id.txtMoodEndDate);
      if (txtMoodEndDate == null) {
        break missingId;
      }

      id = R.id.txtMoodScore;
      TextView txtMoodScore = ViewBindings.findChildViewById(rootView, R.id.txtMoodScore);
      if (txtMoodScore == null) {
        break missingId;
      }

      id = R.id.txtMoodStartDate;
      TextView txtMoodStartDate = ViewBindings.findChildViewById(rootView, R.id.txtMoodStartDate);
      if (txtMoodStartDate == null) {
        break missingId;
      }

      id = R.id.txtMoodTarget;
      TextView txtMoodTarget = ViewBindings.findChildViewById(rootView, R.id.txtMoodTarget);
      if (txtMoodTarget == null) {
        break missingId;
      }

      id = R.id.txtSleepEndDate;
      TextView txtSleepEndDate = ViewBindings.findChildViewById(rootView, R.id.txtSleepEndDate);
      if (txtSleepEndDate == null) {
        break missingId;
      }

      id = R.id.txtSleepScore;
      TextView txtSleepScore = ViewBindings.findChildViewById(rootView, R.id.txtSleepScore);
      if (txtSleepScore == null) {
        break missingId;
      }

      id = R.id.txtSleepStartDate;
      TextView txtSleepStartDate = ViewBindings.findChildViewById(rootView, R.id.txtSleepStartDate);
      if (txtSleepStartDate == null) {
        break missingId;
      }

      id = R.id.txtSleepTarget;
      TextView txtSleepTarget = ViewBindings.findChildViewById(rootView, R.id.txtSleepTarget);
      if (txtSleepTarget == null) {
        break missingId;
      }

      id = R.id.txtStepsEndDate;
      TextView txtStepsEndDate = ViewBindings.findChildViewById(rootView, R.id.txtStepsEndDate);
      if (txtStepsEndDate == null) {
        break missingId;
      }

      id = R.id.txtStepsScore;
      TextView txtStepsScore = ViewBindings.findChildViewById(rootView, R.id.txtStepsScore);
      if (txtStepsScore == null) {
        break missingId;
      }

      id = R.id.txtStepsStartDate;
      TextView txtStepsStartDate = ViewBindings.findChildViewById(rootView, R.id.txtStepsStartDate);
      if (txtStepsStartDate == null) {
        break missingId;
      }

      id = R.id.txtStepsTarget;
      TextView txtStepsTarget = ViewBindings.findChildViewById(rootView, R.id.txtStepsTarget);
      if (txtStepsTarget == null) {
        break missingId;
      }

      id = R.id.txtWaterEndDate;
      TextView txtWaterEndDate = ViewBindings.findChildViewById(rootView, R.id.txtWaterEndDate);
      if (txtWaterEndDate == null) {
        break missingId;
      }

      id = R.id.txtWaterScore;
      TextView txtWaterScore = ViewBindings.findChildViewById(rootView, R.id.txtWaterScore);
      if (txtWaterScore == null) {
        break missingId;
      }

      id = R.id.txtWaterStartDate;
      TextView txtWaterStartDate = ViewBindings.findChildViewById(rootView, R.id.txtWaterStartDate);
      if (txtWaterStartDate == null) {
        break missingId;
      }

      id = R.id.txtWaterTarget;
      TextView txtWaterTarget = ViewBindings.findChildViewById(rootView, R.id.txtWaterTarget);
      if (txtWaterTarget == null) {
        break missingId;
      }

      id = R.id.txtWeeklyDesc;
      TextView txtWeeklyDesc = ViewBindings.findChildViewById(rootView, R.id.txtWeeklyDesc);
      if (txtWeeklyDesc == null) {
        break missingId;
      }

      id = R.id.txtWeeklyInfo;
      TextView txtWeeklyInfo = ViewBindings.findChildViewById(rootView, R.id.txtWeeklyInfo);
      if (txtWeeklyInfo == null) {
        break missingId;
      }

      id = R.id.txtWeeklyTitle;
      TextView txtWeeklyTitle = ViewBindings.findChildViewById(rootView, R.id.txtWeeklyTitle);
      if (txtWeeklyTitle == null) {
        break missingId;
      }

      // The final lookup; once it passes, control can only leave the block through the return
      // below.
      id = R.id.waterChart;
      BarChart waterChart = ViewBindings.findChildViewById(rootView, R.id.waterChart);
      if (waterChart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other view passed to bind
      // throws ClassCastException here, even though all children were found.
      return new ProfileMeasurementsFragmentBinding((FrameLayout) rootView, icnArrow, icnFoot,
          icnMoodBack, icnMoodForward, icnSleepBack, icnSleepForward, icnStepsBack,
          icnStepsForward, icnWaterBack, icnWaterForward, imgCup, lytCarbonMeasurement,
          lytMoodDate, lytSleepDate, lytStepDate, lytStepMask, lytSteps, lytWater, lytWaterDate,
          lytWaterMask, moodChart, profileDailyMood, profileDailySleep, recyclerSurvey, sleepChart,
          stepsChart, txtCalculate, txtCarbonResult, txtCarbonTitle, txtMoodEndDate, txtMoodScore,
          txtMoodStartDate, txtMoodTarget, txtSleepEndDate, txtSleepScore, txtSleepStartDate,
          txtSleepTarget, txtStepsEndDate, txtStepsScore, txtStepsStartDate, txtStepsTarget,
          txtWaterEndDate, txtWaterScore, txtWaterStartDate, txtWaterTarget, txtWeeklyDesc,
          txtWeeklyInfo, txtWeeklyTitle, waterChart);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // <package>:id/lytSteps, so the error names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, and the resource name is
    // appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
