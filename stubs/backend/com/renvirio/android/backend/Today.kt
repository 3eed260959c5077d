package com.renvirio.android.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** What Today shows: the seeded company feed, surveys and dashboard, and what users do there. */
class TodayState(seed: JsonObject) {
    private val today: JsonObject = seed.getAsJsonObject("today") ?: JsonObject()
    val header: JsonObject = today.getAsJsonObject("header") ?: JsonObject()
    val banners: JsonArray = today.getAsJsonArray("banners") ?: JsonArray()
    val contents: JsonArray = today.getAsJsonArray("popularContents") ?: JsonArray()
    val activityItems: JsonArray = today.getAsJsonArray("activityItems") ?: JsonArray()
    val specialists: JsonArray = today.getAsJsonArray("specialists") ?: JsonArray()
    var globalChallenge: JsonObject? = today.getAsJsonObject("globalChallenge")
    val moodSuggestions: JsonObject = today.getAsJsonObject("moodSuggestions") ?: JsonObject()
    val suggestedActivities: JsonArray = today.getAsJsonArray("suggestedActivities") ?: JsonArray()
    val unfairApps: List<String> = (today.getAsJsonArray("unfairApps") ?: JsonArray()).map { it.asString }
    val surveys: List<JsonObject> = (today.getAsJsonArray("surveys") ?: JsonArray()).map { it.asJsonObject }
    val feed: List<JsonObject> = (today.getAsJsonArray("feed") ?: JsonArray()).map { it.asJsonObject }

    /** Per post: who likes it. Per survey: each user's answer (an option id, a star value or a text). */
    val likes = HashMap<String, MutableSet<String>>()
    val answers = HashMap<String, LinkedHashMap<String, String>>()
    val moods = mutableListOf<Mood>()
    val pushHandles = HashMap<String, String>()
    val unfairAppUsage = HashMap<String, List<String>>()
}

class Mood(val id: String, val userId: String, val type: Int, var value: Int, val day: String, var comment: String? = null)

/** Today, old and new: company header, banners, mood, surveys, feed and likes, push registration. */
class Today(private val backend: Backend) {
    private val state = backend.state
    private val today = state.today

    fun register() {
        backend.route("GET", "/api/companies/GetCompanyHeader") { it.user; header() }
        backend.route("GET", "/api/Contents/GetCompanyBanners") { it.user; today.banners }
        backend.route("GET", "/api/contents/GetPopularContents") {
            it.user; today.contents.sortedByDescending { c -> c.asJsonObject.get("readCount")?.asInt ?: 0 }
        }
        backend.route("GET", "/api/Social/GetActivityItems") { it.user; today.activityItems }
        backend.route("GET", "/api/Global/GetGlobalChallenge") { it.user; today.globalChallenge }
        backend.route("GET", "/api/Specialists/GetSpecialists") { call ->
            call.user
            val size = call.query("pageSize")?.toIntOrNull() ?: 20
            val page = call.query("pageNumber")?.toIntOrNull() ?: 1
            today.specialists.drop((page - 1) * size).take(size)
        }
        backend.route("GET", "/api/Users/GetDailyMood") { dailyMood(it.user) }
        backend.route("GET", "/api/Todays/GetDailyMood") { dailyMoodToday(it.user) }
        backend.route("GET", "/api/Users/CreateDailyMood") { createDailyMood(it) }
        backend.route("GET", "/api/Users/UpdateDailyMoodComment") { updateDailyMoodComment(it) }
        // the daily question comes over the hub: the mood (3) while none is logged today, else the sleep (4)
        backend.route("GET", "/api/Users/AskDaily") { call ->
            val user = call.user
            val type = listOf(0, 1).firstOrNull { type -> today.moods.none { it.userId == user.userId && it.type == type && it.day == day() } }
            type?.let { state.messages.popup(user.userId, mapOf("userId" to user.userId, "notificationType" to 3 + it)) }
            if (type == null) "Nothing to ask today" else "Asked"
        }
        backend.route("GET", "/api/Surveys/GetTodaySurveys") { call ->
            val user = call.user
            today.surveys.filter { !it.has("feedOnly") }.map { survey(it, user) }
        }
        backend.route("POST", "/api/Surveys/AnswerPoll") { answerPoll(it) }
        backend.route("POST", "/api/Surveys/AnswerStarOrTextPoll") { answerStarOrText(it) }
        backend.route("GET", "/api/Todays/GetFeed") { feed(it) }
        backend.route("GET", "/api/Todays/LikeFeedActivity") { like(it) }
        backend.route("POST", "/api/Auth/PushNotificationRegistration") { call ->
            val handle = call.string("handle")
            if (handle.isNullOrBlank()) throw Refused(400, "Token required", "The push token is missing")
            today.pushHandles[call.user.userId] = handle
            "registered"
        }
        backend.route("GET", "/api/Users/GetUnfairApps") { it.user; today.unfairApps }
        backend.route("POST", "/api/Users/AddUserUnfairAppUsage") { call ->
            val apps = Backend.gson.fromJson(call.request.body.clone().readUtf8(), Array<String>::class.java).toList()
            today.unfairAppUsage[call.user.userId] = apps
            apps
        }
    }

