/*
 * Supplies the two navigation routes out of the clubs list screen, one to the view pager screen
 * and one to club details. Both factories return argument-free ActionOnlyNavDirections for a fixed
 * action id.
 */
package com.renvirio.android.views.clubs.clubsList;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class ClubsListFragmentDirections {
  private ClubsListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionClubsListFragmentToClubsListViewPagerFragment() {
    return new ActionOnlyNavDirections(R.id.action_clubsListFragment_to_clubsListViewPagerFragment);
  }

  @NonNull
  public static NavDirections actionClubsListFragmentToClubsDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_clubsListFragment_to_clubsDetailFragment);
  }
}
