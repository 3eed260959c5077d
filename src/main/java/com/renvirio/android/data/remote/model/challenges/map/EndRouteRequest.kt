/*
 * Builds a request to end a route, where every field is mutable and defaults to null.
 */
package com.renvirio.android.data.remote.model.challenges.map

data class EndRouteRequest(
    var distance: Int? = null,
    var eventId: String? = null,
    var isPublic: Boolean? = null,
    var routeKey: String? = null
)
