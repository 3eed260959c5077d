/*
 * Supplies the five argument-free navigation actions out of the email-or-number entry screen: to
 * either home destination, to the login or register password step, or to onboarding. Each method
 * wraps one action id from R in a new ActionOnlyNavDirections, so no state is shared and the
 * methods can be called in any order.
 */
package com.renvirio.android.views.loginRegister;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class EmailOrNumberFragmentDirections {
  private EmailOrNumberFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEmailOrNumberFragmentToHomeFragmentv2() {
    return new ActionOnlyNavDirections(R.id.action_emailOrNumberFragment_to_homeFragmentv2);
  }

  @NonNull
  public static NavDirections actionEmailOrNumberFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_emailOrNumberFragment_to_homeFragment);
  }

  /**
   * Login and register password steps are separate actions, so the caller must know which flow
   * applies before navigating.
   */
  @NonNull
  public static NavDirections actionEmailOrNumberFragmentToLoginPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_emailOrNumberFragment_to_loginPasswordFragment);
  }

  @NonNull
  public static NavDirections actionEmailOrNumberFragmentToRegisterPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_emailOrNumberFragment_to_registerPasswordFragment);
  }

  @NonNull
  public static NavDirections actionEmailOrNumberFragmentToOnBoardingStepFragment() {
    return new ActionOnlyNavDirections(R.id.action_emailOrNumberFragment_to_onBoardingStepFragment);
  }
}
