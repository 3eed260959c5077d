/*
 * Supplies the single navigation action from the checked-email screen to the onboarding step, as
 * NavDirections that carry an action id and no arguments.
 */
package com.renvirio.android.views.loginRegister.checkedEmail;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class CheckedEmailFragmentDirections {
  private CheckedEmailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCheckedEmailFragmentToOnBoardingStepFragment() {
    return new ActionOnlyNavDirections(R.id.action_checkedEmailFragment_to_onBoardingStepFragment);
  }
}
