package com.renvirio.android.backend

/**
 * Events and webinars: the list by tab and its search, an event's detail, joining and leaving,
 * its feed (the comments of its conversation), its photos (the pictures comments carry) and
 * participants; the translation of its (or a club's or challenge's) title and description (seeded);
 * the templates (seeded, as admins make them) and creating an event, or a club's webinar by the
 * club's owner, inviting colleagues. They live in [State.events], seeded from
 * seed.json's "events"; the endpoints challenges share (participants, join, cancel) fall back to
 * the challenges' handlers for ids that are not events.
 */
class Events(private val backend: Backend) {
    private val state = backend.state
    private val shapes = Challenges(backend)

    fun register() {
        backend.route("GET", "/api/Events/GetEventsPaged") { call -> shapes.page(call, tab(call)).map { row(it, call.user) } }
        backend.route("GET", "/api/Events/GetEventsBySearchPaged") { call ->
            val text = call.query("searchText").orEmpty()
            shapes.page(call, tab(call).filter { it.name.contains(text, ignoreCase = true) }).map { row(it, call.user) }
        }
        backend.route("GET", "/api/Events/GetEventDetail") { call -> detail(event(call.query("eventId")), call.user) }
        backend.route("GET", "/api/Events/GetEventMessages") { call ->
            val e = event(call.query("eventId"))
            shapes.page(call, shapes.comments(e.conversationId)).map { shapes.comment(it, call.user) }
        }
        // the translate button of an event's, a club's or a challenge's detail: its title and description in my language
        backend.route("GET", "/api/Events/GetEventTranslate") { call ->
            val id = call.query("sourceId")
            val translations = when (call.query("translateSourceType")) {
                "0" -> state.clubs.firstOrNull { it.id == id }?.translations
                "1" -> state.events.firstOrNull { it.id == id }?.translations
                "2" -> state.challenges.firstOrNull { it.id == id }?.translations
                else -> throw Refused(400, "Unknown source", "Only clubs, events and challenges are translated")
            } ?: throw Refused(404, "Not found", "Nothing to translate")
            translations[call.user.translationTarget] ?: throw Refused(404, "No translation", "This can't be translated into your language")
        }
        backend.route("GET", "/api/Events/GetEventLastPhotos") { call -> photos(event(call.query("eventId"))).take(LAST_PHOTOS) }
        backend.route("GET", "/api/Events/GetEventAllPhotos") { call -> shapes.page(call, photos(event(call.query("eventId")))) }
        fallBack("/api/Events/GetEventParticipants") { call, e ->
            shapes.page(call, e.participants.mapNotNull { state.users[it] }).map { shapes.colleague(it, call.user) }
        }
        fallBack("/api/Events/AddUserToEvent") { call, e -> join(e, call.user) }
        fallBack("/api/Events/CancelEvent") { call, e ->
            if (e.ownerId != call.user.userId) throw Refused(403, "Not allowed", "Only the owner can remove this event")
            state.events.remove(e)
            "removed"
        }
        backend.route("GET", "/api/Events/GetEventSuggestions") { _ -> state.eventSuggestions.map { suggestion(it) } }
        backend.route("GET", "/api/Events/GetWebinarSuggestions") { _ -> state.webinarSuggestions.map { suggestion(it) } }
        backend.route("GET", "/api/Events/GetEventSuggestion") { call ->
            (state.eventSuggestions + state.webinarSuggestions).firstOrNull { it.id == call.query("suggestionId") }?.let { suggestion(it) }
                ?: throw Refused(404, "Not found", "No such suggestion")
        }
        backend.route("POST", "/api/Events/AddEvent") { call -> create(call, webinar = false) }
        backend.route("POST", "/api/Events/CreateWebinar") { call -> create(call, webinar = true) }
    }

    /** Serves [path] for events; other ids go to the handler that served it before (the challenges'). */
    private fun fallBack(path: String, handler: (Call, Event) -> Any?) {
        var before: ((Call) -> Any?)? = null
        before = backend.route("GET", path) { call ->
            state.events.firstOrNull { it.id == call.query("eventId") }?.let { handler(call, it) }
                ?: before?.invoke(call) ?: throw Refused(404, "Not found", "No such event")
        }
    }

    fun event(id: String?) = state.events.firstOrNull { it.id == id } ?: throw Refused(404, "Not found", "No such event")

    /** The list's tabs (ChallengeFilterEnum): 0 all by start, 1 newest created, 2 most joined, 3 mine (owned or joined). */
    private fun tab(call: Call): List<Event> {
        val me = call.user.userId
        val events = state.events.filter { !it.isWebinar }
        return when (call.query("filterType")?.toIntOrNull()) {
            0 -> events.sortedByDescending { it.startDate }
            1 -> events.sortedByDescending { it.createDateTime }
            2 -> events.sortedByDescending { it.participants.size }
            3 -> events.filter { it.ownerId == me || me in it.participants }
            else -> throw Refused(400, "Unknown filter", "No such event filter")
        }
    }

    private fun participants(e: Event) = e.participants.mapNotNull { state.users[it] }
        .map { mapOf("userId" to it.userId, "name" to it.name, "mediaFileUrl" to shapes.media(it.profilePhotoUrl)) }

