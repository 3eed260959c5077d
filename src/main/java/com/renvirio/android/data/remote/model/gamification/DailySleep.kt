/*
 * Same shape as DailyMood, an Int dataList with a String dateTimes, but kept as a separate type.
 */
package com.renvirio.android.data.remote.model.gamification

data class DailySleep(
    val dataList: Int,
    val dateTimes: String
)
