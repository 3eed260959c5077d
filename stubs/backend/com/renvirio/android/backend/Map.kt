package com.renvirio.android.backend

/**
 * Map (route) challenges: creating one, its detail, joining and leaving; routes started and ended
 * (the app's encoded points and distance kept), my routes, a route's detail and photos, everyone's
 * public routes, photos shared on routes and their likes. A participant's standing is the sum of
 * the distances of their ended routes ([ChallengeParticipant.value], metres) and their route count.
 */
class MapChallenges(private val backend: Backend) {
    private val state = backend.state

    fun register() {
        backend.route("POST", "/api/MapChallenge/CreateMapChallenge") { call -> Challenges(backend).create(call, MAP) }
        backend.route("GET", "/api/MapChallenge/GetMapChallenge") { call -> detail(map(call.query("eventId")), call.user) }
        backend.route("GET", "/api/MapChallenge/JoinMapChallenge") { call ->
            val c = map(call.query("eventId"))
            if (state.now() > c.endDate) throw Refused(400, "Challenge is over", "You can join only until the challenge ends")
            if (c.participants.none { it.userId == call.user.userId }) c.participants.add(ChallengeParticipant(userId = call.user.userId))
            detail(c, call.user)
        }
        backend.route("GET", "/api/MapChallenge/LeaveMapChallenge") { call ->
            val c = map(call.query("eventId"))
            if (!c.participants.removeIf { it.userId == call.user.userId }) throw Refused(400, "Not joined", "You have not joined this challenge")
            state.routes.removeIf { it.eventId == c.id && it.userId == call.user.userId && it.endTime == null }
            detail(c, call.user)
        }
        backend.route("GET", "/api/MapChallenge/GetMapChallengeMyRating") { call ->
            val c = map(call.query("eventId"))
            ranked(c).firstOrNull { it["userId"] == call.user.userId } ?: throw Refused(403, "Not joined", "Join the challenge first")
        }
        backend.route("GET", "/api/MapChallenge/GetMapChallengeTop3") { call -> ranked(map(call.query("eventId"))).take(3) }
        backend.route("GET", "/api/MapChallenge/GetMapChallengeLeaderBoard") { call -> leaderboard(call) }
        backend.route("GET", "/api/MapChallenge/GetMapChallengeImages") { call ->
            val c = map(call.query("eventId"))
            state.routeImages.filter { img -> visible(route(img.routeId), call.user) && route(img.routeId).eventId == c.id }
                .sortedByDescending { it.createdTime }.map { image(it, call.user) }
        }
        backend.route("POST", "/api/MapChallenge/StartRoute") { call ->
            val c = map(call.string("eventId"))
            if (c.participants.none { it.userId == call.user.userId }) throw Refused(403, "Not joined", "Join the challenge first")
            if (state.now() < c.startDate || state.now() > c.endDate) throw Refused(400, "Not running", "Routes count only while the challenge runs")
            state.routes.removeIf { it.eventId == c.id && it.userId == call.user.userId && it.endTime == null }
            val r = Route(state.newId(), c.id, call.user.userId, state.now(), conversationId = state.newId())
            state.routes.add(r)
            mapOf("eventId" to c.id, "routeId" to r.id)
        }
        backend.route("POST", "/api/MapChallenge/EndRoute") { call ->
            val c = map(call.string("eventId"))
            val r = state.routes.firstOrNull { it.eventId == c.id && it.userId == call.user.userId && it.endTime == null }
                ?: throw Refused(400, "No route", "Start a route first")
            r.routeKey = call.string("routeKey")?.takeIf { it.isNotEmpty() } ?: throw Refused(400, "No route", "The route has no points")
            r.distance = call.json().get("distance")?.takeUnless { it.isJsonNull }?.asInt?.takeIf { it >= 0 }
                ?: throw Refused(400, "Invalid distance", "The route needs its distance")
            r.isPublic = call.json().get("isPublic")?.takeUnless { it.isJsonNull }?.asBoolean ?: true
            r.endTime = state.now()
            standing(c, call.user.userId)
            mapOf("distance" to r.distance, "duration" to 0, "eventId" to c.id, "isPublic" to r.isPublic, "routeKey" to r.routeKey)
        }
        backend.route("DELETE", "/api/MapChallenge/DeleteRoute") { call ->
            val r = mine(route(call.query("routeId")), call.user)
            state.routes.remove(r)
            state.routeImages.removeIf { it.routeId == r.id }
            standing(map(r.eventId), r.userId)
            mapOf("success" to true, "message" to "deleted", "error" to null)
        }
        backend.route("GET", "/api/MapChallenge/GetMyRoutes") { call ->
            val mine = state.routes.filter { it.eventId == call.query("eventId") && it.userId == call.user.userId && it.endTime != null }
            fun rows(public: Boolean) = mine.filter { it.isPublic == public }.map { mapOf("routeId" to it.id, "modelUrl" to model(it)) }
            mapOf("privateRoutes" to rows(false), "publicRoutes" to rows(true))
        }
        backend.route("GET", "/api/MapChallenge/GetRoute") { call ->
            val r = route(call.query("routeId")).also { if (!visible(it, call.user)) throw Refused(403, "Private route", "This route is private") }
            val u = state.users[r.userId]
            mapOf("id" to r.id, "userId" to r.userId, "userName" to u?.name, "userPhotoUrl" to media(u?.profilePhotoUrl),
                "distance" to r.distance, "startTime" to r.startTime, "endTime" to r.endTime, "routeKey" to r.routeKey,
                "conversationId" to r.conversationId, "messageCount" to state.comments.count { it.conversationId == r.conversationId },
                "imageIcon" to state.routeImages.any { it.routeId == r.id }, "conversationIcon" to false)
        }
        backend.route("GET", "/api/MapChallenge/GetRouteImages") { call ->
            val r = route(call.query("routeId")).also { if (!visible(it, call.user)) throw Refused(403, "Private route", "This route is private") }
            state.routeImages.filter { it.routeId == r.id }.map { image(it, call.user) }
        }
        backend.route("POST", "/api/MapChallenge/AddImageToRoute") { call ->
            val r = mine(route(call.string("routeId")), call.user)
            val file = call.string("mediaFileId")?.takeIf { state.uploads.containsKey(it) } ?: throw Refused(400, "Unknown file", "Upload the photo first")
            state.routeImages.add(RouteImage(state.newId(), r.id, file, call.string("description"), state.now()))
            call.json()
        }
        backend.route("DELETE", "/api/MapChallenge/DeleteMyRouteImage") { call ->
            val img = photo(call.query("routeImageId"))
            mine(route(img.routeId), call.user)
            state.routeImages.remove(img)
            mapOf("success" to true, "message" to "deleted", "error" to null)
        }
        backend.route("GET", "/api/MapChallenge/GetParticipantsRoutes") { call -> participantsRoutes(call, "") }
        backend.route("GET", "/api/MapChallenge/GetParticipantsRoutesPagedBySearch") { call -> participantsRoutes(call, call.query("searchText").orEmpty()) }
        backend.route("GET", "/api/MapChallenge/GetMapChallengeSharedPhotoDetail") { call -> shared(photo(call.query("routeImageId")), call.user) }
        backend.route("GET", "/api/MapChallenge/LikeRouteImage") { call ->
            val img = photo(call.query("routeImageId"))
            if (!img.likes.remove(call.user.userId)) img.likes.add(call.user.userId)
            shared(img, call.user)
        }
    }

