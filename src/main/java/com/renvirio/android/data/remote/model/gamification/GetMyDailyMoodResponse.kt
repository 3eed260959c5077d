/*
 * Groups one list of DailyMood and one of DailySleep; both lists are non-null but may be empty.
 */
package com.renvirio.android.data.remote.model.gamification

data class GetMyDailyMoodResponse(
    val dailyMoods: List<DailyMood>,
    val dailySleeps: List<DailySleep>
)
