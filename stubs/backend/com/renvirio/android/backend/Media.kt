package com.renvirio.android.backend

/**
 * Photo and video challenges: creating one (a cover photo, or a video with its thumbnail), its detail,
 * joining by sharing a photo or a video ([State.mediaEntries]), the entries by latest or most liked,
 * liking an entry and who liked it, an entry's detail and the comments in its own conversation; the
 * leaderboard ranks the entries by their likes.
 */
class Media(private val backend: Backend) {
    private val state = backend.state
    private val shapes = Challenges(backend)

    fun register() {
        backend.route("POST", "/api/Events/CreatePhotoChallenge") { call -> create(call, PHOTO) }
        backend.route("POST", "/api/Events/CreateVideoChallenge") { call -> create(call, VIDEO) }
        backend.route("POST", "/api/Events/CreateVideoFile") { call ->
            val parts = parts(call)
            val video = parts["file"] ?: throw Refused(400, "No video", "The upload has no video")
            val id = state.newId()
            state.uploads[id] = video
            parts["thumb"]?.let { state.uploads["$id-thumb"] = it }
            mapOf("id" to id, "name" to "video.mp4", "extension" to "mp4", "url" to shapes.media("/media?id=$id"))
        }
        ofMedia("/api/Events/GetChallengeDetail") { call, c -> detail(c, call.user) }
        backend.route("POST", "/api/Events/AddUserToPhotoChallenge") { call -> join(call, PHOTO) }
        backend.route("POST", "/api/Events/AddUserToVideoChallenge") { call -> join(call, VIDEO) }
        // a photo or video challenge's participants are its entries; the other kinds' stay as they are
        ofMedia("/api/Events/GetChallengeParticipants") { call, c -> entries(call, c) }
        backend.route("GET", "/api/Events/GetChallengeLeaderBoardList") { call ->
            ranked(media(call.query("eventId"))).take(3).mapIndexed { i, e ->
                val u = state.users[e.userId]!!
                mapOf("userId" to u.userId, "firstname" to u.firstname, "lastname" to u.lastname,
                    "userProfilePhotoUrl" to shapes.media(u.profilePhotoUrl), "likeCount" to e.likes.size,
                    "challengeMediaUrl" to shapes.media(e.mediaUrl), "videoChallengeThumbUrl" to shapes.media(e.thumbUrl),
                    "isUserEventParticipant" to true, "userRank" to i + 1, "eventParticipantMediaId" to e.id)
            }
        }
        backend.route("GET", "/api/Events/GetChallengeSharedPhotoDetail") { call -> entryDetail(entry(call.query("eventParticipantMediaId")), call.user) }
        backend.route("GET", "/api/Events/LikeEventParticipantPhoto") { call -> like(entry(call.query("eventParticipantPhotoId")), call.user) }
        backend.route("GET", "/api/Events/LikeEventParticipantVideo") { call -> like(entry(call.query("eventParticipantVideoId")), call.user) }
        backend.route("GET", "/api/Events/GetPhotoChallengeLikers") { call -> likers(call, entry(call.query("eventParticipantPhotoId"))) }
        backend.route("GET", "/api/Events/GetVideoChallengeLikers") { call -> likers(call, entry(call.query("eventParticipantVideoId"))) }
        backend.route("GET", "/api/Events/GetConversationMessages") { call ->
            val conversation = call.query("conversationId")
            if (state.mediaEntries.none { it.conversationId == conversation }) throw Refused(404, "Not found", "No such conversation")
            page(call, shapes.comments(conversation))
                .map { shapes.comment(it, call.user) }
        }
    }

    /** Serves [path] for photo and video challenges (eventId); the other kinds go where they went before. */
    private fun ofMedia(path: String, handle: (Call, Challenge) -> Any?) {
        var before: ((Call) -> Any?)? = null
        before = backend.route("GET", path) { call ->
            val c = state.challenges.firstOrNull { it.id == call.query("eventId") }
            when {
                c != null && c.eventType in listOf(PHOTO, VIDEO) -> handle(call, c)
                before != null -> before!!(call)
                else -> throw Refused(404, "Not found", "No such photo or video challenge")
            }
        }
    }

    private fun media(id: String?) = state.challenges.firstOrNull { it.id == id && it.eventType in listOf(PHOTO, VIDEO) }
        ?: throw Refused(404, "Not found", "No such photo or video challenge")

