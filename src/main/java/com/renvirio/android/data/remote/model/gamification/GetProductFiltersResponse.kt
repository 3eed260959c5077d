/*
 * Holds one product filter entry with a numeric and a string identifier.
 */
package com.renvirio.android.data.remote.model.gamification

data class GetProductFiltersResponse(
    val filter: String,
    val filterId: Int,
    val id: String,
    val text: String
)
