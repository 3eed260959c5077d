package com.renvirio.android.backend

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Water glasses a user logged on the profile or synced from the phone's fitness history, by day ("yyyy-MM-dd"). */
class ProfileState(seed: com.google.gson.JsonObject) {
    val water = HashMap<String, MutableMap<String, Int>>()
    /** The glasses [userId] logged from [day] ("yyyy-MM-dd") on. */
    fun glassesSince(userId: String, day: String) = water[userId].orEmpty().filterKeys { it >= day }.values.sum()
    /** The interests the company offers (seeded) and those each user chose. */
    val interestCatalog: MutableList<Interest> = (seed.getAsJsonArray("interests") ?: com.google.gson.JsonArray()).mapTo(mutableListOf()) { Backend.gson.fromJson(it, Interest::class.java) }
    val interests = HashMap<String, List<String>>()

    /** The catalog with what [user] chose marked. */
    fun of(user: User) = interestCatalog.map { it.copy(isChooseInterest = it.interestId in interests[user.userId].orEmpty()) }

    /** [user] keeps the chosen interests of [sent] and those typed in, which join the catalog. */
    fun choose(user: User, sent: com.google.gson.JsonArray, newId: () -> String) {
        interests[user.userId] = sent.map { it.asJsonObject }.mapNotNull { item ->
            val flag = { name: String -> item.get(name)?.takeUnless { it.isJsonNull }?.asBoolean == true }
            val name = item.get("name")?.takeUnless { it.isJsonNull }?.asString
            when {
                flag("isNewData") -> {
                    if (name.isNullOrBlank()) throw Refused(400, "No name", "Name the interest")
                    (interestCatalog.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: Interest(newId(), name, null, null).also { interestCatalog += it }).interestId
                }
                flag("isChooseInterest") -> interestCatalog.firstOrNull { it.interestId == item.get("interestId")?.asString }?.interestId
                    ?: throw Refused(400, "Unknown interest", "No such interest")
                else -> null
            }
        }
    }
}

data class Interest(val interestId: String, val name: String, val bgColor: String?, val fontColor: String?, val isChooseInterest: Boolean = false)

/**
 * My profile: the header (name, photo, follow counts from the follows held), coming actions (duels the
 * user is invited to, coming appointments), appointment limits, the user's daily mood and sleep, water
 * logged today; the measurements tab's week of steps, water, mood and sleep, its weekly summary and the surveys completed.
 */
class Profile(private val backend: Backend) {
    private val state = backend.state
    private val challenges = Challenges(backend)
    private val gamification = Gamification(backend)
    private val specialists = Specialists(backend)

