/*
 * Provides the single navigation route from the clubs list view pager screen to club details, as
 * an ActionOnlyNavDirections that carries only an action id and no arguments.
 */
package com.renvirio.android.views.clubs.clubsList.viewPagerInit;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class ClubsListViewPagerFragmentDirections {
  private ClubsListViewPagerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionClubsListViewPagerFragmentToClubsDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_clubsListViewPagerFragment_to_clubsDetailFragment);
  }
}
