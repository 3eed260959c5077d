/*
 * Carries an event id; it defaults to null so it can be set after construction.
 */
package com.renvirio.android.data.remote.model.challenges.map

data class StartRouteRequest(
    var eventId: String? = null
)
