/*
 * Supplies the two navigation actions leaving the soft-update screen, one for each home
 * destination; each call returns a new ActionOnlyNavDirections carrying only its action id and an
 * empty argument bundle.
 */
package com.renvirio.android.views.appUpdate;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class SoftUpdateFragmentDirections {
  private SoftUpdateFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSoftUpdateFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_softUpdateFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionSoftUpdateFragmentToHomeFragmentv2() {
    return new ActionOnlyNavDirections(R.id.action_softUpdateFragment_to_homeFragmentv2);
  }
}
