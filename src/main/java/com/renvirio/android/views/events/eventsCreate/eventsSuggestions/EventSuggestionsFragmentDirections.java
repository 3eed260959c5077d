/*
 * Provides the one navigation route from the event suggestions screen to event creation, returned
 * as an ActionOnlyNavDirections that holds only its action id and no arguments.
 */
package com.renvirio.android.views.events.eventsCreate.eventsSuggestions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class EventSuggestionsFragmentDirections {
  private EventSuggestionsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEventSuggestionsFragmentToEventCreateFragment() {
    return new ActionOnlyNavDirections(R.id.action_eventSuggestionsFragment_to_eventCreateFragment);
  }
}
