/*
 * Carries a highlighted program's phase progress, participant count, join state, media and
 * specialist details.
 */
package com.renvirio.android.data.remote.model.programs.getHighlightedPrograms

/**
 * Every field is nullable, so callers must handle absent values.
 */
data class GetHighlightedProgramsResponse(
    val currentPhaseOrder: Int?,
    val description: String?,
    val id: String?,
    val joined: Boolean?,
    val participantCount: Int?,
    val programMediaUrl: String?,
    val specialistPhotoUrl: String?,
    val specialistUsername: String?,
    val title: String?,
    val totalPhaseCount: Int?
)
