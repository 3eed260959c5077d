/*
 * Offers four argument-free navigation actions, to the step, water, media and duel creation
 * screens, each returned as a new ActionOnlyNavDirections that wraps one action id. Since none
 * carries arguments, each target receives an empty argument bundle from these calls. The private
 * constructor leaves the class as a holder for these static factories.
 */
package com.renvirio.android.views.challenges.challengesCreate.challengesSuggestions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class ChallengeSuggestionsFragmentDirections {
  private ChallengeSuggestionsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectChallengeTypeFragmentToStepChallengeCreateFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectChallengeTypeFragment_to_stepChallengeCreateFragment);
  }

  @NonNull
  public static NavDirections actionSelectChallengeTypeFragmentToWaterChallengeCreateFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectChallengeTypeFragment_to_waterChallengeCreateFragment);
  }

  @NonNull
  public static NavDirections actionSelectChallengeTypeFragmentToMediaChallengeCreateFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectChallengeTypeFragment_to_mediaChallengeCreateFragment);
  }

  @NonNull
  public static NavDirections actionSelectChallengeTypeFragmentToDuelCreateFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectChallengeTypeFragment_to_duelCreateFragment);
  }
}
