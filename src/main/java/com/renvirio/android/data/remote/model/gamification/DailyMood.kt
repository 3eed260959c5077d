/*
 * Immutable pair of an Int dataList and a String dateTimes, compared by value.
 */
package com.renvirio.android.data.remote.model.gamification

data class DailyMood(
    val dataList: Int,
    val dateTimes: String
)
