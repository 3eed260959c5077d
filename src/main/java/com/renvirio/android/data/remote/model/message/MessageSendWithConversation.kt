/*
 * Mutable holder for context, conversation, user and media ids; each field defaults to null.
 */
package com.renvirio.android.data.remote.model.message

data class MessageSendWithConversation(
    var Context: String? = null,
    var ConversationId: String? = null,
    var UserId: String? = null,
    var mediaFileId: String?=null
)
