/*
 * Describes a route entry by id, model URL and two nullable icon flags.
 */
package com.renvirio.android.data.remote.model.challenges.map

data class RouteModel(
    val conversationIcon: Boolean?,
    val id: String?,
    val imageIcon: Boolean?,
    val modelUrl: String?
)
