package com.renvirio.android.backend

import com.google.gson.JsonObject

/**
 * Clubs: the lists by tab and search, the start page's rows, a club's header, activities (its
 * challenges and events), next webinar, members and comments, and joining (a closed club takes an
 * application, which its owner accepts or declines); creating one from a suggestion (seed.json's
 * "clubSuggestions"), and the owner's invites, edits and deletion. Clubs live in [State.clubs], seeded from seed.json's "clubs".
 */
class Clubs(private val backend: Backend) {
    private val state = backend.state
    private val shapes = Challenges(backend)

    fun register() {
        backend.route("GET", "/api/Groups/GetClubsPagedBySearch") { call ->
            val text = call.query("searchText").orEmpty()
            shapes.page(call, tab(call.user, call.query("groupFilter")?.toIntOrNull())
                .filter { it.title.contains(text, ignoreCase = true) }).map { row(it, call.user) }
        }
        backend.route("GET", "/api/Groups/GetJoinedClubs") { call ->
            val me = call.user.userId
            state.clubs.filter { me in it.members && it.ownerId != me }.map { row(it, call.user) }
        }
        backend.route("GET", "/api/Groups/GetPopularClub") { call ->
            state.clubs.maxByOrNull { it.members.size }?.let { row(it, call.user) } ?: JsonObject()
        }
        backend.route("GET", "/api/Groups/GetActiveClubs") { call ->
            state.clubs.map { it to state.challenges.count { c -> c.groupId == it.id } }.filter { it.second > 0 }
                .sortedByDescending { it.second }.map { row(it.first, call.user) }
        }
        backend.route("GET", "/api/Groups/GetMyOwnClubs") { call -> state.clubs.filter { it.ownerId == call.user.userId }.map { row(it, call.user) } }
        backend.route("GET", "/api/Groups/GetLocationClubs") { call ->
            val me = call.user
            state.clubs.filter { me.location != null && state.users[it.ownerId]?.location == me.location }.map { row(it, me) }
        }
        backend.route("GET", "/api/Groups/GetNewClubs") { call -> state.clubs.sortedByDescending { it.createdTime }.map { row(it, call.user) } }
        backend.route("GET", "/api/Groups/GetClubHeader") { call -> header(club(call), call.user) }
        backend.route("GET", "/api/Groups/GetClubActivities") { call ->
            val club = club(call)
            state.challenges.filter { it.groupId == club.id }.map {
                mapOf("id" to it.id, "title" to it.name, "mediaUrl" to shapes.media(it.mediaUrl), "createdTime" to it.createDateTime,
                    "participantCount" to it.participants.size, "eventType" to it.eventType, "isDuel" to it.isDuel)
            } + events(club).map {
                mapOf("id" to it.id, "title" to it.name, "mediaUrl" to shapes.media(it.mediaUrl), "createdTime" to it.createDateTime,
                    "participantCount" to it.participants.size, "eventType" to Events.EVENT, "isDuel" to false)
            }
        }
        backend.route("GET", "/api/Groups/GetClubWebinar") { call -> webinar(club(call)) ?: JsonObject() }
        backend.route("GET", "/api/Groups/GetClubMembers") { call ->
            shapes.page(call, club(call).members.mapNotNull { state.users[it] }).map { shapes.colleague(it, call.user) }
        }
        backend.route("GET", "/api/Groups/GetClubMessages") { call ->
            val club = club(call)
            shapes.page(call, state.comments.filter { it.conversationId == club.conversationId && it.referenceMessageId == null }.reversed())
                .map { shapes.comment(it, call.user) }
        }
        backend.route("GET", "/api/Groups/AddUserToGroup") { call -> join(club(call), call.user) }
        backend.route("GET", "/api/Groups/GetGroupApplications") { call ->
            shapes.page(call, owned(call).applicants.mapNotNull { state.users[it] }).map { shapes.colleague(it, call.user) }
        }
        backend.route("GET", "/api/Groups/ConfirmUserMembership") { call -> answer(call, accept = true) }
        backend.route("GET", "/api/Groups/RejectUserMembership") { call -> answer(call, accept = false) }
        backend.route("GET", "/api/Groups/GetClubSuggestions") { _ -> state.clubSuggestions.map { suggestion(it) } }
        backend.route("GET", "/api/Groups/GetClubSuggestion") { call ->
            suggestion(state.clubSuggestions.firstOrNull { it.id == call.query("suggestionId") } ?: throw Refused(404, "Not found", "No such suggestion"))
        }
        backend.route("POST", "/api/Groups/CreateGroup") { call -> create(call) }
        backend.route("POST", "/api/Groups/EditGroupByUser") { call ->
            val club = owned(call, call.string("id"))
            club.title = call.string("title")?.takeIf { it.isNotBlank() } ?: throw Refused(400, "Name required", "Give the club a name")
            club.description = call.string("description").orEmpty()
            call.string("mediaFileId")?.let { club.mediaUrl = picture(it) }
            call.json().apply { addProperty("mediaUrl", shapes.media(club.mediaUrl)) }
        }
        backend.route("GET", "/api/Groups/DeleteClub") { call ->
            state.clubs.remove(owned(call, call.query("groupId")))
            "deleted"
        }
        backend.route("POST", "/api/Groups/InviteUsersToGroup") { call ->
            val club = owned(call, call.string("groupId"))
            val users = call.json().getAsJsonArray("userIds")?.map { it.asString }.orEmpty()
            if (users.isEmpty() || users.any { it !in state.users }) throw Refused(400, "No colleagues", "Invite colleagues from the list")
            users.filter { it !in club.members && it !in club.invited }.forEach { club.invited.add(it) }
            mapOf("success" to true, "message" to "invited")
        }
        backend.route("GET", "/api/Conversations/UpdateUserConversationNotificationPermission") { call ->
            val club = state.clubs.firstOrNull { it.conversationId == call.query("conversationId") }
                ?: throw Refused(404, "Not found", "No such conversation")
            if (!club.muted.remove(call.user.userId)) club.muted.add(call.user.userId)
            "updated"
        }
    }

