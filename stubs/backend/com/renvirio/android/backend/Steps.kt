package com.renvirio.android.backend

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Step challenges and duels: create, join and leave, invites, the header, top three, rankings by
 * filter, my rating, rules, progress graph, increment and achievements; a duel's header and days,
 * accepting and removing it. Steps come in as the app sends them from the phone's fitness history:
 * the profile's days ([State.dailySteps]) and each active challenge's total over its window.
 */
class Steps(private val backend: Backend) {
    private val state = backend.state
    private val challenges = Challenges(backend)

    fun register() {
        backend.route("POST", "/api/Events/CreateStepChallenge") { call -> create(call) }
        backend.route("POST", "/api/StepChallenge/InviteUsersToStepChallenge") { call ->
            val c = stepChallenge(call.string("challengeId"))
            val ids = call.json().getAsJsonArray("userIds")?.map { it.asString }.orEmpty()
            if (ids.isEmpty() || ids.any { it !in state.users }) throw Refused(400, "No colleagues", "Choose colleagues to invite")
            c.invited.addAll(ids.filter { id -> c.participants.none { it.userId == id } })
            mapOf("error" to null, "message" to "invited", "success" to true)
        }
        backend.route("GET", "/api/Users/GetInviteItems") { call ->
            INVITE_ITEMS.mapIndexed { type, name ->
                mapOf("type" to type, "name" to name, "userCount" to challenges.colleagues(call.user, type).size, "selectable" to (type == 0), "mediaUrl" to null)
            }
        }
        backend.route("GET", "/api/StepChallenge/GetStepChallengeHeader") { call -> header(stepChallenge(call.query("challengeId")), call.user) }
        backend.route("GET", "/api/StepChallenge/AddUserToStepChallenge") { call ->
            val c = stepChallenge(call.query("challengeId"))
            if (ended(c)) throw Refused(400, "Challenge over", "This challenge has ended")
            join(c, call.user.userId)
            header(c, call.user)
        }
        backend.route("GET", "/api/StepChallenge/LeaveUserToStepChallenge") { call ->
            val c = stepChallenge(call.query("challengeId"))
            if (!c.participants.removeIf { it.userId == call.user.userId }) throw Refused(400, "Not joined", "You are not in this challenge")
            header(c, call.user)
        }
        backend.route("GET", "/api/StepChallenge/GetStepChallengeTopThree") { call ->
            ranked(stepChallenge(call.query("challengeId")).participants).take(3)
        }
        backend.route("GET", "/api/StepChallenge/GetStepChallengeLeaderBoard") { call -> leaderboard(call) }
        backend.route("GET", "/api/StepChallenge/GetStepChallengeMyRating") { call ->
            ranked(stepChallenge(call.query("challengeId")).participants).firstOrNull { it["userId"] == call.user.userId }
                ?: throw Refused(404, "Not joined", "You are not in this challenge")
        }
        backend.route("GET", "/api/StepChallenge/GetStepChallengeDetail") { call -> rules(stepChallenge(call.query("challengeId"))) }
        backend.route("GET", "/api/StepChallenge/GetStepChallengeStepGraphic") { call -> graphic(call) }
        backend.route("GET", "/api/StepChallenge/GetStepChallengeIncrement") { call -> increment(call) }
        backend.route("GET", "/api/StepChallenge/GetStepChallengeAchievements") { call ->
            val c = stepChallenge(call.query("challengeId"))
            val me = c.participants.firstOrNull { it.userId == call.user.userId } ?: throw Refused(404, "Not joined", "You are not in this challenge")
            listOf(25, 50, 75, 100).filter { me.percent >= it }.map {
                mapOf("value" to "%$it", "ordinal" to "$it", "info" to "of the target", "description" to "$it% of ${c.target} steps reached", "iconUrl" to null, "winTime" to null)
            }
        }
        backend.route("GET", "/api/Events/CancelEvent") { call ->
            val c = challenges.challenge(call.query("eventId"))
            if (c.ownerId != call.user.userId) throw Refused(403, "Not allowed", "Only the owner can remove this challenge")
            state.challenges.remove(c)
            "removed"
        }
        backend.route("GET", "/api/Events/AddUserToEvent") { call -> accept(call) }
        backend.route("GET", "/api/Events/GetDuelHeader") { call -> duelHeader(duel(call), call.user) }
        backend.route("GET", "/api/Events/GetDuelDetail") { call ->
            val duel = duel(call)
            val other = opponent(duel, call.user.userId)
            mapOf("loginUserData" to days(duel, call.user.userId), "otherUserData" to days(duel, other), "isOwner" to (duel.ownerId == call.user.userId))
        }
        backend.route("GET", "/api/Users/GetUsersForChallenge") { call ->
            challenges.page(call, challenges.colleagues(call)).map { challenges.colleague(it, call.user) }
        }
        backend.route("GET", "/api/Users/SearchUsersForChallenge") { call ->
            val text = call.query("searchText").orEmpty()
            challenges.page(call, challenges.colleagues(call).filter { it.name.contains(text, ignoreCase = true) }).map { challenges.colleague(it, call.user) }
        }
        // the Fit sync
        backend.route("GET", "/api/Users/GetUserLastStepDate") { call ->
            synced(state.dailySteps[call.user.userId], call.user.userId, lookBackDay())
        }
        backend.route("POST", "/api/Users/AddUserStepInformation") { call ->
            val days = state.dailySteps.getOrPut(call.user.userId) { sortedMapOf() }
            val sent = call.json().getAsJsonArray("userStepInformations") ?: throw Refused(400, "No steps", "Send the steps by day")
            sent.map { it.asJsonObject }.forEach { days[it.get("date").asString.take(10)] = it.get("value").asInt }
            synced(days, call.user.userId)
        }
        backend.route("GET", "/api/Events/GetMyActiveStepChallenges") { call ->
            val now = state.now()
            state.challenges.filter { it.eventType == STEP && it.participants.any { p -> p.userId == call.user.userId } && it.startDate <= now && now < it.endDate }
                .map { mapOf("challengeId" to it.id, "startDate" to it.startDate, "endDate" to it.endDate, "stepValue" to null) }
        }
        backend.route("POST", "/api/Events/SetStepChallengeData") { call ->
            val sent = call.json().getAsJsonArray("userStepChallenges") ?: throw Refused(400, "No steps", "Send the steps by challenge")
            sent.map { it.asJsonObject }.map { item ->
                val c = stepChallenge(item.get("challengeId")?.asString)
                val me = c.participants.firstOrNull { it.userId == call.user.userId } ?: throw Refused(400, "Not joined", "You are not in this challenge")
                record(c, me, item.get("stepValue").asInt)
                mapOf("challengeId" to c.id, "startDate" to c.startDate, "endDate" to c.endDate, "stepValue" to me.value)
            }.lastOrNull()
        }
    }