    private fun header(): Any {
        val header = today.header.deepCopy()
        header.addProperty("companyId", state.company.id)
        header.addProperty("companyName", state.company.name)
        header.addProperty("userCount", state.users.size)
        header.addProperty("specialistCount", today.specialists.size())
        return header
    }

    private fun day() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    private fun moodOfToday(user: User) = today.moods.lastOrNull { it.userId == user.userId && it.type == 0 && it.day == day() }

    private fun suggestionOf(mood: Mood?) = mood?.let { today.moodSuggestions.get(it.value.toString())?.asString }

    private fun dailyMood(user: User): Any {
        val mood = moodOfToday(user)
        return mapOf(
            "hasSuggestion" to (suggestionOf(mood) != null), "moodType" to 0, "moodValue" to mood?.value,
            "suggestionText" to suggestionOf(mood), "brandingText" to today.header.get("brandingText")?.asString,
            "showMoodTooltip" to (mood == null)
        )
    }

    private fun dailyMoodToday(user: User): Any {
        val mood = moodOfToday(user)
        return mapOf(
            "brandingText" to today.header.get("brandingText")?.asString, "hasSuggestion" to (mood != null),
            "moodType" to 0, "moodValue" to mood?.value, "showMoodTooltip" to (mood == null),
            "firstName" to user.firstname, "suggestionText" to suggestionOf(mood),
            "suggestedActivityList" to if (mood != null) today.suggestedActivities else JsonArray()
        )
    }

    private fun createDailyMood(call: Call): Any {
        val user = call.user
        val type = call.query("type")?.toIntOrNull()
        val value = call.query("moodValue")?.toIntOrNull()
        if (type !in 0..1 || value !in 1..5) throw Refused(400, "Invalid mood", "Pick a mood from 1 to 5")
        val mood = today.moods.lastOrNull { it.userId == user.userId && it.type == type && it.day == day() }
            ?.also { it.value = value!! }
            ?: Mood(state.newId(), user.userId, type!!, value!!, day()).also { today.moods.add(it) }
        // the hub asks for a comment on it (UpdateDailyMoodComment), which the app sends with the mood's id
        val popup = mapOf("userId" to user.userId, "notificationType" to 8, "actionId" to mood.id, "description" to "Why do you feel this way?")
        state.messages.popup(user.userId, popup)
        return mapOf(
            "cretaedDate" to state.now(), "id" to mood.id, "moodType" to mood.type.toString(),
            "moodValue" to mood.value, "userId" to user.userId, "userName" to user.name
        )
    }

    private fun updateDailyMoodComment(call: Call): Any {
        val user = call.user
        val mood = today.moods.firstOrNull { it.id == call.query("dailyMoodId") && it.userId == user.userId }
            ?: throw Refused(404, "Not found", "No such mood")
        mood.comment = call.query("comment")
        return mapOf("success" to true, "message" to "Saved")
    }

