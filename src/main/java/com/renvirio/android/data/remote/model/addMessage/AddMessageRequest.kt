/*
 * Holds a message's text, user and media file, plus nullable conversation and reference ids.
 */
package com.renvirio.android.data.remote.model.addMessage

data class AddMessageRequest(
    val conversationId: String?,
    val mediaFileId: String,
    val message: String,
    val userId: String,
    val referenceMessageId: String?
)
