/*
 * Immutable value holder of six fields, all non-null, unlike the nullable fields of
 * GetDailyMoodResponse.
 */
package com.renvirio.android.data.remote.model.gamification

data class DailyMoodResponse(
    val cretaedDate: String,
    val id: String,
    val moodType: String,
    val moodValue: Int,
    val userId: String,
    val userName: String
)