    private fun stepChallenge(id: String?) = challenges.challenge(id).also {
        if (it.eventType != STEP) throw Refused(400, "Not a step challenge", "This challenge doesn't count steps")
    }

    private fun ended(c: Challenge) = c.endDate <= state.now()

    private fun join(c: Challenge, userId: String) {
        if (c.participants.none { it.userId == userId }) {
            c.participants.add(ChallengeParticipant(userId, target = c.target))
            c.invited.remove(userId)
        }
    }

    private fun record(c: Challenge, p: ChallengeParticipant, steps: Int) {
        p.value = steps
        p.target = c.target
        p.percent = if (c.target > 0) minOf(100, steps * 100 / c.target) else 0
    }

    private fun create(call: Call): Any {
        val body = call.json()
        val me = call.user
        val title = call.string("title").orEmpty()
        val start = call.string("eventStartTime").orEmpty()
        val end = call.string("eventEndTime").orEmpty()
        if (start.isEmpty() || end.isEmpty() || end <= start) throw Refused(400, "Invalid dates", "The end must come after the start")
        val duel = body.get("isDuel")?.takeUnless { it.isJsonNull }?.asBoolean == true
        val others = challenges.invitees(call)
        if (duel && others.size != 1) throw Refused(400, "Choose one colleague", "A duel is against one colleague")
        if (!duel && title.isBlank()) throw Refused(400, "Title required", "Give the challenge a title")
        val mediaId = call.string("mediaFileId")
        if (mediaId != null && !state.uploads.containsKey(mediaId)) throw Refused(400, "Unknown file", "Upload the picture first")
        val days = ((parse(end).time - parse(start).time + DAY - 1) / DAY).toInt().coerceAtLeast(1)
        val c = Challenge(
            id = state.newId(), name = if (duel) "${me.name} – ${state.users[others[0]]!!.name}" else title,
            description = call.string("description").orEmpty(), eventType = STEP, isDuel = duel, ownerId = me.userId,
            startDate = start, endDate = end, mediaUrl = mediaId?.let { "/media?id=$it" }, createDateTime = state.now(),
            isClosed = body.get("isClosed")?.takeUnless { it.isJsonNull }?.asInt ?: 0, conversationId = state.newId(),
            groupId = call.string("groupId"), target = state.company.dailyStepTarget * days
        )
        join(c, me.userId)
        c.invited.addAll(others)
        state.challenges.add(c)
        body.addProperty("id", c.id)
        return body
    }

