/*
 * Provides the navigation action from the video selection screen to the video screen, returned as
 * a new ActionOnlyNavDirections with its action id and empty arguments.
 */
package com.renvirio.android.views.challenges.challengesCreate.media.videoChallenge.videoSelect;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class VideoSelectFragmentDirections {
  private VideoSelectFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionVideoSelectFragmentToVideoFragment() {
    return new ActionOnlyNavDirections(R.id.action_videoSelectFragment_to_videoFragment);
  }
}
