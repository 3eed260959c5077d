/*
 * Supplies the three navigation routes out of the event detail screen: to the participants list,
 * to all photos, and to the challenge event editor. Each static factory returns a new
 * ActionOnlyNavDirections for a fixed action id, so none of them passes arguments along.
 */
package com.renvirio.android.views.events.eventsDetails;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class EventsDetailFragmentDirections {
  private EventsDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEventsDetailFragmentToEventParticipantsListFragment() {
    return new ActionOnlyNavDirections(R.id.action_eventsDetailFragment_to_eventParticipantsListFragment);
  }

  @NonNull
  public static NavDirections actionEventsDetailFragmentToEventAllPhotosFragment() {
    return new ActionOnlyNavDirections(R.id.action_eventsDetailFragment_to_eventAllPhotosFragment);
  }

  @NonNull
  public static NavDirections actionEventsDetailFragmentToChallengeEventEditFragment() {
    return new ActionOnlyNavDirections(R.id.action_eventsDetailFragment_to_challengeEventEditFragment);
  }
}
