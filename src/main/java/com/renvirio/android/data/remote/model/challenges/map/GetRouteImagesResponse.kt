/*
 * A route image placed at integer X and Y coordinates, with its media file, description, creation
 * time as a string, a deletable flag and a MapImageType; every field is nullable.
 */
package com.renvirio.android.data.remote.model.challenges.map

import com.renvirio.android.helpers.enums.MapImageType

data class GetRouteImagesResponse(
    val coordinateX: Int?,
    val coordinateY: Int?,
    val createdTime: String?,
    val deletable: Boolean?,
    val description: String?,
    val mediaFileId: String?,
    val mediaFileUrl: String?,
    val routeId: String?,
    val routeImageId: String?,
    val type: MapImageType?
)
