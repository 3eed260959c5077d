/*
 * Holds the result of an ended route, where distance is a Double here but an Int in the request.
 */
package com.renvirio.android.data.remote.model.challenges.map

data class EndRouteResponse(
    val distance: Double?,
    val duration: Int?,
    val eventId: String?,
    val isPublic: Boolean?,
    val routeKey: String?
)