    private fun surveyById(id: String?) = today.surveys.firstOrNull { it.get("userSurveyId").asString == id }
        ?: throw Refused(404, "Not found", "No such survey")

    /** The survey as [user] sees it: answered or not, with the options' shares of the answers. */
    private fun survey(seed: JsonObject, user: User): JsonObject {
        val survey = seed.deepCopy()
        survey.remove("feedOnly")
        val answers = today.answers[seed.get("userSurveyId").asString].orEmpty()
        val mine = answers[user.userId]
        survey.addProperty("answeredCount", answers.size)
        survey.addProperty("isAnswered", mine != null)
        survey.getAsJsonObject("surveyQuestion")?.getAsJsonArray("surveyQuestionOptions")?.forEach {
            val option = it.asJsonObject
            val id = option.get("id").asString
            val share = if (answers.isEmpty()) 0.0 else 100.0 * answers.values.count { a -> a == id } / answers.size
            option.addProperty("percent", String.format(Locale.US, "%.2f", share))
            option.addProperty("isSelected", mine == id)
        }
        return survey
    }

    private fun answerPoll(call: Call): Any {
        val user = call.user
        val seed = surveyById(call.string("userSurveyId"))
        val option = call.string("surveyQuestionOptionId")
        val options = seed.getAsJsonObject("surveyQuestion").getAsJsonArray("surveyQuestionOptions")
        if (options.none { it.asJsonObject.get("id").asString == option })
            throw Refused(400, "Invalid answer", "Pick one of the poll's options")
        return answer(seed, user, option!!)
    }

    private fun answerStarOrText(call: Call): Any {
        val user = call.user
        val seed = surveyById(call.string("userSurveyId"))
        val value = call.string("value")?.trim()
        val stars = when (seed.getAsJsonObject("surveyQuestion").get("questionType").asInt) {
            5 -> 5
            6 -> 10
            else -> null
        }
        if (value.isNullOrEmpty() || (stars != null && value.toIntOrNull() !in 1..stars))
            throw Refused(400, "Invalid answer", if (stars != null) "Give 1 to $stars stars" else "Write an answer")
        return answer(seed, user, value)
    }

    private fun answer(seed: JsonObject, user: User, value: String): Any {
        val answers = today.answers.getOrPut(seed.get("userSurveyId").asString) { LinkedHashMap() }
        if (answers.containsKey(user.userId)) throw Refused(400, "Already answered", "You have answered this survey")
        answers[user.userId] = value
        return survey(seed, user)
    }

    private fun feed(call: Call): Any {
        val user = call.user
        val size = call.query("pageSize")?.toIntOrNull() ?: 20
        val page = call.query("pageNumber")?.toIntOrNull() ?: 1
        return today.feed.drop((page - 1) * size).take(size).map { post(it, user) }
    }

    private fun post(seed: JsonObject, user: User): JsonObject {
        val post = seed.deepCopy()
        val likes = today.likes[seed.get("cardActionId").asString].orEmpty()
        post.addProperty("likeCount", (seed.get("likeCount")?.asInt ?: 0) + likes.size)
        post.addProperty("isLiked", user.userId in likes)
        seed.get("surveyId")?.asString?.let { id ->
            val survey = survey(surveyById(id), user)
            post.add("survey", survey)
            post.addProperty("surveyQuestionId", survey.getAsJsonObject("surveyQuestion").get("id").asString)
            post.addProperty("isSurveyFilled", survey.get("isAnswered").asBoolean)
        }
        return post
    }

    private fun like(call: Call): Any {
        val user = call.user
        val id = call.query("id")
        today.feed.firstOrNull { it.get("cardActionId").asString == id }
            ?: throw Refused(404, "Not found", "No such post")
        val likes = today.likes.getOrPut(id!!) { mutableSetOf() }
        return if (likes.remove(user.userId)) "unliked" else "liked".also { likes.add(user.userId) }
    }
}
