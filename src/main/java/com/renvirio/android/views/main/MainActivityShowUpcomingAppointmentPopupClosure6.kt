/*
 * Counts down the time left to an upcoming appointment, ticking once a second to show minutes and
 * seconds; when a tick reports 1000 ms or less left, it turns both labels orange and shows the
 * call button.
 */
package com.renvirio.android.views.main

import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.renvirio.android.R

import java.util.concurrent.TimeUnit

class MainActivityShowUpcomingAppointmentPopupClosure6 internal constructor(
  private val txtRemainingTime: TextView, private val activity: MainActivity, private val txtTime: TextView, private val btnCallNow: Button, time: Long
) : CountDownTimer(time, 1000) {

  override fun onTick(millisUntilFinished: Long) {
    // Seconds are what remains after whole minutes: 125000 ms gives 2 minutes and 125 - 120 = 5
    // seconds, shown as 02:05 followed by the min string.
    val hms = String.format(
      "%02d:%02d " + activity.getString(R.string.min), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
    )

    if (millisUntilFinished > 1000) {
      txtRemainingTime.text = hms
    } else {
      txtRemainingTime.text = hms

      txtTime.setTextColor(activity.resources.getColor(R.color.sunsetOrange))
      txtRemainingTime.setTextColor(activity.resources.getColor(R.color.sunsetOrange))

      btnCallNow.visibility = View.VISIBLE
    }
  }

  override fun onFinish() {
    txtRemainingTime.text = "00:00"
  }

}
