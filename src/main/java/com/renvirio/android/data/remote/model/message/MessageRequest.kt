/*
 * Carries a message's text with its conversation, media file and user ids, all non-null.
 */
package com.renvirio.android.data.remote.model.message

data class MessageRequest(
    val conversationId: String,
    val mediaFileId: String,
    val message: String,
    val userId: String,
)
