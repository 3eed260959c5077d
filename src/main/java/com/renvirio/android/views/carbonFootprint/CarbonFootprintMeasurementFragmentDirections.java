/*
 * Supplies the single navigation action from the measurement screen to the first survey step, as a
 * new ActionOnlyNavDirections with its action id and no arguments.
 */
package com.renvirio.android.views.carbonFootprint;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class CarbonFootprintMeasurementFragmentDirections {
  private CarbonFootprintMeasurementFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCarbonFootprintMeasurementFragmentToFootprintSurveyFirstFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_carbonFootprintMeasurementFragment_to_footprintSurveyFirstFragment);
  }
}
