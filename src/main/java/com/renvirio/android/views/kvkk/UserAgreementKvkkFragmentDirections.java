/*
 * Supplies the two argument-free navigation actions out of the user agreement screen, one to each
 * home destination; every call builds a fresh ActionOnlyNavDirections around one action id from R.
 */
package com.renvirio.android.views.kvkk;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class UserAgreementKvkkFragmentDirections {
  private UserAgreementKvkkFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserAgreementKvkkFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_userAgreementKvkkFragment_to_homeFragment);
  }

  /**
   * Same as the method above but targets the v2 home destination, so the caller decides which home
   * screen follows.
   */
  @NonNull
  public static NavDirections actionUserAgreementKvkkFragmentToHomeFragmentv2() {
    return new ActionOnlyNavDirections(R.id.action_userAgreementKvkkFragment_to_homeFragmentv2);
  }
}
