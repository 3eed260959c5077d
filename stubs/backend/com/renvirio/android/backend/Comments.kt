package com.renvirio.android.backend

import com.google.gson.JsonObject

/**
 * Comments in any conversation: writing one (with @mentions and a picture) or a reply, a comment's
 * thread of replies, liking a reply, who liked a comment, and the colleagues one can mention.
 * The comments live in [State.comments]; a mentioned colleague gets a notification.
 */
class Comments(private val backend: Backend) {
    private val state = backend.state
    private val shapes = Challenges(backend)

    fun register() {
        backend.route("POST", "/api/Conversations/AddMessage") { call -> add(call) }
        backend.route("GET", "/api/Todays/GetReplyMessages") { call -> shapes.comment(message(call.query("commentId")), call.user) }
        backend.route("GET", "/api/Messages/LikeComment") { call ->
            val reply = message(call.query("messageId"))
            if (!reply.likes.remove(call.user.userId)) reply.likes.add(call.user.userId)
            shapes.comment(reply, call.user)
        }
        backend.route("GET", "/api/Messages/GetMessageLikers") { call ->
            val size = call.query("pageSize")?.toIntOrNull() ?: 20
            val number = call.query("pageNumber")?.toIntOrNull() ?: 1
            message(call.query("messageId")).likes.mapNotNull { state.users[it] }
                .drop((number - 1).coerceAtLeast(0) * size).take(size).map { shapes.colleague(it, call.user) }
        }
        backend.route("GET", "/api/Users/GetUsersForMention") { call ->
            val text = call.query("searchText").orEmpty()
            state.users.values.filter { it.userId != call.user.userId && it.name.contains(text, ignoreCase = true) }
                .map { mapOf("userId" to it.userId, "userName" to it.name, "profilePhotoUrl" to shapes.media(it.profilePhotoUrl)) }
        }
    }

    private fun message(id: String?) = state.comments.firstOrNull { it.messageId == id }
        ?: throw Refused(404, "Not found", "No such comment")

    /** A comment, or a reply when it names the comment it answers; hands back its conversation's first page. */
    private fun add(call: Call): Any {
        val me = call.user
        val conversation = call.string("conversationId").orEmpty()
        // the conversations served so far are the challenges', their photo and video entries', the clubs', the events' and the live streams'
        if (state.challenges.none { it.conversationId == conversation } && state.mediaEntries.none { it.conversationId == conversation } &&
            state.clubs.none { it.conversationId == conversation } && state.events.none { it.conversationId == conversation } &&
            state.liveStreams.none { it.conversationId == conversation })
            throw Refused(404, "Not found", "No such conversation")
        val text = call.string("message").orEmpty()
        val file = call.string("mediaFileId").orEmpty()
        if (text.isBlank() && file.isEmpty()) throw Refused(400, "Empty comment", "Write something or add a picture")
        if (file.isNotEmpty() && !state.uploads.containsKey(file)) throw Refused(400, "Unknown file", "Upload the picture first")
        val parent = call.string("referenceMessageId")?.takeIf { it.isNotEmpty() }?.let { message(it) }
        if (parent != null && parent.conversationId != conversation) throw Refused(400, "Wrong conversation", "Reply in the comment's conversation")
        val mentioned = MENTION.findAll(text).map { it.groupValues[1] }.toSet()
        if (mentioned.any { it !in state.users }) throw Refused(400, "Unknown colleague", "Mention colleagues from the list")
        val comment = Comment(state.newId(), conversation, me.userId, text, state.now(),
            if (file.isEmpty()) null else "/media?id=$file", referenceMessageId = parent?.messageId)
        state.comments.add(comment)
        mentioned.filter { it != me.userId }.forEach { state.notifications.list.add(mention(me, it, comment)) }
        // latest first, led by the comment written (or the one replied to, whose thread the reply screen shows)
        val top = parent ?: comment
        return shapes.page(call, listOf(top) + shapes.comments(conversation).filter { it !== top }).map { shapes.comment(it, me) }
    }

    /** The action (the app's ActionTypeEnum) that opens what [conversation] belongs to, and its id. */
    private fun action(conversation: String): Pair<String, String> {
        state.challenges.firstOrNull { it.conversationId == conversation }?.let { c ->
            return (if (c.isDuel) "29" else CHALLENGE_MESSAGE[c.eventType] ?: "32") to c.id
        }
        state.mediaEntries.firstOrNull { it.conversationId == conversation }?.let { e ->
            return action(state.challenges.first { it.id == e.challengeId }.conversationId)
        }
        state.clubs.firstOrNull { it.conversationId == conversation }?.let { return "12" to it.id }
        state.events.firstOrNull { it.conversationId == conversation }?.let { return "13" to it.id }
        return "47" to state.liveStreams.first { it.conversationId == conversation }.id
    }

    private fun mention(me: User, userId: String, comment: Comment) = JsonObject().apply {
        val id = state.newId()
        addProperty("id", id)
        addProperty("notificationId", id)
        addProperty("userId", userId)
        addProperty("title", "${me.name} mentioned you")
        addProperty("body", MENTION_TEXT.replace(comment.message) { "@" + it.groupValues[1] })
        val (type, target) = action(comment.conversationId)
        addProperty("actionType", type)
        addProperty("actionId", target)
        addProperty("notificationType", 2)
        addProperty("sentTime", comment.sentTime)
        addProperty("senderUserId", me.userId)
        addProperty("senderFullName", me.name)
        addProperty("status", 1)
        addProperty("userNotificationStatus", 1)
    }

    companion object {
        /** A challenge's message action by its event type: step, group step, video, water, photo (a map challenge has none: the list). */
        private val CHALLENGE_MESSAGE = mapOf(1 to "14", 2 to "14", 3 to "16", 4 to "15", 5 to "23")
        /** A mention as the app writes it into the text: [name|~userId:id]. */
        private val MENTION = Regex("\\[[^]]+\\|~userId:([^ )\\]]+)]")
        private val MENTION_TEXT = Regex("\\[([^]]+)\\|~userId:[^ )\\]]+]")
    }
}
