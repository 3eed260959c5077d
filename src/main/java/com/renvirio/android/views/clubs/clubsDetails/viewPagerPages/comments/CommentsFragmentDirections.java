/*
 * Supplies the navigation routes out of the comments page: one to a single comment and two to
 * profile screens. Each static factory wraps a fixed action id in an ActionOnlyNavDirections, so
 * none of them passes arguments to its destination.
 */
package com.renvirio.android.views.clubs.clubsDetails.viewPagerPages.comments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class CommentsFragmentDirections {
  private CommentsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCommentsFragmentToCommentFragment() {
    return new ActionOnlyNavDirections(R.id.action_commentsFragment_to_commentFragment);
  }

  @NonNull
  public static NavDirections actionCommentsFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_commentsFragment_to_profileFragment);
  }

  @NonNull
  public static NavDirections actionCommentsFragmentToProfileUsersFragment() {
    return new ActionOnlyNavDirections(R.id.action_commentsFragment_to_profileUsersFragment);
  }
}
