/*
 * Holds the repository for the events list screen and exposes no state.
 */
package com.renvirio.android.views.events.eventsList

import androidx.lifecycle.ViewModel
import com.renvirio.android.data.remote.repository.RenvirioRepository

class EventsListViewModel(val renvirioRepo: RenvirioRepository) : ViewModel()
