package com.renvirio.android.backend

/**
 * Water challenges: creating one, its detail, joining with a daily target of glasses (leaving
 * again), today's glasses and logging one more. Each participant's glasses are kept per day
 * ([ChallengeParticipant.glasses]); the leaderboard's standing is computed from them and the target.
 * The water the phone's fitness history holds comes in by day from the app's Fit sync and counts for
 * the profile's days ([ProfileState.water]) and the days of the water challenges the user is in.
 */
class Water(private val backend: Backend) {
    private val state = backend.state
    private val steps = Steps(backend)

    fun register() {
        backend.route("GET", "/api/Events/GetChallengeSuggestion") { call ->
            val s = state.suggestions.firstOrNull { it.id == call.query("suggestionId") }
                ?: throw Refused(404, "Not found", "No such suggestion")
            s.copy(coverMediaUrl = media(s.coverMediaUrl), mediaModels = s.mediaModels.map {
                it as Map<*, *>
                mapOf("mediaFileId" to it["mediaFileId"], "mediaFileUrl" to media(it["mediaFileUrl"] as String?))
            })
        }
        backend.route("POST", "/api/Events/CreateWaterChallenge") { call -> Challenges(backend).create(call, WATER) }
        backend.route("GET", "/api/Events/GetChallengeDetail") { call -> detail(challenge(call.query("eventId")), call.user) }
        backend.route("GET", "/api/Events/AddUserToWaterChallenge") { call ->
            val c = water(call.query("eventId"))
            val me = call.user.userId
            if (!c.participants.removeIf { it.userId == me }) {
                if (state.now() > c.endDate) throw Refused(400, "Challenge is over", "You can join only until the challenge ends")
                val target = call.query("target")?.toIntOrNull() ?: 0
                if (target !in 8..25) throw Refused(400, "Invalid target", "Choose between 8 and 25 glasses a day")
                c.participants.add(ChallengeParticipant(userId = me, target = target))
            }
            detail(c, call.user)
        }
        backend.route("GET", "/api/Events/GetTodaysWaterData") { call ->
            val c = water(call.query("challengeId"))
            val p = participant(c, call.user)
            mapOf("challengeId" to c.id, "target" to p.target, "value" to (p.glasses[today()] ?: 0))
        }
        backend.route("GET", "/api/Events/SetWaterChallengeData") { call ->
            val c = water(call.query("challengeId"))
            val p = participant(c, call.user)
            if (!running(c)) throw Refused(400, "Challenge is over", "Glasses count only while the challenge runs")
            p.glasses[today()] = (p.glasses[today()] ?: 0) + 1
            standing(p)
            "saved"
        }
        // the Fit sync: from the last day water was held the phone sends what its history holds, in millilitres a day
        backend.route("GET", "/api/Users/GetUserLastWaterDate") { call ->
            steps.synced(state.profile.water[call.user.userId], call.user.userId, steps.lookBackDay())
        }
        backend.route("POST", "/api/Users/AddUserWaterInformation") { call ->
            val me = call.user.userId
            val sent = call.json().getAsJsonArray("userWaterInformations") ?: throw Refused(400, "No water", "Send the water by day")
            val days = state.profile.water.getOrPut(me) { HashMap() }
            sent.map { it.asJsonObject }.forEach { item ->
                val day = item.get("date").asString.take(10)
                // a glass is 0.2 L; the history holds the glasses logged in the app as well, so a day keeps the larger count
                val glasses = Math.round(item.get("value").asInt / 200.0).toInt()
                days[day] = maxOf(days[day] ?: 0, glasses)
                state.challenges.filter { it.eventType == WATER && day in it.startDate.take(10)..it.endDate.take(10) }
                    .mapNotNull { c -> c.participants.firstOrNull { it.userId == me } }
                    .forEach { p -> p.glasses[day] = maxOf(p.glasses[day] ?: 0, glasses); standing(p) }
            }
            steps.synced(days, me)
        }
    }

    /** A participant's standing: days the target was met, days logged, mean share of the target reached a day. */
    private fun standing(p: ChallengeParticipant) {
        p.value = p.glasses.values.count { it >= p.target }
        p.time = p.glasses.size
        p.percent = p.glasses.values.sumOf { minOf(it, p.target) } * 100 / (p.target * p.time)
    }

    private fun challenge(id: String?) = state.challenges.firstOrNull { it.id == id }
        ?: throw Refused(404, "Not found", "No such challenge")

    private fun water(id: String?) = challenge(id).also {
        if (it.eventType != WATER) throw Refused(400, "Not a water challenge", "This challenge has no water data")
    }

    private fun participant(c: Challenge, user: User) = c.participants.firstOrNull { it.userId == user.userId }
        ?: throw Refused(403, "Not joined", "Join the challenge first")

    private fun running(c: Challenge) = state.now().let { it >= c.startDate && it <= c.endDate }

    private fun media(path: String?) = path?.let { if (it.startsWith("/")) backend.baseUrl + it else it }

    private fun today() = state.now().substring(0, 10)

    private fun detail(c: Challenge, me: User): Map<String, Any?> {
        val owner = state.users[c.ownerId]
        return mapOf(
            "id" to c.id, "title" to c.name, "description" to c.description, "eventType" to c.eventType,
            "startDate" to c.startDate, "endDate" to c.endDate, "mediaUrl" to media(c.mediaUrl),
            "conversationId" to c.conversationId, "userName" to owner?.name,
            "userProfilePhotoUrl" to media(owner?.profilePhotoUrl),
            "isOwner" to (c.ownerId == me.userId), "isParticipant" to c.participants.any { it.userId == me.userId },
            "participantCount" to c.participants.size,
            "participants" to c.participants.take(3).map {
                mapOf("userId" to it.userId, "name" to state.users[it.userId]?.name, "mediaFileUrl" to media(state.users[it.userId]?.profilePhotoUrl),
                    "challangeValue" to it.value, "challangeTime" to it.time)
            },
            "isNotificationPermitted" to true, "canTranslate" to c.translations.containsKey(me.translationTarget), "hasFilter" to true
        )
    }

    companion object {
        const val WATER = 4
    }
}
