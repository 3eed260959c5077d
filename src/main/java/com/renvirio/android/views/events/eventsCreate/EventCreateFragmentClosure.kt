/*
 * Inflates the event-creation fragment's view binding as a three-argument function object that
 * takes an inflater, an optional parent and an attach flag.
 */
package com.renvirio.android.views.events.eventsCreate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvirio.android.databinding.EventCreateFragmentBinding

internal object EventCreateFragmentClosure : kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup?, Boolean, EventCreateFragmentBinding>
{
    /**
     * Forwards the arguments unchanged and in order to the binding's inflate method.
     */
    override fun invoke(p1: LayoutInflater,p2: ViewGroup?,p3: Boolean,): EventCreateFragmentBinding {
        return EventCreateFragmentBinding.inflate(p1, p2, p3)
    }
}
