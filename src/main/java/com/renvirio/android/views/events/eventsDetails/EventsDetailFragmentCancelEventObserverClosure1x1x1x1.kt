/*
 * Reacts to a Boolean answer: true closes the current screen by triggering the activity's back
 * press, false does nothing.
 */
package com.renvirio.android.views.events.eventsDetails

import com.renvirio.android.helpers.ClickListener

class EventsDetailFragmentCancelEventObserverClosure1x1x1x1(private val fragment: EventsDetailFragment) :
    ClickListener<Boolean>{
    override fun onItemClicked(item: Boolean) {
        if(item){
            fragment.requireActivity().onBackPressed()
        }
    }

}
