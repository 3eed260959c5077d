/*
 * One participant's identity and distance, plus their route models; every field, the list
 * included, may be null.
 */
package com.renvirio.android.data.remote.model.challenges.map

data class GetParticipantsRoutesResponse(
    val distance: Double?,
    val photoUrl: String?,
    val routeModels: List<RouteModel>?,
    val userId: String?,
    val username: String?
)
