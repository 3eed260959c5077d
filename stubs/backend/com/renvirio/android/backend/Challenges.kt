package com.renvirio.android.backend

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Challenges shared by all kinds: the list and its search, suggestions, participants, feed, leaderboard
 * and edit; colleagues for the invite lists and follows; uploads and the media they are served as.
 * The kinds' own endpoints (create, join, their details) add to and read the same [State.challenges].
 */
class Challenges(private val backend: Backend) {
    private val state = backend.state

    fun register() {
        backend.route("GET", "/api/Events/GetChallengesPaged") { call -> page(call, filtered(call)).map { row(it, call.user) } }
        backend.route("GET", "/api/Events/GetChallengesBySearchPaged") { call ->
            val text = call.query("searchText").orEmpty()
            page(call, filtered(call).filter { it.name.contains(text, ignoreCase = true) }).map { row(it, call.user) }
        }
        backend.route("GET", "/api/Events/GetChallengeSuggestions") { _ ->
            state.suggestions.map { it.copy(coverMediaUrl = media(it.coverMediaUrl)) }
        }
        backend.route("GET", "/api/Events/GetEventParticipants") { call ->
            page(call, challenge(call.query("eventId")).participants).map { colleague(state.users[it.userId]!!, call.user) }
        }
        backend.route("GET", "/api/Events/GetChallengeParticipants") { call -> leaderboard(call) }
        backend.route("GET", "/api/Events/GetChallengeMessages") { call ->
            val challenge = challenge(call.query("eventId"))
            page(call, comments(challenge.conversationId))
                .map { comment(it, call.user) }
        }
        backend.route("GET", "/api/Messages/LikeMessage") { call ->
            val message = message(call.query("messageId"))
            if (!message.likes.remove(call.user.userId)) message.likes.add(call.user.userId)
            comment(message, call.user)
        }
        backend.route("GET", "/api/Conversations/DeleteMessage") { call ->
            val message = message(call.query("messageId"))
            if (message.userId != call.user.userId) throw Refused(403, "Not allowed", "You can delete only your own comments")
            state.comments.remove(message)
            "deleted"
        }
        backend.route("GET", "/api/Conversations/GetTranslate") { call ->
            val text = message(call.query("messageId")).translations[call.query("target")]
                ?: throw Refused(404, "No translation", "This comment can't be translated into that language")
            mapOf("text" to text)
        }
        backend.route("POST", "/api/Events/EditEventByUser") { call -> edit(call) }
        backend.route("POST", "/api/Events/CreateMediaFile") { call -> upload(call) }
        backend.route("GET", "/media") { call ->
            okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "image/png")
                .setBody(okio.Buffer().write(state.uploads[call.query("id")] ?: PICTURES[Math.floorMod(call.query("id").hashCode(), PICTURES.size)]))
        }
        backend.route("GET", "/api/Users/GetUserList") { call -> page(call, colleagues(call)).map { colleague(it, call.user) } }
        backend.route("GET", "/api/Users/SearchGetUserList") { call ->
            val text = call.query("searchText").orEmpty()
            page(call, colleagues(call).filter { it.name.contains(text, ignoreCase = true) }).map { colleague(it, call.user) }
        }
        backend.route("GET", "/api/Users/FollowUser") { call ->
            val friend = state.users[call.query("friendId")] ?: throw Refused(404, "Not found", "No such colleague")
            if (friend.userId == call.user.userId) throw Refused(400, "Not allowed", "You can't follow yourself")
            val pair = call.user.userId to friend.userId
            if (!state.follows.remove(pair)) state.follows.add(pair)
            colleague(friend, call.user)
        }
    }

    fun media(path: String?) = path?.let { if (it.startsWith("/")) backend.baseUrl + it else it }

    fun challenge(id: String?) = state.challenges.firstOrNull { it.id == id }
        ?: throw Refused(404, "Not found", "No such challenge")

    private fun message(id: String?) = state.comments.firstOrNull { it.messageId == id }
        ?: throw Refused(404, "Not found", "No such comment")

    /** [conversationId]'s comments (not their replies), newest first. */
    fun comments(conversationId: String?) =
        state.comments.filter { it.conversationId == conversationId && it.referenceMessageId == null }.sortedByDescending { it.sentTime }

    fun <T> page(call: Call, items: List<T>): List<T> {
        val number = call.query("pageNumber")?.toIntOrNull() ?: 1
        val size = call.query("pageSize")?.toIntOrNull() ?: 20
        return items.drop(((number - 1).coerceAtLeast(0)) * size).take(size)
    }

    /** The list's filter tabs: 0 all by start, 1 newest created, 2 most joined, 3 mine (owned or joined). */
    private fun filtered(call: Call): List<Challenge> {
        val me = call.user.userId
        val visible = state.challenges.filter { !it.isDuel || me in it.invited || it.participants.any { p -> p.userId == me } }
        return when (call.query("filterType")?.toIntOrNull()) {
            0 -> visible.sortedByDescending { it.startDate }
            1 -> visible.sortedByDescending { it.createDateTime }
            2 -> visible.sortedByDescending { it.participants.size }
            3 -> visible.filter { it.ownerId == me || it.participants.any { p -> p.userId == me } }
            else -> throw Refused(400, "Unknown filter", "No such challenge filter")
        }
    }

    private fun row(c: Challenge, me: User) = mapOf(
        "id" to c.id, "name" to c.name, "eventType" to c.eventType, "isDuel" to c.isDuel,
        "mediaUrl" to media(c.mediaUrl), "startDate" to c.startDate, "endDate" to c.endDate,
        "createDateTime" to c.createDateTime, "isClosed" to c.isClosed, "flag" to null,
        "participantCount" to c.participants.size,
        "participants" to (c.participants + if (c.isDuel) c.invited.map { ChallengeParticipant(it) } else emptyList()).take(3).map { participant(it) },
        "isParticipant" to c.participants.any { it.userId == me.userId },
        "conservationMessageCount" to state.comments.count { it.conversationId == c.conversationId }
    )

    private fun participant(p: ChallengeParticipant): Map<String, Any?> {
        val user = state.users[p.userId]!!
        return mapOf("userId" to p.userId, "name" to user.name, "mediaFileUrl" to media(user.profilePhotoUrl),
            "challangeValue" to p.value, "challangeTime" to p.time)
    }

    /** Ranked by value; filters 1 men, 2 women, 3 over thirty, 4 branches (location) by their mean percent. */
    private fun leaderboard(call: Call): Any {
        val ranked = challenge(call.query("eventId")).participants.sortedByDescending { it.value }
        fun user(p: ChallengeParticipant) = state.users[p.userId]!!
        val rows: List<Map<String, Any?>> = when (call.query("filterType")?.toIntOrNull()) {
            0 -> ranked.map { rank(it) }
            1 -> ranked.filter { user(it).gender == 1 }.map { rank(it) }
            2 -> ranked.filter { user(it).gender == 2 }.map { rank(it) }
            3 -> ranked.filter { age(user(it).birthDate) > 30 }.map { rank(it) }
            4 -> ranked.groupBy { user(it).location }.map { (branch, members) ->
                mapOf("name" to branch, "percent" to members.map { it.percent }.average().toInt())
            }.sortedByDescending { it["percent"] as Int }
            else -> throw Refused(400, "Unknown filter", "No such leaderboard filter")
        }
        return page(call, rows).mapIndexed { i, row -> row + ("userRank" to i + 1) }
    }

    private fun rank(p: ChallengeParticipant) = participant(p) + mapOf("percent" to p.percent, "target" to p.target)

    private fun age(birthDate: String?): Int {
        val born = birthDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) } ?: return 0
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = born }
        return now.get(Calendar.YEAR) - then.get(Calendar.YEAR) -
            if (now.get(Calendar.DAY_OF_YEAR) < then.get(Calendar.DAY_OF_YEAR)) 1 else 0
    }

    fun comment(m: Comment, me: User): Map<String, Any?> {
        val author = state.users[m.userId]!!
        val target = me.translationTarget
        val replies = state.comments.filter { it.referenceMessageId == m.messageId }.sortedBy { it.sentTime }
        return mapOf(
            "conversationId" to m.conversationId, "messageId" to m.messageId, "message" to m.message,
            "userId" to m.userId, "name" to author.name, "profilePhotoUrl" to media(author.profilePhotoUrl),
            "sentTime" to m.sentTime, "mediaFileUrl" to media(m.mediaFileUrl), "likeCount" to m.likes.size,
            "isLiked" to m.likes.contains(me.userId), "referenceMessageId" to m.referenceMessageId,
            "innerMessageCount" to replies.size, "conversationReplyMessageList" to replies.map { comment(it, me) },
            "isTranslationAvailable" to m.translations.containsKey(target), "translationTarget" to target,
            "canDelete" to (m.userId == me.userId)
        )
    }

    private fun edit(call: Call): Any {
        val body = call.json()
        val c = challenge(call.string("id"))
        if (c.ownerId != call.user.userId) throw Refused(403, "Not allowed", "Only the owner can edit this challenge")
        val start = call.string("eventStartTime").orEmpty()
        val end = call.string("eventEndTime").orEmpty()
        if (start.isEmpty() || end.isEmpty() || end <= start) throw Refused(400, "Invalid dates", "The end must come after the start")
        c.name = call.string("title")?.takeIf { it.isNotBlank() } ?: throw Refused(400, "Title required", "Give the challenge a title")
        c.description = call.string("description").orEmpty()
        c.startDate = start
        c.endDate = end
        call.string("mediaFileId")?.let { id ->
            if (!state.uploads.containsKey(id)) throw Refused(400, "Unknown file", "Upload the picture first")
            c.mediaUrl = "/media?id=$id"
        }
        body.addProperty("mediaUrl", media(c.mediaUrl))
        return body
    }

    /** Keeps the multipart's file part and hands back its id and address. */
    private fun upload(call: Call): Any {
        val boundary = call.request.getHeader("Content-Type")?.substringAfter("boundary=", "")
            ?.takeIf { it.isNotEmpty() } ?: throw Refused(400, "No file", "Send the file as multipart")
        val body = call.request.body.clone()
        val delimiter = okio.ByteString.encodeUtf8("--$boundary")
        val headersEnd = okio.ByteString.encodeUtf8("\r\n\r\n")
        val partStart = body.indexOf(delimiter)
        val contentStart = body.indexOf(headersEnd, partStart) + 4
        val contentEnd = body.indexOf(okio.ByteString.encodeUtf8("\r\n--$boundary"), contentStart)
        if (partStart < 0 || contentStart < 4 || contentEnd < 0) throw Refused(400, "No file", "The upload has no file")
        val headers = body.clone().apply { skip(partStart) }.readUtf8(contentStart - partStart)
        val name = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: "file"
        val id = state.newId()
        state.uploads[id] = body.apply { skip(contentStart) }.readByteArray(contentEnd - contentStart)
        return mapOf("id" to id, "name" to name, "extension" to name.substringAfterLast('.', ""), "url" to media("/media?id=$id"))
    }

    /** Colleagues for the invite lists: 0 everyone, 1 those I follow, 2 my department, 3 my location. */
    fun colleagues(call: Call): List<User> = colleagues(call.user, call.query("filterType")?.toIntOrNull())

    fun colleagues(me: User, filterType: Int?): List<User> {
        val others = state.users.values.filter { it.userId != me.userId }
        return when (filterType) {
            0 -> others
            1 -> others.filter { (me.userId to it.userId) in state.follows }
            2 -> others.filter { it.department != null && it.department == me.department }
            3 -> others.filter { it.location != null && it.location == me.location }
            else -> throw Refused(400, "Unknown filter", "No such colleague filter")
        }
    }

    /** Whom a create form invites: the colleagues chosen, else the whole group its selectAllType names (Steps.INVITE_ITEMS). */
    fun invitees(call: Call): List<String> {
        val me = call.user
        val chosen = call.json().getAsJsonArray("participants")?.map { it.asString }.orEmpty()
        val group = call.string("selectAllType")?.toIntOrNull()?.takeIf { chosen.isEmpty() && it in 1 until Steps.INVITE_ITEMS.size }
        val others = (group?.let { colleagues(me, it).map { u -> u.userId } } ?: chosen).filter { it != me.userId }
        if (others.any { it !in state.users }) throw Refused(400, "Unknown colleague", "No such colleague")
        return others
    }

    fun colleague(u: User, me: User) = mapOf(
        "id" to u.userId, "name" to u.name, "description" to u.title, "profilephotoUrl" to media(u.profilePhotoUrl),
        "isFollowed" to if ((me.userId to u.userId) in state.follows) 1 else 0, "isSelected" to 0
    )

    companion object {
        /** The seed's pictures, which the real backend's admins upload: small solid images, one colour per id. */
        private val PICTURES = listOf(0x4DB6AC, 0x7986CB, 0xFFB74D, 0xA1887F, 0x81C784, 0xBA68C8, 0x64B5F6, 0xE57373).map { rgb ->
            val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
            image.setRGB(0, 0, 64, 64, IntArray(64 * 64) { rgb }, 0, 64)
            java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        }
    }

    /** Creates a challenge of [type] from the create form (water and map share it). */
    fun create(call: Call, type: Int): Any {
        val body = call.json()
        val title = call.string("title")?.takeIf { it.isNotBlank() } ?: throw Refused(400, "Title required", "Give the challenge a title")
        val start = call.string("eventStartTime").orEmpty()
        val end = call.string("eventEndTime").orEmpty()
        if (start.isEmpty() || end.isEmpty() || end <= start) throw Refused(400, "Invalid dates", "The end must come after the start")
        val mediaId = call.string("mediaFileId") ?: throw Refused(400, "Picture required", "Choose a picture for the challenge")
        val picture = state.suggestions.flatMap { it.mediaModels }.firstOrNull { (it as? Map<*, *>)?.get("mediaFileId") == mediaId }
        val mediaUrl = (picture as? Map<*, *>)?.get("mediaFileUrl") as String?
            ?: if (state.uploads.containsKey(mediaId)) "/media?id=$mediaId" else throw Refused(400, "Unknown file", "Upload the picture first")
        val c = Challenge(
            id = state.newId(), name = title, description = call.string("description").orEmpty(), eventType = type,
            ownerId = call.user.userId, startDate = start, endDate = end, mediaUrl = mediaUrl, createDateTime = state.now(),
            isClosed = body.get("isClosed")?.takeUnless { it.isJsonNull }?.asInt ?: 0,
            conversationId = state.newId(), groupId = call.string("groupId"),
            target = body.get("target")?.takeUnless { it.isJsonNull }?.asInt ?: 0
        )
        state.challenges.add(c)
        body.addProperty("id", c.id)
        return body
    }
}

