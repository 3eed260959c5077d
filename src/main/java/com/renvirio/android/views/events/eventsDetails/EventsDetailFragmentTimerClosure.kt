/*
 * Counts down from the given milliseconds in one-second ticks, writing the fragment's formatted
 * remaining time into its timer text; on finish it enables the timer row and shows the active
 * icon.
 */
package com.renvirio.android.views.events.eventsDetails

import android.os.CountDownTimer

import com.renvirio.android.R

class EventsDetailFragmentTimerClosure(millis: Long, private val fragment: EventsDetailFragment) :
    CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val days =
            fragment.timeString(millisUntilFinished)
        fragment.binding.txtTimer.text = days
    }

    override fun onFinish() {
        fragment.binding.rltTimer.isClickable = true
        fragment.binding.rltTimer.isEnabled = true
        fragment.binding.imgTimer.setImageResource(R.drawable.icn_event_webinar_active)

    }
}
