package com.renvirio.android.views.challenges.challengesDetail.videoPhoto.leaderBoardVideoPhoto;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

/**
 * Provides the single navigation action from the video and photo leaderboard to the liked list, as
 * an action id with no arguments.
 */
public class LeaderBoardVideoPhotoFragmentDirections {
  private LeaderBoardVideoPhotoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLeaderBoardVideoPhotoFragmentToPhotoVideoLikedListFragment() {
    return new ActionOnlyNavDirections(R.id.action_leaderBoardVideoPhotoFragment_to_photoVideoLikedListFragment);
  }
}
