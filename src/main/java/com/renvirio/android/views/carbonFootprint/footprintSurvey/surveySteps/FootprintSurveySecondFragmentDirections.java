/*
 * Provides the move from the second survey step to the third as an ActionOnlyNavDirections, a new
 * object on each call holding the action id and no arguments.
 */
package com.renvirio.android.views.carbonFootprint.footprintSurvey.surveySteps;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class FootprintSurveySecondFragmentDirections {
  private FootprintSurveySecondFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFootprintSurveySecondFragmentToFootprintSurveyThirdFragment() {
    return new ActionOnlyNavDirections(R.id.action_footprintSurveySecondFragment_to_footprintSurveyThirdFragment);
  }
}
