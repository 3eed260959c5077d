/*
 * Provides the single route from the events list to event details, as an ActionOnlyNavDirections
 * that holds only the action id and passes no arguments.
 */
package com.renvirio.android.views.events.eventsList;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class EventsListFragmentDirections {
  private EventsListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEventsListFragmentToEventsDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_eventsListFragment_to_eventsDetailFragment);
  }
}
