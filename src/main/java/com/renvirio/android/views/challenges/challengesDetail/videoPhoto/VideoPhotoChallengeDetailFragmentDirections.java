/*
 * Offers one static factory for each navigation action that leaves the video and photo challenge
 * detail screen, towards joining with a video, participants, event editing and the leaderboard.
 * Each factory wraps only an action id in an ActionOnlyNavDirections, so none of these
 * destinations receives arguments from here.
 */
package com.renvirio.android.views.challenges.challengesDetail.videoPhoto;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class VideoPhotoChallengeDetailFragmentDirections {
  /**
   * The private constructor keeps this a holder of static factories that is never instantiated.
   */
  private VideoPhotoChallengeDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionVideoPhotoChallengeDetailFragmentToJoinChallengeSetVideoFragment() {
    return new ActionOnlyNavDirections(R.id.action_videoPhotoChallengeDetailFragment_to_joinChallengeSetVideoFragment);
  }

  @NonNull
  public static NavDirections actionVideoPhotoChallengeDetailFragmentToChallengeParticipantsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_videoPhotoChallengeDetailFragment_to_challengeParticipantsFragment);
  }

  @NonNull
  public static NavDirections actionVideoPhotoChallengeDetailFragmentToChallengeEventEditFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_videoPhotoChallengeDetailFragment_to_challengeEventEditFragment);
  }

  @NonNull
  public static NavDirections actionVideoPhotoChallengeDetailFragmentToLeaderBoardVideoPhotoFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_videoPhotoChallengeDetailFragment_to_leaderBoardVideoPhotoFragment);
  }
}