    private fun entry(id: String?) = state.mediaEntries.firstOrNull { it.id == id }
        ?: throw Refused(404, "Not found", "No such entry")

    private fun <T> page(call: Call, items: List<T>): List<T> {
        val number = call.query("pageNumber")?.toIntOrNull() ?: 1
        val size = call.query("pageSize")?.toIntOrNull() ?: 20
        return items.drop((number - 1).coerceAtLeast(0) * size).take(size)
    }

    /** The entries of [c], most liked first (the earlier entry first among equals). */
    private fun ranked(c: Challenge) = state.mediaEntries.filter { it.challengeId == c.id }.sortedByDescending { it.likes.size }

    private fun create(call: Call, type: Int): Any {
        val body = call.json()
        val title = call.string("title")?.takeIf { it.isNotBlank() } ?: throw Refused(400, "Title required", "Give the challenge a title")
        val start = call.string("eventStartTime").orEmpty()
        val end = call.string("eventEndTime").orEmpty()
        if (start.isEmpty() || end.isEmpty() || end <= start) throw Refused(400, "Invalid dates", "The end must come after the start")
        val file = call.string("mediaFileId")?.takeIf { state.uploads.containsKey(it) }
            ?: throw Refused(400, "Unknown file", if (type == PHOTO) "Upload the picture first" else "Upload the video first")
        val c = Challenge(
            id = state.newId(), name = title, description = call.string("description").orEmpty(), eventType = type,
            ownerId = call.user.userId, startDate = start, endDate = end,
            mediaUrl = if (type == PHOTO) "/media?id=$file" else "/media?id=$file-thumb", createDateTime = state.now(),
            isClosed = body.get("isClosed")?.takeUnless { it.isJsonNull }?.asInt ?: 0,
            conversationId = state.newId(), groupId = call.string("groupId")
        )
        state.challenges.add(c)
        if (type == VIDEO) state.challengeVideos[c.id] = "/media?id=$file"
        body.addProperty("id", c.id)
        return body
    }

    private fun detail(c: Challenge, me: User): Map<String, Any?> {
        val owner = state.users[c.ownerId]
        return mapOf(
            "id" to c.id, "title" to c.name, "description" to c.description, "eventType" to c.eventType,
            "startDate" to c.startDate, "endDate" to c.endDate, "mediaUrl" to shapes.media(c.mediaUrl),
            "videoUrl" to shapes.media(state.challengeVideos[c.id]), "conversationId" to c.conversationId,
            "userName" to owner?.name, "userProfilePhotoUrl" to shapes.media(owner?.profilePhotoUrl),
            "isOwner" to (c.ownerId == me.userId), "isParticipant" to c.participants.any { it.userId == me.userId },
            "participantCount" to c.participants.size,
            "participants" to c.participants.take(3).map {
                mapOf("userId" to it.userId, "name" to state.users[it.userId]?.name,
                    "mediaFileUrl" to shapes.media(state.users[it.userId]?.profilePhotoUrl), "challangeValue" to it.value, "challangeTime" to it.time)
            },
            "isNotificationPermitted" to true, "canTranslate" to c.translations.containsKey(me.translationTarget), "hasFilter" to false,
            "endOfEventTime" to left(c.endDate)
        )
    }