    private fun events(club: Club) = state.events.filter { it.groupId == club.id && !it.isWebinar }

    /** The club's next webinar: the earliest that hasn't ended. */
    private fun webinar(club: Club) = state.events.filter { it.groupId == club.id && it.isWebinar && it.endDate > state.now() }
        .minByOrNull { it.startDate }?.let {
            mapOf("id" to it.id, "title" to it.name, "eventStartTime" to it.startDate, "eventEndTime" to it.endDate,
                "mediaUrl" to shapes.media(it.mediaUrl), "ownerName" to state.users[it.ownerId]?.name,
                "ownerMediaUrl" to shapes.media(state.users[it.ownerId]?.profilePhotoUrl), "participantCount" to it.participants.size)
        }

    private fun club(call: Call) = state.clubs.firstOrNull { it.id == call.query("groupId") }
        ?: throw Refused(404, "Not found", "No such club")

    /** The club [id] (the request's groupId) when the caller owns it: only the owner answers applications, invites, edits, deletes. */
    private fun owned(call: Call, id: String? = call.query("groupId")) =
        (state.clubs.firstOrNull { it.id == id } ?: throw Refused(404, "Not found", "No such club")).also {
            if (it.ownerId != call.user.userId) throw Refused(403, "Not allowed", "Only the club's owner can do this")
        }

    private fun suggestion(it: Suggestion) = it.copy(coverMediaUrl = shapes.media(it.coverMediaUrl),
        mediaModels = it.mediaModels.map { m -> (m as Map<*, *>) + ("mediaFileUrl" to shapes.media(m["mediaFileUrl"] as String?)) })

    /** An uploaded picture or one of the suggestions' pictures. */
    private fun picture(id: String): String {
        val suggested = state.clubSuggestions.flatMap { it.mediaModels }.any { (it as Map<*, *>)["mediaFileId"] == id }
        if (!suggested && !state.uploads.containsKey(id)) throw Refused(400, "Unknown file", "Upload the picture first")
        return "/media?id=$id"
    }

    /** A new club, its creator its owner and first member. */
    private fun create(call: Call): Any {
        val name = call.string("name")?.takeIf { it.isNotBlank() } ?: throw Refused(400, "Name required", "Give the club a name")
        if (state.clubs.any { it.title.equals(name, ignoreCase = true) }) throw Refused(400, "Name taken", "A club with this name exists")
        val club = Club(state.newId(), name, call.string("description").orEmpty(), call.user.userId,
            call.json().get("isClosed")?.takeUnless { it.isJsonNull }?.asBoolean ?: false,
            mediaUrl = call.string("mediaFileId")?.let { picture(it) } ?: throw Refused(400, "Picture required", "Choose a picture"),
            createdTime = state.now(), conversationId = state.newId(), members = mutableListOf(call.user.userId))
        state.clubs.add(club)
        return mapOf("id" to club.id, "name" to club.title, "description" to club.description, "isClosed" to club.isClosed,
            "mediaUrl" to shapes.media(club.mediaUrl), "createdTime" to club.createdTime, "userId" to club.ownerId, "userName" to call.user.name)
    }

