package com.renvirio.android.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

/** The chat: messages of the conversations (SettingsState.conversations), whose lists hide them, and the hub's connections. */
class MessagesState(seed: JsonObject, val conversations: MutableList<Pair<String, Set<String>>>) {
    private val messages = seed.getAsJsonObject("messages")
    val sent: MutableList<ChatMessage> = messages.getAsJsonArray("messages").mapTo(mutableListOf()) { Backend.gson.fromJson(it, ChatMessage::class.java) }
    /** (user, conversation) that the user removed from their list, until a new message comes. */
    val removed = mutableSetOf<Pair<String, String>>()
    /** The hub's connections by connection id. */
    val hub = LinkedHashMap<String, HubClient>()

    /** Hands [popup] to [userId]'s apps that follow gamification ([target]: ReceivePopup, or ReceiveProgramPopup). */
    fun popup(userId: String, popup: Map<String, Any?>, target: String = "ReceivePopup") =
        hub.values.filter { it.userId == userId && it.gamification }.forEach { it.send(target, Backend.gson.toJsonTree(popup)) }

    init {
        messages.getAsJsonArray("conversations").forEach { c ->
            conversations.add(c.asJsonObject.get("id").asString to c.asJsonObject.getAsJsonArray("members").map { it.asString }.toSet())
        }
    }
}

class ChatMessage(
    val messageId: String, val conversationId: String, val userId: String, val message: String?, val messageType: Int,
    val mediaFileId: String? = null, val filename: String? = null, val sentTime: String, var seenTime: String? = null
)

/** One app's connection to the hub: its user, socket, the conversations (groups) it joined, whether it follows its list. */
class HubClient(val userId: String) {
    var socket: WebSocket? = null
    val groups = mutableSetOf<String>()
    var followsList = false
    var gamification = false
    /** What the hub invoked on the app, oldest first. */
    val sent = mutableListOf<JsonObject>()

    /** Invokes [target] on the app with [arguments]. */
    fun send(target: String, vararg arguments: com.google.gson.JsonElement) {
        val invocation = JsonObject().apply {
            addProperty("type", 1)
            addProperty("target", target)
            add("arguments", JsonArray().apply { arguments.forEach { add(it) } })
        }
        sent.add(invocation)
        socket?.send("$invocation${Messages.RS}")
    }
}

/**
 * Messages: the conversation list (search, remove), a conversation's messages, new texts and files; and
 * /renvirioHub, SignalR's JSON hub protocol over WebSocket: the app joins a conversation's group and its
 * list, hands its new messages to the others in the group (ReceiveMessage), and gets its list again
 * whenever a conversation of it gains a message (ReceiveConversations).
 */
class Messages(private val backend: Backend) {
    private val state = backend.state
    private val chat = state.messages

    fun register() {
        backend.route("GET", "/api/Conversations/GetUserConversations") { call -> page(call, rows(call.user)) }
        backend.route("GET", "/api/Conversations/SearchUserConversations") { call ->
            val text = call.query("searchText").orEmpty()
            page(call, rows(call.user).filter { "${it["firstName"]} ${it["lastName"]}".contains(text, ignoreCase = true) })
        }
        backend.route("GET", "/api/Conversations/DeleteConversationFromUser") { call ->
            chat.removed.add(call.user.userId to conversation(call, call.query("conversationId")).first)
            rows(call.user)
        }
        backend.route("GET", "/api/Conversations/GetConversationMassages") { call ->
            val id = conversation(call, call.query("conversationId")).first
            val mine = chat.sent.filter { it.conversationId == id }
            mine.filter { it.userId != call.user.userId && it.seenTime == null }.forEach { it.seenTime = state.now() }
            page(call, mine).map { message(it, call.user.userId) }
        }
        backend.route("POST", "/api/Messages/CreateMessage") { call ->
            val text = call.string("Context")?.trim()
            if (text.isNullOrEmpty()) throw Refused(400, "Empty message", "Write a message first")
            store(call, call.string("ConversationId"), text, 0, null, null).messageId
        }
        backend.route("POST", "/api/Conversations/CreateMessageFileWithModel") { call ->
            val parts = multipart(call)
            val file = parts["file"] ?: throw Refused(400, "No file", "Send the file as multipart")
            val id = state.newId()
            state.uploads[id] = file.second
            val image = file.first.substringAfterLast('.').lowercase() in setOf("jpg", "jpeg", "png", "gif", "webp")
            val m = store(call, parts["conversationId"]?.second?.toString(Charsets.UTF_8), null, if (image) 1 else 2, id, file.first)
            mapOf("conversationId" to m.conversationId, "id" to m.messageId, "mediaFileId" to id, "status" to "sent")
        }
        backend.route("POST", "/renvirioHub/negotiate") { call ->
            val id = state.newId()
            chat.hub[id] = HubClient(call.user.userId)
            mapOf(
                "negotiateVersion" to 1, "connectionId" to id, "connectionToken" to id,
                "availableTransports" to listOf(mapOf("transport" to "WebSockets", "transferFormats" to listOf("Text")))
            )
        }
        backend.route("GET", "/renvirioHub") { call ->
            val client = chat.hub[call.query("id")]
            if (client == null || state.tokens[call.query("access_token")] != client.userId) {
                throw Refused(404, "No connection", "Negotiate first")
            }
            MockResponse().withWebSocketUpgrade(HubSocket(call.query("id")!!, client))
        }
    }

