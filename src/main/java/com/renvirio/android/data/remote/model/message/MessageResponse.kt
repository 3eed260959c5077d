/*
 * Holds one conversation summary with name, photo, last message, unseen count and flags; every
 * field is nullable.
 */
package com.renvirio.android.data.remote.model.message

data class MessageResponse(
    val conversationId: String?,
    val firstName: String?,
    val lastMessage: String?,
    val lastName: String?,
    val profilePhotoUrl: String?,
    val sentTime: String?,
    val userId: String?,
    val unSeenMessageCount: Int?,
    val isSpecialistAvailable: Boolean?,
    val showAttachment: Boolean?
)