/** A challenge of any kind; its comments live in the conversation [conversationId]. */
class Challenge(
    val id: String = "",
    var name: String = "",
    var description: String = "",
    val eventType: Int = 1,
    val isDuel: Boolean = false,
    val ownerId: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var mediaUrl: String? = null,
    val createDateTime: String = "",
    var isClosed: Int = 0,
    val conversationId: String = "",
    val groupId: String? = null,
    val participants: MutableList<ChallengeParticipant> = mutableListOf(),
    /** Steps the participants aim for over the whole challenge (a water challenge's: glasses a day). */
    var target: Int = 0,
    /** Colleagues invited and not joined yet (a duel's opponent until they accept). */
    val invited: MutableSet<String> = mutableSetOf(),
    /** Its name and description translated, by language (the seed's), as the translate button shows them. */
    val translations: Map<String, Map<String, String>> = emptyMap()
)

/** A participant's standing: the challenge's measure (steps, water days…), days counted, percent of the target. */
class ChallengeParticipant(
    val userId: String = "",
    var value: Int = 0,
    var time: Int = 0,
    var percent: Int = 0,
    var target: Int = 0,
    /** Water challenges: glasses logged per day (yyyy-MM-dd). */
    val glasses: MutableMap<String, Int> = mutableMapOf()
)

/** A comment in a conversation, with who liked it and the translations the backend's translator made. */
class Comment(
    val messageId: String = "",
    val conversationId: String = "",
    val userId: String = "",
    var message: String = "",
    val sentTime: String = "",
    val mediaFileUrl: String? = null,
    val likes: MutableSet<String> = mutableSetOf(),
    val translations: Map<String, String> = emptyMap(),
    /** The comment this one replies to. */
    val referenceMessageId: String? = null
)

/** A challenge template the company's admins publish. */
data class Suggestion(
    val id: String = "",
    val eventType: Int = 1,
    val isDuel: Boolean = false,
    val suggestionTitle: String = "",
    val suggestionDescription: String = "",
    val coverMediaUrl: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val mediaModels: List<Any> = emptyList()
)