    /** The caller's conversation [id], or 404 as for one they aren't in. */
    private fun conversation(call: Call, id: String?) =
        chat.conversations.firstOrNull { it.first == id && call.user.userId in it.second }
            ?: throw Refused(404, "Not found", "No such conversation")

    private fun store(call: Call, conversationId: String?, text: String?, type: Int, mediaFileId: String?, filename: String?): ChatMessage {
        val conversation = conversation(call, conversationId)
        val m = ChatMessage(state.newId(), conversation.first, call.user.userId, text, type, mediaFileId, filename, state.now())
        chat.sent.add(m)
        chat.removed.removeAll { it.second == m.conversationId }
        // the members following their list get it again
        chat.hub.values.filter { it.followsList && it.userId in conversation.second }
            .forEach { it.send("ReceiveConversations", Backend.gson.toJsonTree(rows(state.users[it.userId]!!))) }
        return m
    }

    /** The user's conversations that have messages and that they haven't removed, the latest first. */
    private fun rows(user: User) = chat.conversations
        .filter { user.userId in it.second && (user.userId to it.first) !in chat.removed }
        .mapNotNull { c -> chat.sent.lastOrNull { it.conversationId == c.first }?.let { c to it } }
        .sortedByDescending { it.second.sentTime }
        .map { (c, last) ->
            val other = state.users[c.second.first { it != user.userId }]!!
            mapOf(
                "conversationId" to c.first, "userId" to other.userId, "firstName" to other.firstname, "lastName" to other.lastname,
                "profilePhotoUrl" to other.profilePhotoUrl, "lastMessage" to (last.message ?: last.filename), "sentTime" to last.sentTime,
                "unSeenMessageCount" to chat.sent.count { it.conversationId == c.first && it.userId != user.userId && it.seenTime == null },
                "isSpecialistAvailable" to false, "showAttachment" to state.company.chatAttachments
            )
        }

    private fun message(m: ChatMessage, reader: String): Map<String, Any?> {
        val author = state.users[m.userId]
        return mapOf(
            "isMe" to if (m.userId == reader) 1 else 0, "message" to m.message, "sentTime" to m.sentTime, "messageType" to m.messageType,
            "mediaFileUrl" to m.mediaFileId?.let { "${backend.baseUrl}/media?id=$it" }, "fileExtension" to m.filename?.substringAfterLast('.'),
            "mediaFileId" to m.mediaFileId, "filename" to m.filename, "conversationId" to m.conversationId, "userId" to m.userId,
            "userFullName" to author?.name, "userMediaUrl" to author?.profilePhotoUrl, "messageId" to m.messageId, "seenTime" to m.seenTime
        )
    }

    private fun <T> page(call: Call, list: List<T>): List<T> {
        val number = call.query("pageNumber")?.toIntOrNull() ?: 1
        val size = call.query("pageSize")?.toIntOrNull() ?: 20
        return list.drop((number - 1) * size).take(size)
    }