    fun row(e: Event, me: User) = mapOf(
        "id" to e.id, "name" to e.name, "eventType" to EVENT, "isDuel" to false, "mediaUrl" to shapes.media(e.mediaUrl),
        "startDate" to e.startDate, "endDate" to e.endDate, "createDateTime" to e.createDateTime, "isClosed" to e.isClosed,
        "flag" to null, "participantCount" to e.participants.size, "participants" to participants(e).take(3),
        "isParticipant" to (me.userId in e.participants),
        "conservationMessageCount" to state.comments.count { it.conversationId == e.conversationId }
    )

    private fun detail(e: Event, me: User): Map<String, Any?> {
        val owner = state.users[e.ownerId]
        return mapOf(
            "id" to e.id, "title" to e.name, "description" to e.description, "eventType" to EVENT, "startDate" to e.startDate,
            "endDate" to e.endDate, "mediaUrl" to shapes.media(e.mediaUrl), "conversationId" to e.conversationId,
            "isOwner" to (e.ownerId == me.userId), "isParticipant" to (me.userId in e.participants),
            "participantCount" to e.participants.size, "participants" to participants(e),
            "userName" to owner?.name, "userProfilePhotoUrl" to shapes.media(owner?.profilePhotoUrl),
            "hasVideoCall" to e.isWebinar, "isNotificationPermitted" to true, "canTranslate" to e.translations.containsKey(me.translationTarget), "videoUrl" to ""
        )
    }

    /** Joins, or leaves when joined; an event that has ended takes no one. */
    private fun join(e: Event, me: User): Any {
        if (!e.participants.remove(me.userId)) {
            if (state.now() > e.endDate) throw Refused(400, "Event over", "This event has ended")
            e.participants.add(me.userId)
            e.invited.remove(me.userId)
        }
        return detail(e, me) + ("mediaUrl" to (shapes.media(e.mediaUrl) ?: ""))
    }

    /** The pictures shared in the event's feed, latest first. */
    private fun photos(e: Event) = state.comments.filter { it.conversationId == e.conversationId && it.mediaFileUrl != null }
        .sortedByDescending { it.sentTime }
        .map { mapOf("eventId" to e.id, "mediaFileId" to it.mediaFileUrl!!.substringAfter("id="), "mediaFileUrl" to shapes.media(it.mediaFileUrl)) }

    private fun suggestion(s: Suggestion) = s.copy(coverMediaUrl = shapes.media(s.coverMediaUrl), mediaModels = s.mediaModels.map {
        it as Map<*, *>
        mapOf("mediaFileId" to it["mediaFileId"], "mediaFileUrl" to shapes.media(it["mediaFileUrl"] as String?))
    })

    /** An event from the create form, or a webinar, which only a club's owner creates for the club. */
    private fun create(call: Call, webinar: Boolean): Any {
        val body = call.json()
        val me = call.user
        val title = call.string("title")?.takeIf { it.isNotBlank() } ?: throw Refused(400, "Title required", "Give the event a title")
        val start = call.string("eventStartTime").orEmpty()
        val end = call.string("eventEndTime").orEmpty()
        if (start.isEmpty() || end.isEmpty() || end <= start) throw Refused(400, "Invalid dates", "The end must come after the start")
        val groupId = call.string("groupId")
        val club = groupId?.let { id -> state.clubs.firstOrNull { it.id == id } ?: throw Refused(404, "Not found", "No such club") }
        if (webinar && club?.ownerId != me.userId) throw Refused(403, "Not allowed", "Only a club's owner can create its webinars")
        val mediaId = call.string("mediaFileId") ?: throw Refused(400, "Picture required", "Choose a picture for the event")
        val picture = (state.eventSuggestions + state.webinarSuggestions).flatMap { it.mediaModels }
            .firstOrNull { (it as? Map<*, *>)?.get("mediaFileId") == mediaId } as Map<*, *>?
        val mediaUrl = picture?.get("mediaFileUrl") as String?
            ?: if (state.uploads.containsKey(mediaId)) "/media?id=$mediaId" else throw Refused(400, "Unknown file", "Upload the picture first")
        val e = Event(
            id = state.newId(), name = title, description = call.string("description").orEmpty(), ownerId = me.userId,
            startDate = start, endDate = end, mediaUrl = mediaUrl, createDateTime = state.now(),
            isClosed = body.get("isClosed")?.takeUnless { it.isJsonNull }?.asInt ?: 0, conversationId = state.newId(),
            groupId = groupId, isWebinar = webinar, participants = mutableListOf(me.userId), invited = shapes.invitees(call).toMutableSet()
        )
        state.events.add(e)
        body.addProperty("id", e.id)
        return body
    }

    companion object {
        /** EventTypeEnum.Event */
        const val EVENT = 0
        const val LAST_PHOTOS = 4
    }
}

/** An event (or a club's webinar); its feed is the conversation [conversationId]. */
class Event(
    val id: String = "",
    var name: String = "",
    var description: String = "",
    val ownerId: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var mediaUrl: String? = null,
    val createDateTime: String = "",
    val isClosed: Int = 0,
    val conversationId: String = "",
    val groupId: String? = null,
    /** A club's online event, attended through the video lobby. */
    val isWebinar: Boolean = false,
    val participants: MutableList<String> = mutableListOf(),
    /** Colleagues invited and not joined yet. */
    val invited: MutableSet<String> = mutableSetOf(),
    /** Its title and description translated, by language (the seed's), as the translate button shows them. */
    val translations: Map<String, Map<String, String>> = emptyMap()
)