    private fun header(c: Challenge, me: User): Map<String, Any?> {
        val mine = c.participants.firstOrNull { it.userId == me.userId }
        val owner = state.users[c.ownerId]
        return mapOf(
            "id" to c.id, "name" to c.name, "description" to c.description, "startTime" to c.startDate, "endTime" to c.endDate,
            "photoUrl" to challenges.media(c.mediaUrl), "coverPhotoUrl" to challenges.media(c.mediaUrl),
            "createdUserName" to owner?.name, "createdUserPhotoUrl" to challenges.media(owner?.profilePhotoUrl),
            "conversationId" to c.conversationId, "isOwner" to (c.ownerId == me.userId), "isParticipant" to (mine != null),
            "isClosed" to (c.isClosed == 1), "isFinished" to ended(c), "isNotificationPermitted" to true, "canTranslate" to c.translations.containsKey(me.translationTarget),
            "hasCertificate" to false, "hasFilter" to true, "hasBranchTarget" to false,
            "totalParticipants" to c.participants.size, "totalSteps" to c.participants.sumOf { it.value },
            "totalPostCount" to state.comments.count { it.conversationId == c.conversationId }, "totalPostPhotos" to emptyList<Any>(),
            "percent" to mine?.percent?.toString(), "target" to c.target.takeIf { mine != null }
        )
    }

    private fun ranked(participants: List<ChallengeParticipant>) =
        participants.sortedByDescending { it.value }.mapIndexed { i, p -> row(p, i + 1) }

    private fun row(p: ChallengeParticipant, rating: Int): Map<String, Any?> {
        val user = state.users[p.userId]!!
        return mapOf("userId" to p.userId, "userName" to user.name, "photoUrl" to challenges.media(user.profilePhotoUrl),
            "rating" to rating, "stepsCount" to p.value, "percent" to p.percent.toString(), "target" to p.target, "isSpecialist" to false)
    }

    /** Filters 0 all, 1 men, 2 women, 3 over thirty, 4 branches (location) by their mean percent. */
    private fun leaderboard(call: Call): Any {
        val all = stepChallenge(call.query("challengeId")).participants
        fun user(p: ChallengeParticipant) = state.users[p.userId]!!
        val rows = when (call.query("filterType")?.toIntOrNull()) {
            0 -> ranked(all)
            1 -> ranked(all.filter { user(it).gender == 1 })
            2 -> ranked(all.filter { user(it).gender == 2 })
            3 -> ranked(all.filter { age(user(it).birthDate) > 30 })
            4 -> all.groupBy { user(it).location }.map { (branch, members) -> branch to members.map { it.percent }.average().toInt() }
                .sortedByDescending { it.second }
                .mapIndexed { i, (branch, percent) -> mapOf("userName" to branch, "percent" to percent.toString(), "rating" to i + 1) }
            else -> throw Refused(400, "Unknown filter", "No such leaderboard filter")
        }
        return challenges.page(call, rows)
    }

