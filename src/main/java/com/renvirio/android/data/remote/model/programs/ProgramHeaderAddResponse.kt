/*
 * Plain data holder for a program header: program text, specialist details, media links, joined
 * flag and participant count, each of which may be null.
 */
package com.renvirio.android.data.remote.model.programs

data class ProgramHeaderAddResponse(
    val description: String?,
    val specialistDescription: String?,
    val specialistProfilePhotoUrl: String?,
    val id: String?,
    val joined: Boolean?,
    val mediaUrl: String?,
    val participantCount: Int?,
    val title: String?,
    val specialistUsername: String?,
    val videoUrl: String?
)
