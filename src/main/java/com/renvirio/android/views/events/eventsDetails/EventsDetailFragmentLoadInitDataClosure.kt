/*
 * A countdown timer with zero duration and interval whose tick and finish callbacks do nothing.
 */
package com.renvirio.android.views.events.eventsDetails

import android.os.CountDownTimer

class EventsDetailFragmentLoadInitDataClosure : CountDownTimer(0, 0) {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {

    }
}
