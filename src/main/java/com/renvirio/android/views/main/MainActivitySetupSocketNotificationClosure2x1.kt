/*
 * Saves the selected position as moodValue and the status flag as dailyMoodType 1 or 0, then loads
 * createDailyMood and records the event.
 */
package com.renvirio.android.views.main

internal class MainActivitySetupSocketNotificationClosure2x1(private val activity: MainActivity) : Function2<Int, Boolean, Unit> {

    override fun invoke(position: Int, status: Boolean) {
        activity.viewModel.moodValue = position
        activity.viewModel.dailyMoodType = if (status) 1 else 0
        activity.viewModel.createDailyMood.load()
        activity.moodAndSleepCountlyEventAdd(status, position)
    }

}
