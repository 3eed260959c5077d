/*
 * Pairs a required date-time string with a required Double mood value.
 */
package com.renvirio.android.data.remote.model.profile

data class MyWeeklyData(
    val dateTime: String,
    val moodValue: Double,
)
