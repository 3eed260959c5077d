/*
 * Pairs an event id with a route id; both may be null.
 */
package com.renvirio.android.data.remote.model.challenges.map

data class StartRouteResponse(
    val eventId: String?,
    val routeId: String?
)
