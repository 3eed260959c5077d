/*
 * Carries one coming action's details; every field is nullable, so readers must handle missing
 * values.
 */
package com.renvirio.android.data.remote.model.profile

data class GetMyComingActionsResponse(
    val comingActionType: String?,
    val description: String?,
    val title: String?,
    val id: String?,
    val isVideoCallAllowed: Boolean?,
    val startTime: String?,
    val canDelete: Boolean?
)
