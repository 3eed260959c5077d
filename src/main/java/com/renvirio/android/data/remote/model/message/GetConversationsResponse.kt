/*
 * Describes one message in a conversation: only isMe, sentTime and messageType are required, and
 * every other field defaults to null.
 */
package com.renvirio.android.data.remote.model.message

/**
 * isMe and messageType are plain Ints rather than a Boolean or an enum.
 */
data class GetConversationsResponse(
    val isMe: Int,
    val message: String? = null,
    val sentTime: String,
    val messageType: Int,
    val mediaFileUrl: String? = null,
    val localFileUrl: String? = null,
    val fileExtension: String? = null,
    val mediaFileId: String? = null,
    val conversationId: String? = null,
    val toUserId: String? = null,
    val userFullName: String? = null,
    val userId: String? = null,
    val messageId: String? = null,
    val seenTime: String? = null,
    val userMediaUrl: String? = null,
    val filename: String? = null,
)
