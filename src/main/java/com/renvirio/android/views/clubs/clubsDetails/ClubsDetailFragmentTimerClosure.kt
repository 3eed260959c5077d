/*
 * Counts down to a webinar on the fragment's time button, setting its text once per second from
 * fragment.timeString of the remaining milliseconds. When the countdown finishes, it calls
 * visibilityWebinarDateButton and makes the live layout visible.
 */
package com.renvirio.android.views.clubs.clubsDetails

import android.os.CountDownTimer
import android.view.View

class ClubsDetailFragmentTimerClosure internal constructor(millis: Long, private val fragment: ClubsDetailFragment) : CountDownTimer(millis,1000){
    override fun onTick(millisUntilFinished: Long) {
        val timeLeft = "${
            fragment.timeString(millisUntilFinished)
        }"
        fragment.binding.btnWebinarTime.text = timeLeft
    }

    override fun onFinish() {
        fragment.visibilityWebinarDateButton()
        fragment.binding.lytWebinarLive.visibility = View.VISIBLE
    }
}
