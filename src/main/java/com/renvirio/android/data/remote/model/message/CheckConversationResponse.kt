/*
 * Groups a conversation id, user details and three boolean flags, all non-null, so each must be
 * supplied.
 */
package com.renvirio.android.data.remote.model.message

data class CheckConversationResponse(
    val conversationId: String,
    val userId: String,
    val userName: String,
    val userProfilePhoto: String,
    val isSpecialistAvailable: Boolean,
    val isSpecialist: Boolean,
    val showAttachment: Boolean
)
