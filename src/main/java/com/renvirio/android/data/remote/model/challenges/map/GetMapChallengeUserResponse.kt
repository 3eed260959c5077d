/*
 * One user's entry in a map challenge response, with rating and route count; every field is
 * nullable and may be absent.
 */
package com.renvirio.android.data.remote.model.challenges.map

data class GetMapChallengeUserResponse(
    val distance: Double?,
    val isSpecialist: Boolean?,
    val photoUrl: String?,
    val rating: Int?,
    val routeCount: Int?,
    val userId: String?,
    val userName: String?
)
