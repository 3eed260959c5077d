package com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.feed;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

/**
 * Gives the feed screen its one navigation action, to comments on a comment, without any
 * arguments.
 */
public class FeedFragmentDirections {
  private FeedFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFeedFragmentToCommentInCommentFragment() {
    return new ActionOnlyNavDirections(R.id.action_feedFragment_to_commentInCommentFragment);
  }
}
