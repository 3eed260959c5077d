/*
 * Holds an image placed on a route at integer coordinates, with every field nullable.
 */
package com.renvirio.android.data.remote.model.challenges.map

data class AddImageToRouteRequestResponse(
    val coordinateX: Int?,
    val coordinateY: Int?,
    val description: String?,
    val mediaFileId: String?,
    val routeId: String?
)
