package com.renvirio.android.views.challenges.challengesDetail.water;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

/**
 * Builds the argument-free navigation actions that lead from the water challenge detail screen to
 * participants, event editing and the liked list. Each factory returns a new
 * ActionOnlyNavDirections holding only its action id.
 */
public class WaterChallengeDetailFragmentDirections {
  private WaterChallengeDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWaterDetailFragmentToChallengeParticipantsFragment() {
    return new ActionOnlyNavDirections(R.id.action_waterDetailFragment_to_challengeParticipantsFragment);
  }

  @NonNull
  public static NavDirections actionWaterDetailFragmentToChallengeEventEditFragment() {
    return new ActionOnlyNavDirections(R.id.action_waterDetailFragment_to_challengeEventEditFragment);
  }

  @NonNull
  public static NavDirections actionWaterDetailFragmentToLikedListFragment() {
    return new ActionOnlyNavDirections(R.id.action_waterDetailFragment_to_likedListFragment);
  }
}