    /** Accepts or declines the application of the request's user. */
    private fun answer(call: Call, accept: Boolean): Any {
        val club = owned(call)
        val user = state.users[call.query("userId")]
        if (user == null || !club.applicants.remove(user.userId)) throw Refused(404, "Not found", "No such application")
        if (accept) club.members.add(user.userId)
        return shapes.colleague(user, call.user)
    }

    /** The list tabs: 1 newest, 2 most members, 3 mine (owned or joined), 4 the company's; else all. */
    private fun tab(me: User, filter: Int?): List<Club> = when (filter) {
        1 -> state.clubs.sortedByDescending { it.createdTime }
        2 -> state.clubs.sortedByDescending { it.members.size }
        3 -> state.clubs.filter { me.userId in it.members }
        4 -> state.clubs.filter { it.isCompanyClub }
        else -> state.clubs
    }

    /** 0 none, 1 applied, 2 member (ClubAttendanceStatus). */
    private fun attendance(club: Club, me: User) = when (me.userId) {
        in club.members -> 2
        in club.applicants -> 1
        else -> 0
    }

    private fun photos(club: Club) = club.members.mapNotNull { state.users[it] }

    private fun row(club: Club, me: User) = mapOf(
        "id" to club.id, "title" to club.title, "mediaUrl" to shapes.media(club.mediaUrl),
        "ownerName" to state.users[club.ownerId]?.name, "ownerMediaUrl" to shapes.media(state.users[club.ownerId]?.profilePhotoUrl),
        "participantCount" to club.members.size, "participantMediaUrls" to photos(club).mapNotNull { shapes.media(it.profilePhotoUrl) },
        "clubAttendanceStatus" to attendance(club, me), "isClosed" to club.isClosed, "isCompanyClub" to club.isCompanyClub
    )

    private fun members(club: Club) = photos(club).map { mapOf("userId" to it.userId, "name" to it.name, "mediaFileUrl" to shapes.media(it.profilePhotoUrl)) }

    /** isMember: 1 member, 2 awaiting the owner's answer, 0 neither; isAdmin: 1 the owner. */
    private fun header(club: Club, me: User) = mapOf(
        "id" to club.id, "name" to club.title, "description" to club.description, "logoUrl" to shapes.media(club.mediaUrl),
        "presidentName" to state.users[club.ownerId]?.name, "memberCount" to club.members.size, "members" to members(club),
        "isAdmin" to if (club.ownerId == me.userId) 1 else 0,
        "isMember" to when (attendance(club, me)) { 2 -> 1; 1 -> 2; else -> 0 },
        "challengeCount" to state.challenges.count { it.groupId == club.id }, "eventCount" to events(club).size,
        "messageCount" to state.comments.count { it.conversationId == club.conversationId },
        "conversationId" to club.conversationId, "isNotificationPermitted" to (me.userId !in club.muted), "canTranslate" to club.translations.containsKey(me.translationTarget), "createdTime" to club.createdTime
    )

    /** Joins an open club, applies to a closed one, or leaves (or withdraws the application). */
    private fun join(club: Club, me: User): Any {
        if (club.ownerId == me.userId) throw Refused(400, "Owner", "The owner can't leave the club")
        when {
            club.members.remove(me.userId) || club.applicants.remove(me.userId) -> Unit
            club.isClosed -> club.applicants.add(me.userId)
            else -> club.members.add(me.userId)
        }
        return mapOf(
            "groupId" to club.id, "groupName" to club.title, "mediaFileUrl" to shapes.media(club.mediaUrl), "createDate" to club.createdTime,
            "isParticipant" to (me.userId in club.members), "memberCount" to club.members.size, "members" to members(club),
            "isMember" to if (me.userId in club.members) 1 else if (me.userId in club.applicants) 2 else 0,
            "isClosed" to club.isClosed, "isCompanyClub" to club.isCompanyClub
        )
    }
}

/** A club: its owner (president), members and applications awaiting the owner (its events and webinars are in [State.events]). */
class Club(
    val id: String = "",
    var title: String = "",
    var description: String = "",
    val ownerId: String = "",
    var isClosed: Boolean = false,
    val isCompanyClub: Boolean = false,
    var mediaUrl: String? = null,
    val createdTime: String = "",
    val conversationId: String = "",
    val members: MutableList<String> = mutableListOf(),
    val applicants: MutableList<String> = mutableListOf(),
    /** Colleagues the owner invited. */
    val invited: MutableList<String> = mutableListOf(),
    /** Who turned the club's notifications off. */
    val muted: MutableList<String> = mutableListOf(),
    /** Its title and description translated, by language (the seed's), as the translate button shows them. */
    val translations: Map<String, Map<String, String>> = emptyMap()
)