    /** The parts of a multipart body by name: the file name given (or "") and the content. */
    private fun multipart(call: Call): Map<String, Pair<String, ByteArray>> {
        val boundary = call.request.getHeader("Content-Type")?.substringAfter("boundary=", "")
            ?.takeIf { it.isNotEmpty() } ?: throw Refused(400, "No file", "Send the file as multipart")
        val body = call.request.body.clone().readByteArray()
        val text = String(body, Charsets.ISO_8859_1) // one char a byte: indexes stay byte offsets
        return text.split("--$boundary").drop(1).dropLast(1).associate { part ->
            val headers = part.substringBefore("\r\n\r\n")
            val start = text.indexOf(part) + headers.length + 4
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1).orEmpty()
            val filename = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1).orEmpty()
            name to (filename to body.copyOfRange(start, text.indexOf(part) + part.length - 2))
        }
    }

    /** The server side of one hub connection. */
    private inner class HubSocket(private val id: String, private val client: HubClient) : WebSocketListener() {
        private var handshaken = false

        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(state) { client.socket = webSocket }
        }

        /**
         * A SignalR server also sends ping records (type 6) of its own on a keep-alive interval.
         * This one sends none, and it skips the client's pings along with every record type other
         * than 1 and 7.
         */
        override fun onMessage(webSocket: WebSocket, text: String) = synchronized(state) {
            text.split(RS).filter { it.isNotBlank() }.forEach { record ->
                val message = JsonParser.parseString(record).asJsonObject
                if (!handshaken) {
                    // SignalR's handshake request also carries a version. This one looks only at
                    // protocol, so any version is accepted.
                    handshaken = message.get("protocol")?.asString == "json"
                    // On an unsupported protocol a SignalR server sends this error and then closes
                    // the connection. Here the socket stays open and handshaken stays false, so
                    // the next record is read as a handshake again.
                    webSocket.send(if (handshaken) "{}$RS" else "{\"error\":\"Only the json protocol is served\"}$RS")
                } else if (message.get("type")?.asInt == 1) {
                    // A SignalR server answers an invocation that carries an invocationId with a
                    // completion record (type 3), and gives it an error when the target is
                    // unknown. This one never replies, so a client's invoke, as opposed to send,
                    // gets no result, and unknown targets are passed over silently.
                    invoked(message.get("target").asString, message.getAsJsonArray("arguments"))
                } else if (message.get("type")?.asInt == 7) {
                    webSocket.close(1000, null)
                }
            }
        }

        /** The hub methods the app calls; a wrong argument or a conversation not the caller's is ignored, as SignalR's groups do. */
        private fun invoked(target: String, args: JsonArray) {
            val arg = args.firstOrNull()
            val mine = { id: String? -> chat.conversations.any { it.first == id && client.userId in it.second } }
            when (target) {
                "SubscribeGamification" -> client.gamification = state.tokens[arg?.asString] == client.userId
                "SubscribeConversation" -> if (mine(arg?.asString)) client.groups.add(arg!!.asString)
                "UnsubscribeConversation" -> client.groups.remove(arg?.asString)
                "SubscribeConversationList" -> client.followsList = arg?.asString == client.userId
                "UnsubscribeConversationList" -> if (arg?.asString == client.userId) client.followsList = false
                "SendMessageToOthersInGroup" -> {
                    // the sender's stored message (its file, else its text) reaches the group's other connections
                    val model = arg?.takeIf { it.isJsonObject }?.asJsonObject ?: return
                    val field = { name: String -> model.get(name)?.takeUnless { it.isJsonNull }?.asString }
                    val conversationId = field("ConversationId")
                    if (conversationId !in client.groups) return
                    val last = chat.sent.lastOrNull {
                        it.conversationId == conversationId && it.userId == client.userId &&
                            if (field("mediaFileId") != null) it.mediaFileId == field("mediaFileId") else it.message == field("Context")?.trim()
                    } ?: return
                    chat.hub.filter { (key, other) -> key != id && conversationId in other.groups }
                        .forEach { (_, other) -> other.send("ReceiveMessage", Backend.gson.toJsonTree(message(last, other.userId))) }
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            end()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = end()

        private fun end() = synchronized(state) { chat.hub.remove(id); Unit }
    }

    companion object {
        /** Ends every record of the JSON hub protocol. */
        const val RS = "\u001e"
    }
}
