/*
 * Holds a route id and a model URL, either of which may be null.
 */
package com.renvirio.android.data.remote.model.challenges.map

data class Route(
    val modelUrl: String?,
    val routeId: String?
)