    private fun challenge(id: String?) = state.challenges.firstOrNull { it.id == id } ?: throw Refused(404, "Not found", "No such challenge")

    private fun map(id: String?) = challenge(id).also {
        if (it.eventType != MAP) throw Refused(400, "Not a map challenge", "This challenge has no routes")
    }

    private fun route(id: String?) = state.routes.firstOrNull { it.id == id } ?: throw Refused(404, "Not found", "No such route")

    private fun photo(id: String?) = state.routeImages.firstOrNull { it.id == id } ?: throw Refused(404, "Not found", "No such photo")

    private fun mine(r: Route, user: User) = r.also { if (it.userId != user.userId) throw Refused(403, "Not allowed", "This is not your route") }

    /** Ended routes: public ones to everyone, private ones to their walker. */
    private fun visible(r: Route, user: User) = r.endTime != null && (r.isPublic || r.userId == user.userId)

    private fun media(path: String?) = path?.let { if (it.startsWith("/")) backend.baseUrl + it else it }

    /** The route's picture: its first photo, else the map of it that the backend renders (served as a stand-in picture). */
    private fun model(r: Route) = media("/media?id=" + (state.routeImages.firstOrNull { it.routeId == r.id }?.mediaFileId ?: "route-${r.id}"))

    private fun standing(c: Challenge, userId: String) {
        val p = c.participants.firstOrNull { it.userId == userId } ?: return
        val ended = state.routes.filter { it.eventId == c.id && it.userId == userId && it.endTime != null }
        p.value = ended.sumOf { it.distance }
        p.time = ended.size
    }

    /** Participants by distance walked, with their rank. */
    private fun ranked(c: Challenge, filter: (User) -> Boolean = { true }) =
        c.participants.filter { filter(state.users[it.userId]!!) }.sortedByDescending { it.value }.mapIndexed { i, p ->
            val u = state.users[p.userId]!!
            mapOf("userId" to u.userId, "userName" to u.name, "photoUrl" to media(u.profilePhotoUrl), "distance" to p.value,
                "routeCount" to p.time, "rating" to i + 1, "isSpecialist" to false)
        }

