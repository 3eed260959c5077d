/*
 * Supplies the one navigation route out of the club suggestions screen: a static factory wraps a
 * fixed action id in an ActionOnlyNavDirections that carries no arguments.
 */
package com.renvirio.android.views.clubs.clubsCreate.clubsSuggestion;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class ClubSuggestionsFragmentDirections {
  private ClubSuggestionsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionClubSuggestionsFragmentToClubCreateFragment() {
    return new ActionOnlyNavDirections(R.id.action_clubSuggestionsFragment_to_clubCreateFragment);
  }
}
