/*
 * Carries the outcome of deleting a route as nullable success, message and error values.
 */
package com.renvirio.android.data.remote.model.challenges.map

data class DeleteRouteResponse(
    var success: Boolean?,
    var message: String?,
    var error: String?
)
