/*
 * Supplies the navigation actions out of the register password screen, matching those of the
 * register code screen: to the user agreement or to the checked-email screen. Each returns a new
 * argument-free NavDirections built from one action id.
 */
package com.renvirio.android.views.loginRegister.register.password;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class RegisterPasswordFragmentDirections {
  private RegisterPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegisterPasswordFragmentToUserAgreementFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerPasswordFragment_to_userAgreementFragment);
  }

  @NonNull
  public static NavDirections actionRegisterPasswordFragmentToCheckedEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerPasswordFragment_to_checkedEmailFragment);
  }
}
