/*
 * Holds one program entry as nullable fields, with participantStatus kept as a raw Int.
 */
package com.renvirio.android.data.remote.model.getPrograms

data class GetProgramsResponse(
    val id: String?,
    val title: String?,
    val pictureUrl: String?,
    val programCategoryName: String?,
    val participantStatus: Int?
)
