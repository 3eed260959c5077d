/*
 * Supplies the two argument-free navigation actions from the login password screen to home, one
 * per home destination; each call returns a new object holding only the action id.
 */
package com.renvirio.android.views.loginRegister.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class LoginPasswordFragmentDirections {
  private LoginPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginPasswordFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginPasswordFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionLoginPasswordFragmentToHomeFragmentv2() {
    return new ActionOnlyNavDirections(R.id.action_loginPasswordFragment_to_homeFragmentv2);
  }
}
