/*
 * Holds non-null conversationId, id, mediaFileId and status strings.
 */
package com.renvirio.android.data.remote.model.addMessage

data class CreateMessageFileResponse(
    val conversationId: String,
    val id: String,
    val mediaFileId: String,
    val status: String
)
