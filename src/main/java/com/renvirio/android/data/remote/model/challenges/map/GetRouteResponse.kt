/*
 * Summary of one route: its owner, distance, start and end times as strings, a conversation id
 * with message count, and conversation and image icon flags; every field is nullable.
 */
package com.renvirio.android.data.remote.model.challenges.map

data class GetRouteResponse(
    val conversationIcon: Boolean?,
    val conversationId: String?,
    val distance: Double?,
    val endTime: String?,
    val id: String?,
    val imageIcon: Boolean?,
    val messageCount: Int?,
    val routeKey: String?,
    val startTime: String?,
    val userId: String?,
    val userName: String?,
    val userPhotoUrl: String?
)