    /** The days, hours and minutes until [end], none once it has passed. */
    private fun left(end: String): Map<String, Int>? {
        val ends = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).parse(end) ?: return null
        val minutes = (ends.time - System.currentTimeMillis()) / 60_000
        if (minutes < 0) return null
        return mapOf("day" to (minutes / 1440).toInt(), "hour" to (minutes / 60 % 24).toInt(), "minutes" to (minutes % 60).toInt())
    }

    /** Shares a photo or video (its upload named by mediaFileId) in [type]'s challenge; without one, leaves it. */
    private fun join(call: Call, type: Int): Any {
        val c = media(call.string("eventId"))
        if (c.eventType != type) throw Refused(400, "Wrong kind", if (type == PHOTO) "This challenge takes videos" else "This challenge takes photos")
        val me = call.user
        val file = call.string("mediaFileId")?.takeIf { it.isNotEmpty() }
        if (file == null) {
            c.participants.removeIf { it.userId == me.userId }
        } else {
            if (!state.uploads.containsKey(file)) throw Refused(400, "Unknown file", "Upload the file first")
            if (state.now() > c.endDate) throw Refused(400, "Challenge is over", "You can share only until the challenge ends")
            state.mediaEntries.add(MediaEntry(state.newId(), c.id, me.userId, "/media?id=$file",
                if (type == VIDEO) "/media?id=$file-thumb" else null, call.string("description").orEmpty(), state.now(), state.newId()))
            if (c.participants.none { it.userId == me.userId }) c.participants.add(ChallengeParticipant(userId = me.userId))
        }
        return detail(c, me)
    }

    /** The entries by filter: 6 most liked, otherwise (5 latest, 0) the newest first. */
    private fun entries(call: Call, c: Challenge): Any {
        val entries = if (call.query("filterType") == "6") ranked(c)
        else state.mediaEntries.filter { it.challengeId == c.id }.sortedByDescending { it.shareDate }
        val ranks = ranked(c).map { it.id }
        return page(call, entries).map { row(it, call.user) + ("userRank" to ranks.indexOf(it.id) + 1) }
    }

    private fun row(e: MediaEntry, me: User): Map<String, Any?> {
        val u = state.users[e.userId]!!
        val video = state.challenges.first { it.id == e.challengeId }.eventType == VIDEO
        val kind = if (video) "video" else "photo"
        return mapOf("userId" to u.userId, "name" to u.name, "mediaFileUrl" to shapes.media(u.profilePhotoUrl),
            "likeCount" to e.likes.size, "isLiked" to (me.userId in e.likes), "isSpecialist" to false,
            "${kind}ChallengeId" to e.id, "${kind}ChallengeUrl" to shapes.media(e.mediaUrl),
            "${kind}ChallengeDescription" to e.description, "videoChallengeThumbUrl" to shapes.media(e.thumbUrl))
    }

    private fun entryDetail(e: MediaEntry, me: User): Map<String, Any?> {
        val u = state.users[e.userId]!!
        val c = state.challenges.first { it.id == e.challengeId }
        val likers = e.likes.mapNotNull { state.users[it]?.name }
        return mapOf("username" to u.name, "profilePhotoUrl" to shapes.media(u.profilePhotoUrl),
            "mediaChallengeUrl" to shapes.media(e.mediaUrl), "videoChallengeThumbUrl" to shapes.media(e.thumbUrl),
            "likeCount" to e.likes.size, "commentCount" to state.comments.count { it.conversationId == e.conversationId },
            "likersContent" to if (likers.isEmpty()) null else "Liked by " + likers.joinToString(", "),
            "description" to e.description, "shareDate" to e.shareDate,
            "isFollowed" to if ((me.userId to u.userId) in state.follows) 1 else 0, "isLiked" to (me.userId in e.likes),
            "conversationId" to e.conversationId, "userId" to u.userId,
            "eventParticipantPhotoId" to e.id.takeIf { c.eventType == PHOTO }, "eventParticipantVideoId" to e.id.takeIf { c.eventType == VIDEO },
            "challengeName" to c.name)
    }

    private fun like(e: MediaEntry, me: User): Any {
        if (!e.likes.remove(me.userId)) e.likes.add(me.userId)
        return row(e, me)
    }

    private fun likers(call: Call, e: MediaEntry) = page(call, e.likes.mapNotNull { state.users[it] }).map { shapes.colleague(it, call.user) }

    /** The parts of a multipart request by their form names. */
    private fun parts(call: Call): Map<String, ByteArray> {
        val boundary = call.request.getHeader("Content-Type")?.substringAfter("boundary=", "")
            ?.takeIf { it.isNotEmpty() } ?: throw Refused(400, "No file", "Send the file as multipart")
        val body = call.request.body.clone().readByteArray()
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val headersEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val name = Regex("name=\"([^\"]*)\"").find(part.substring(0, headersEnd))?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substring(headersEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }.toMap()
    }

    companion object {
        const val VIDEO = 3
        const val PHOTO = 5
    }
}

/** A photo or video shared in a challenge, its likers, and the conversation of its comments. */
class MediaEntry(
    val id: String,
    val challengeId: String,
    val userId: String,
    val mediaUrl: String,
    val thumbUrl: String?,
    val description: String,
    val shareDate: String,
    val conversationId: String,
    val likes: MutableSet<String> = mutableSetOf()
)
