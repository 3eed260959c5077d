/*
 * Provides the final survey move, from the third step to the result screen, as an
 * ActionOnlyNavDirections with just its action id and an empty argument bundle.
 */
package com.renvirio.android.views.carbonFootprint.footprintSurvey.surveySteps;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class FootprintSurveyThirdFragmentDirections {
  private FootprintSurveyThirdFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFootprintSurveyThirdFragmentToFootprintSurveyResultFragment() {
    return new ActionOnlyNavDirections(R.id.action_footprintSurveyThirdFragment_to_footprintSurveyResultFragment);
  }
}
