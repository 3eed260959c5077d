/*
 * Produces the fragment's host activity on demand, so the activity can serve as an owner.
 */
package com.renvirio.android.views.events.eventsCreate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class EventCreateFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<FragmentActivity>
{
    override fun invoke(): FragmentActivity {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        val activity = fragment.requireActivity()
        return activity
    }
}
