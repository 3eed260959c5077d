/*
 * Function object returning the fragment it was built with, usable as a ViewModelStoreOwner
 * producer.
 */
package com.renvirio.android.views.events.eventsDetails

import androidx.fragment.app.Fragment

class EventsDetailFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment  {
        return fragment
    }

}
