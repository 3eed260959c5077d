/*
 * Groups MyWeeklyData points with weekly and monthly averages, which arrive as nullable strings.
 */
package com.renvirio.android.data.remote.model.profile

data class ProfileGraphicResponse(
    val myWeeklyDataList: List<MyWeeklyData>,
    val weeklyAverage: String?,
    val monthlyAverage: String?
)
