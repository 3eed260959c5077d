/*
 * Supplies the two argument-free navigation actions out of the register code screen, to the user
 * agreement or to the checked-email screen; each call returns a new object holding just an action
 * id.
 */
package com.renvirio.android.views.loginRegister.register.code;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class RegisterCodeFragmentDirections {
  private RegisterCodeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegisterCodeFragmentToUserAgreementFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerCodeFragment_to_userAgreementFragment);
  }

  @NonNull
  public static NavDirections actionRegisterCodeFragmentToCheckedEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerCodeFragment_to_checkedEmailFragment);
  }
}
