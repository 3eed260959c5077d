/*
 * Immutable bundle of an id, text, point value, Int pointSourceType and dailyMax through yearlyMax
 * Ints, all non-null.
 */
package com.renvirio.android.data.remote.model.gamification

data class GetDefaultPointsResponse(
    val dailyMax: Int,
    val id: String,
    val monthlyMax: Int,
    val point: Int,
    val pointSourceType: Int,
    val text: String,
    val weeklyMax: Int,
    val yearlyMax: Int
)
