/*
 * The user's own routes, split into private and public lists, either of which may be null.
 */
package com.renvirio.android.data.remote.model.challenges.map

data class GetMyRoutesResponse(
    val privateRoutes: List<Route>?,
    val publicRoutes: List<Route>?
)