    private fun rules(c: Challenge) = state.stepRules.map { mapOf("title" to it.get("title").asString, "description" to it.get("description").asString, "type" to it.get("type").asInt) } +
        mapOf("title" to "Target", "description" to "${c.target} steps from ${c.startDate.take(10)} to ${c.endDate.take(10)}", "type" to 0)

    /** What the Fit sync reads of [days] held: the last day (else [orElse]) and its value. */
    fun synced(days: Map<String, Int>?, userId: String, orElse: String? = null): Map<String, Any?> {
        val last = days?.keys?.maxOrNull() ?: orElse
        return mapOf("date" to last?.let { "${it}T00:00:00" }, "value" to last?.let { days?.get(it) }, "userId" to userId)
    }

    /** Where the Fit sync starts when nothing is held yet: [LOOK_BACK_DAYS] ago. */
    fun lookBackDay(): String = state.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -LOOK_BACK_DAYS) }.time).take(10)

    /** My steps on the seven days from [startDate] that fall in the challenge, against the daily target. */
    private fun graphic(call: Call): Any {
        val c = stepChallenge(call.query("challengeId"))
        val start = parse(call.query("startDate") ?: throw Refused(400, "No date", "Give the week's start"))
        val mine = state.dailySteps[call.user.userId].orEmpty()
        val week = (0 until 7).map { day -> state.format(Date(start.time + day * DAY)).take(10) }
        val inWindow = week.filter { it >= c.startDate.take(10) && it <= c.endDate.take(10) }
        val list = week.map { d ->
            val steps = if (d in inWindow) mine[d] ?: 0 else 0
            mapOf("dateTime" to "${d}T00:00:00", "stepValue" to steps, "color" to if (steps >= state.company.dailyStepTarget) "#2EC4B6" else "#A0AEC0")
        }
        val average = if (inWindow.isEmpty()) 0 else inWindow.sumOf { mine[it] ?: 0 } / inWindow.size
        return mapOf("stepChallengeAverage" to average.toString(), "stepChallengeStepAverageList" to list)
    }

    /** My daily average in the challenge against the week before it; nothing (204) without steps before. */
    private fun increment(call: Call): Any? {
        val c = stepChallenge(call.query("challengeId"))
        val mine = state.dailySteps[call.user.userId].orEmpty()
        val start = c.startDate.take(10)
        val weekBefore = state.format(Date(parse(c.startDate).time - 7 * DAY)).take(10)
        val before = mine.filterKeys { it >= weekBefore && it < start }.values
        val during = mine.filterKeys { it >= start && it <= c.endDate.take(10) }.values
        if (before.isEmpty() || during.isEmpty()) return null
        val was = before.sum() / before.size
        val now = during.sum() / during.size
        val change = if (was == 0) 100 else (now - was) * 100 / was
        return mapOf(
            "value" to "%$change", "ordinal" to "", "icon" to null,
            "description" to if (change >= 0) "more steps a day than before the challenge" else "fewer steps a day than before the challenge",
            "beforeChallenge" to mapOf("info" to "Before the challenge", "value" to "$was"),
            "afterChallenge" to mapOf("info" to "In the challenge", "value" to "$now")
        )
    }

    private fun duel(call: Call): Challenge = challenges.challenge(call.query("duelId") ?: call.query("eventId")).also {
        if (!it.isDuel) throw Refused(400, "Not a duel", "This challenge isn't a duel")
        val me = call.user.userId
        if (it.participants.none { p -> p.userId == me } && me !in it.invited) throw Refused(403, "Not allowed", "This duel is between two other colleagues")
    }

    private fun opponent(duel: Challenge, me: String) =
        (duel.participants.map { it.userId } + duel.invited).first { it != me }

    /** Accepting a duel (or joining an open challenge) by the colleague it invites. */
    private fun accept(call: Call): Any {
        val c = challenges.challenge(call.query("eventId"))
        val me = call.user
        if (c.isDuel && me.userId !in c.invited) throw Refused(403, "Not invited", "Only the challenged colleague can accept this duel")
        if (ended(c)) throw Refused(400, "Challenge over", "This challenge has ended")
        join(c, me.userId)
        val owner = state.users[c.ownerId]!!
        return mapOf(
            "id" to c.id, "title" to c.name, "description" to c.description, "eventType" to c.eventType, "conversationId" to c.conversationId,
            "startDate" to c.startDate, "endDate" to c.endDate, "isOwner" to (c.ownerId == me.userId), "isParticipant" to true,
            "mediaUrl" to (challenges.media(c.mediaUrl) ?: ""), "participantCount" to c.participants.size,
            "participants" to c.participants.map { mapOf("userId" to it.userId, "name" to state.users[it.userId]!!.name) },
            "userName" to owner.name, "userProfilePhotoUrl" to (challenges.media(owner.profilePhotoUrl) ?: ""), "videoUrl" to ""
        )
    }

    private fun duelHeader(duel: Challenge, me: User): Any {
        val other = state.users[opponent(duel, me.userId)]!!
        fun steps(id: String) = duel.participants.firstOrNull { it.userId == id }?.value ?: 0
        val total = steps(me.userId) + steps(other.userId)
        return mapOf(
            "duelId" to duel.id, "startDate" to duel.startDate, "endDate" to duel.endDate,
            "duelTime" to ((parse(duel.endDate).time - parse(duel.startDate).time) / HOUR).toInt(),
            "loginUserId" to me.userId, "loginUsername" to me.name, "loginUserProfilePhotoUrl" to (challenges.media(me.profilePhotoUrl) ?: ""),
            "loginUserStepValue" to steps(me.userId), "otherUserId" to other.userId, "otherUsername" to other.name,
            "otherUserProfilePhotoUrl" to (challenges.media(other.profilePhotoUrl) ?: ""), "otherUserStepValue" to steps(other.userId),
            "totalStepValue" to total, "distance" to total * STRIDE_KM, "showPopup" to (me.userId in duel.invited)
        )
    }

    /** The user's steps on each day of the duel (at most its first seven). */
    private fun days(duel: Challenge, userId: String): List<Map<String, Any>> {
        val mine = state.dailySteps[userId].orEmpty()
        val start = parse(duel.startDate)
        val count = ((parse(duel.endDate).time - start.time + DAY - 1) / DAY).toInt().coerceIn(1, 7)
        return (0 until count).map { i ->
            val d = state.format(Date(start.time + i * DAY)).take(10)
            mapOf("dateTime" to "${d}T00:00:00", "stepValue" to (mine[d] ?: 0))
        }
    }

    private fun parse(date: String): Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date.take(19))
        ?: throw Refused(400, "Invalid date", "Dates are yyyy-MM-ddTHH:mm:ss")

    private fun age(birthDate: String?): Int {
        val born = birthDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) } ?: return 0
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = born }
        return now.get(Calendar.YEAR) - then.get(Calendar.YEAR) -
            if (now.get(Calendar.DAY_OF_YEAR) < then.get(Calendar.DAY_OF_YEAR)) 1 else 0
    }

    companion object {
        const val STEP = 1
        /** Whom a new challenge can invite: chosen colleagues, or one of the groups whole. */
        val INVITE_ITEMS = listOf("Choose colleagues", "People I follow", "My department", "My location")
        const val LOOK_BACK_DAYS = 7
        const val HOUR = 3_600_000L
        const val DAY = 24 * HOUR
        /** Kilometres a step covers on average. */
        const val STRIDE_KM = 0.000762
    }
}
