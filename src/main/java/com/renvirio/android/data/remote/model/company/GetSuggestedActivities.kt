/*
 * Describes one suggested activity: text, media URLs, action identifiers, type codes, duration and
 * phase progress.
 */
package com.renvirio.android.data.remote.model.company

/**
 * All eleven properties are nullable without defaults, so callers must pass each, possibly null.
 */
data class GetSuggestedActivities(
    val title: String?,
    val description: String?,
    val mediaFileUrl: String?,
    val videoFileUrl: String?,
    val actionId: String?,
    val notificationActionType: Int?,
    val type: Int?,
    val duration: Int?,
    val userActivityViewId: String?,
    val completedPhaseCount: Int?,
    val totalPhaseCount: Int?,
)