    /** Filters 0 all, 1 men, 2 women, 3 over thirty. */
    private fun leaderboard(call: Call): Any {
        val c = map(call.query("eventId"))
        val rows = when (call.query("filterType")?.toIntOrNull()) {
            0 -> ranked(c)
            1 -> ranked(c) { it.gender == 1 }
            2 -> ranked(c) { it.gender == 2 }
            3 -> ranked(c) { (it.birthDate?.take(4)?.toIntOrNull() ?: 9999) < state.now().take(4).toInt() - 30 }
            else -> throw Refused(400, "Unknown filter", "No such leaderboard filter")
        }
        val number = call.query("pageNumber")?.toIntOrNull() ?: 1
        val size = call.query("pageSize")?.toIntOrNull() ?: 20
        return rows.drop((number - 1).coerceAtLeast(0) * size).take(size)
    }

    private fun participantsRoutes(call: Call, text: String): Any {
        val c = map(call.query("eventId"))
        val rows = c.participants.mapNotNull { p ->
            val u = state.users[p.userId]!!
            val routes = state.routes.filter { it.eventId == c.id && it.userId == u.userId && visible(it, call.user) }
            if (routes.isEmpty() || !u.name.contains(text, ignoreCase = true)) null
            else mapOf("userId" to u.userId, "username" to u.name, "photoUrl" to media(u.profilePhotoUrl),
                "distance" to routes.sumOf { it.distance },
                "routeModels" to routes.map {
                    mapOf("id" to it.id, "modelUrl" to model(it), "imageIcon" to state.routeImages.any { i -> i.routeId == it.id },
                        "conversationIcon" to state.comments.any { m -> m.conversationId == it.conversationId })
                })
        }
        val number = call.query("pageNumber")?.toIntOrNull() ?: 1
        val size = call.query("pageSize")?.toIntOrNull() ?: 20
        return rows.drop((number - 1).coerceAtLeast(0) * size).take(size)
    }

    private fun image(img: RouteImage, me: User) = mapOf(
        "routeImageId" to img.id, "routeId" to img.routeId, "mediaFileId" to img.mediaFileId,
        "mediaFileUrl" to media("/media?id=${img.mediaFileId}"), "description" to img.description, "createdTime" to img.createdTime,
        "deletable" to (route(img.routeId).userId == me.userId), "coordinateX" to 0, "coordinateY" to 0
    )

    private fun shared(img: RouteImage, me: User): Any {
        val r = route(img.routeId).also { if (!visible(it, me)) throw Refused(403, "Private route", "This route is private") }
        val u = state.users[r.userId]!!
        return mapOf(
            "routeImageId" to img.id, "routeImageUrl" to media("/media?id=${img.mediaFileId}"), "description" to img.description,
            "shareDate" to img.createdTime, "userId" to u.userId, "username" to u.name, "profilePhotoUrl" to media(u.profilePhotoUrl),
            "challengeName" to challenge(r.eventId).name, "isLiked" to img.likes.contains(me.userId), "likeCount" to img.likes.size,
            "likersContent" to null, "isFollowed" to if ((me.userId to u.userId) in state.follows) 1 else 0
        )
    }

    private fun detail(c: Challenge, me: User): Any {
        val owner = state.users[c.ownerId]
        val joined = c.participants.any { it.userId == me.userId }
        val walked = state.routes.any { it.eventId == c.id && it.userId == me.userId && it.endTime != null }
        return mapOf(
            "eventId" to c.id, "title" to c.name, "description" to c.description, "coverPhotoUrl" to media(c.mediaUrl),
            "startDate" to c.startDate, "endDate" to c.endDate, "createdUserName" to owner?.name,
            "createdUserPhotoUrl" to media(owner?.profilePhotoUrl), "userId" to c.ownerId, "isOwner" to (c.ownerId == me.userId),
            // not joined 0; joined and no route walked yet 1 (route awaited); joined with routes 2
            "buttonStatus" to if (!joined) 0 else if (walked) 2 else 1,
            "totalParticipants" to c.participants.size, "conversationId" to c.conversationId, "isClosed" to c.isClosed,
            "isFinished" to (state.now() > c.endDate), "isNotificationPermitted" to true, "canTranslate" to c.translations.containsKey(me.translationTarget), "hasFilter" to true
        )
    }

    companion object {
        const val MAP = 6
    }
}

/** A route walked in a map challenge: started, then ended with its encoded points and distance (metres). */
class Route(
    val id: String,
    val eventId: String,
    val userId: String,
    val startTime: String,
    var endTime: String? = null,
    var distance: Int = 0,
    var routeKey: String? = null,
    var isPublic: Boolean = true,
    val conversationId: String = ""
)

/** A photo shared on a route, with who liked it. */
class RouteImage(
    val id: String,
    val routeId: String,
    val mediaFileId: String,
    val description: String?,
    val createdTime: String,
    val likes: MutableSet<String> = mutableSetOf()
)
