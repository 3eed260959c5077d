/*
 * Holds one program's id, title, picture URL, category and participant status.
 */
package com.renvirio.android.data.remote.model.programs.getProgramsForImprove

/**
 * participantStatus is a bare nullable Int with no decoding here.
 */
data class GetProgramsForImproveResponse(
    val id: String?,
    val title: String?,
    val pictureUrl: String?,
    val programCategoryName: String?,
    val participantStatus: Int?
)