    fun register() {
        backend.route("GET", "/api/Users/GetMyProfileHeader") { call -> header(call.user, call.user) }
        backend.route("GET", "/api/Users/GetMyComingActions") { call ->
            val me = call.user.userId
            state.challenges.filter { it.isDuel && me in it.invited && it.isClosed == 0 }.map {
                mapOf("comingActionType" to "Duel", "id" to it.id, "title" to it.name, "startTime" to it.startDate,
                    "description" to state.users[it.ownerId]?.name, "canDelete" to false, "isVideoCallAllowed" to false)
            } + specialists.upcoming(call.user).sortedBy { it.start }.map { a ->
                // a coming appointment can be cancelled, and its call joined (as Today offers it)
                val spec = specialists.specialist(a.specialistId)
                mapOf("comingActionType" to "Appointment", "id" to a.id, "title" to spec.get("name").asString, "startTime" to a.start,
                    "description" to spec.get("title").asString, "canDelete" to true, "isVideoCallAllowed" to true)
            }
        }
        backend.route("GET", "/api/Users/GetMyDailyMood") { call ->
            val moods = state.today.moods.filter { it.userId == call.user.userId }
            fun of(type: Int) = moods.filter { it.type == type }.map { mapOf("dataList" to it.value, "dateTimes" to it.day) }
            mapOf("dailyMoods" to of(0), "dailySleeps" to of(1))
        }
        backend.route("GET", "/api/Users/GetMyDailyWater") { call ->
            mapOf("value" to (state.profile.water[call.user.userId]?.get(day()) ?: 0) * 0.2)
        }
        backend.route("POST", "/api/Users/AddUserWaterData") { call ->
            val user = call.user
            val items = call.json().getAsJsonArray("userWaterInformations")
            if (items == null || items.size() == 0) throw Refused(400, "No water", "Add at least one glass")
            // a negative value takes glasses off that day (the minus button), never below none
            items.map { it.asJsonObject }.map { item ->
                val glasses = item.get("value")?.takeUnless { it.isJsonNull }?.asInt ?: 0
                if (glasses == 0) throw Refused(400, "No water", "Add at least one glass")
                val date = item.get("date")?.takeUnless { it.isJsonNull }?.asString ?: state.now()
                val days = state.profile.water.getOrPut(user.userId) { HashMap() }
                days[date.take(10)] = maxOf(0, (days[date.take(10)] ?: 0) + glasses)
                mapOf("id" to state.newId(), "userId" to user.userId, "date" to date, "value" to glasses)
            }.also { logged -> if (logged.any { it["value"] as Int > 0 }) gamification.earn(user, "Water") }
        }
        // the steps synced from the phone, a day a row, latest first
        backend.route("GET", "/api/Users/GetUserStepInformations") { call ->
            val days = state.dailySteps[call.user.userId].orEmpty().entries.sortedByDescending { it.key }
            challenges.page(call, days).map { mapOf("date" to "${it.key}T00:00:00", "value" to it.value, "userId" to call.user.userId) }
        }
        // the measurements tab: a week from startDate of the steps synced, litres of water logged, moods and sleeps logged
        backend.route("GET", "/api/Users/GetUserProfileStepGraphic") { call -> graphic(call, "%.0f") { state.dailySteps[call.user.userId]?.get(it)?.toDouble() } }
        backend.route("GET", "/api/Users/GetUserProfileWaterGraphic") { call -> graphic(call, "%.1f") { state.profile.water[call.user.userId]?.get(it)?.times(0.2) } }
        backend.route("GET", "/api/Users/GetUserProfileMoodGraphic") { call -> graphic(call, "%.1f") { mood(call.user, 0, it) } }
        backend.route("GET", "/api/Users/GetUserProfileSleepGraphic") { call -> graphic(call, "%.1f") { mood(call.user, 1, it) } }
        backend.route("GET", "/api/Users/GetWeeklySummary") { call ->
            val me = call.user.userId
            val week = (-6..0).map { shift(day(), it) }
            val steps = week.sumOf { state.dailySteps[me]?.get(it) ?: 0 }
            val litres = week.sumOf { state.profile.water[me]?.get(it) ?: 0 } * 0.2
            val moods = week.count { mood(call.user, 0, it) != null }
            val text = String.format(Locale.US, "You walked %d steps, drank %.1f L of water and logged your mood on %d of 7 days.", steps, litres, moods)
            mapOf("title" to "Your last 7 days", "description" to text, "htmlText" to "<p>$text</p>")
        }
        // the surveys the user completed
        backend.route("GET", "/api/Users/GetUserProfileSurveys") { call ->
            state.specialists.surveys.filter { state.specialists.finished.containsKey(it.get("id").asString to call.user.userId) }.map {
                mapOf("userSurveyId" to it.get("id").asString, "title" to it.get("surveyName").asString, "description" to it.get("surveyDescription").asString)
            }
        }
        backend.route("GET", "/api/Users/GetUserProfileHeader") { call -> header(other(call, "profileUserId"), call.user) }
        // what the colleague did lately: the challenges they joined, newest first
        backend.route("GET", "/api/Users/GetUserRecentlyActivities") { call ->
            val user = other(call)
            state.challenges.filter { c -> c.participants.any { it.userId == user.userId } }.sortedByDescending { it.startDate }.map {
                mapOf("actionId" to it.id, "actionType" to it.eventType, "actionText" to it.name, "title" to it.name,
                    "description" to it.description, "createdTime" to it.startDate, "photoUrl" to it.mediaUrl)
            }
        }
        // clubs' members aren't held by the stand-in: a colleague's popular clubs are none
        backend.route("GET", "/api/Groups/GetUserPopularClubs") { call -> other(call); emptyList<Any>() }
        backend.route("GET", "/api/Users/GetUserInterests") { call ->
            val chosen = state.profile.interests[other(call).userId].orEmpty()
            state.profile.interestCatalog.filter { it.interestId in chosen }.map { it.copy(isChooseInterest = true) }
        }
        backend.route("GET", "/api/Users/GetFollowers") { call ->
            val user = other(call)
            challenges.page(call, state.follows.filter { it.second == user.userId }.mapNotNull { state.users[it.first] }).map { challenges.colleague(it, call.user) }
        }
        backend.route("GET", "/api/Users/GetFollowings") { call ->
            val user = other(call)
            challenges.page(call, state.follows.filter { it.first == user.userId }.mapNotNull { state.users[it.second] }).map { challenges.colleague(it, call.user) }
        }
        // challenges the colleague finished
        backend.route("GET", "/api/Users/GetMyFriendAchievements") { call ->
            val user = other(call)
            state.challenges.filter { c -> c.isClosed == 1 && c.participants.any { it.userId == user.userId } }
                .map { mapOf("text" to "${user.firstname} finished ${it.name}", "photoUrl" to it.mediaUrl) }
        }
    }

