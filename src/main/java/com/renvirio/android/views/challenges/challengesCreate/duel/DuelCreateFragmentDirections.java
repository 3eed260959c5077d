/*
 * Provides the one navigation action from duel creation to the friendsDuelFragment destination, as
 * an ActionOnlyNavDirections with no arguments.
 */
package com.renvirio.android.views.challenges.challengesCreate.duel;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class DuelCreateFragmentDirections {
  private DuelCreateFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDuelCreateFragmentToFriendsDuelFragment() {
    return new ActionOnlyNavDirections(R.id.action_duelCreateFragment_to_friendsDuelFragment);
  }
}
