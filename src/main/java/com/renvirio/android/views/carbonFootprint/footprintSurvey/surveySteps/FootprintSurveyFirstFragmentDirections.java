/*
 * Provides the navigation action from the first survey step to the second; it carries only the
 * action id, so the next step receives no arguments.
 */
package com.renvirio.android.views.carbonFootprint.footprintSurvey.surveySteps;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class FootprintSurveyFirstFragmentDirections {
  private FootprintSurveyFirstFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFootprintSurveyFirstFragmentToFootprintSurveySecondFragment() {
    return new ActionOnlyNavDirections(R.id.action_footprintSurveyFirstFragment_to_footprintSurveySecondFragment);
  }
}