    private fun other(call: Call, name: String = "userId"): User = call.user.let {
        state.users[call.query(name)] ?: throw Refused(404, "Not found", "No such colleague")
    }

    fun header(user: User, viewer: User) = mapOf(
        "userId" to user.userId, "firstName" to user.firstname, "lastName" to user.lastname, "fullName" to user.name,
        "title" to user.title, "bio" to user.bio, "location" to user.location, "profilePhotoUrl" to user.profilePhotoUrl,
        "followCount" to state.follows.count { it.first == user.userId },
        "followerCount" to state.follows.count { it.second == user.userId },
        "isFollowed" to if ((viewer.userId to user.userId) in state.follows) 1 else 0,
        "challengeCount" to state.challenges.count { c -> c.participants.any { it.userId == user.userId } }
    )

    private fun day() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    private fun mood(user: User, type: Int, day: String) =
        state.today.moods.lastOrNull { it.userId == user.userId && it.type == type && it.day == day }?.value?.toDouble()

    /** [day] ("yyyy-MM-dd") moved by [days]. */
    private fun shift(day: String, days: Int): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return format.format(Calendar.getInstance().apply { time = format.parse(day)!!; add(Calendar.DAY_OF_MONTH, days) }.time)
    }

    /** The seven days from the call's startDate, 0 where nothing was held; the average of the days that hold a value. */
    private fun graphic(call: Call, format: String, value: (String) -> Double?): Map<String, Any?> {
        val start = call.query("startDate")?.take(10)?.takeIf { Regex("\\d{4}-\\d{2}-\\d{2}").matches(it) }
            ?: throw Refused(400, "Invalid date", "Send the week's start date")
        val week = (0..6).map { shift(start, it) }.map { it to value(it) }
        val held = week.mapNotNull { it.second }
        return mapOf("myWeeklyDataList" to week.map { mapOf("dateTime" to "${it.first}T00:00:00", "moodValue" to (it.second ?: 0.0)) },
            "weeklyAverage" to String.format(Locale.US, format, if (held.isEmpty()) 0.0 else held.average()), "monthlyAverage" to null)
    }
}
