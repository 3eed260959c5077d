package com.renvirio.android.views.events.eventsCreate

import androidx.fragment.app.Fragment

/**
 * Yields the captured fragment unchanged wherever a function producing a fragment is expected.
 */
class EventCreateFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<Fragment>
{
    override fun invoke(): Fragment {
        return fragment
    }
}
