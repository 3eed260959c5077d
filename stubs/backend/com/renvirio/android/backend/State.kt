package com.renvirio.android.backend

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/** What the stand-in holds: seeded from seed.json, then changed by what the app sends. */
class State(seed: JsonObject) {
    val company: Company = Backend.gson.fromJson(seed.get("company"), Company::class.java)
    val app: AppVersions = Backend.gson.fromJson(seed.get("app"), AppVersions::class.java)
    val gdprForms: List<GdprForm> = seed.getAsJsonArray("gdprForms").map { Backend.gson.fromJson(it, GdprForm::class.java) }
    val entries = mutableListOf<Pair<String, JsonObject>>()
    val users = LinkedHashMap<String, User>()
    val tokens = HashMap<String, String>()
    val content = ContentState(seed)
    val branches: List<Branch> = seed.getAsJsonArray("branches").map { Backend.gson.fromJson(it, Branch::class.java) }
    val contentSubCategories: List<ContentSubCategory> =
        seed.getAsJsonArray("contentSubCategories").map { Backend.gson.fromJson(it, ContentSubCategory::class.java) }
    /** The e-mail addresses a password reset link was sent to. */
    val passwordResets = mutableListOf<String>()
    val today = TodayState(seed)
    val notifications = NotificationsState(seed)
    val social = SocialState(seed)
    val suggestions: List<Suggestion> = seed.getAsJsonArray("challengeSuggestions").map { Backend.gson.fromJson(it, Suggestion::class.java) }
    val challenges: MutableList<Challenge> = seed.getAsJsonArray("challenges").mapTo(mutableListOf()) { Backend.gson.fromJson(it, Challenge::class.java) }
    val comments: MutableList<Comment> = seed.getAsJsonArray("comments").mapTo(mutableListOf()) { Backend.gson.fromJson(it, Comment::class.java) }
    /** (follower, followed) */
    val follows = mutableSetOf<Pair<String, String>>()
    val uploads = HashMap<String, ByteArray>()
    /** The photos and videos shared in photo and video challenges; a video challenge's own video by challenge id. */
    val mediaEntries: MutableList<MediaEntry> = seed.getAsJsonArray("mediaEntries").mapTo(mutableListOf()) { Backend.gson.fromJson(it, MediaEntry::class.java) }
    val challengeVideos = HashMap<String, String>()
    val settings = SettingsState(seed)
    /** Steps by user and day ("yyyy-MM-dd"), as the app sends them from the phone's fitness history. */
    val dailySteps = HashMap<String, MutableMap<String, Int>>()
    /** The company's rules for step challenges, as its admins wrote them. */
    val stepRules: List<com.google.gson.JsonObject> = (seed.getAsJsonArray("stepChallengeRules") ?: com.google.gson.JsonArray()).map { it.asJsonObject }
    val messages = MessagesState(seed, settings.conversations)
    val profile = ProfileState(seed)
    val gamification = GamificationState(seed)
    /** Map challenges: the routes walked and the photos shared on them. */
    val routes = mutableListOf<Route>()
    val routeImages = mutableListOf<RouteImage>()
    val improve = ImproveState(seed)
    /** Events and clubs' webinars, and the templates for each. */
    val events: MutableList<Event> = (seed.getAsJsonArray("events") ?: com.google.gson.JsonArray()).mapTo(mutableListOf()) { Backend.gson.fromJson(it, Event::class.java) }
    val eventSuggestions: List<Suggestion> = (seed.getAsJsonArray("eventSuggestions") ?: com.google.gson.JsonArray()).map { Backend.gson.fromJson(it, Suggestion::class.java) }
    val webinarSuggestions: List<Suggestion> = (seed.getAsJsonArray("webinarSuggestions") ?: com.google.gson.JsonArray()).map { Backend.gson.fromJson(it, Suggestion::class.java) }
    /** The last carbon footprint calculated for each user, by user id. */
    val carbonFootprints = HashMap<String, Map<String, Double>>()
    val market = MarketState(seed)
    val clubs: MutableList<Club> = (seed.getAsJsonArray("clubs") ?: com.google.gson.JsonArray()).mapTo(mutableListOf()) { Backend.gson.fromJson(it, Club::class.java) }
    val specialists = SpecialistsState(seed)
    val videoCalls = VideoCallsState(seed)
    val clubSuggestions: List<Suggestion> = (seed.getAsJsonArray("clubSuggestions") ?: com.google.gson.JsonArray()).map { Backend.gson.fromJson(it, Suggestion::class.java) }
    val liveStreams: MutableList<LiveStream> = (seed.getAsJsonArray("liveStreams") ?: com.google.gson.JsonArray()).mapTo(mutableListOf()) { Backend.gson.fromJson(it, LiveStream::class.java) }

    init {
        seed.getAsJsonArray("users").forEach {
            val user = Backend.gson.fromJson(it, User::class.java)
            users[user.userId] = user
        }
    }

    fun userByEmail(email: String?): User? = users.values.firstOrNull { it.email.equals(email, ignoreCase = true) }

    fun newId(): String = UUID.randomUUID().toString()

    fun issueToken(user: User): String = newId().also { tokens[it] = user.userId }

    fun now(): String = format(Date())

    fun format(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date)
}

class Company(
    val id: String,
    val name: String,
    val companyCode: String,
    val emailDomains: List<String>,
    var showNewToday: Boolean,
    var hasMarket: Boolean,
    var showMarketing: Boolean,
    var showAbroad: Boolean,
    /** E-mail domains that sign in through the company's Microsoft tenant, and its application id there. */
    val singleSignOnDomains: List<String>,
    val microsoftClientId: String,
    /** Steps a day the company asks of a step challenge's participants. */
    val dailyStepTarget: Int,
    /** Whether chats may carry files. */
    var chatAttachments: Boolean
)

/** The app versions the company's admins publish: older than minimum must update, older than latest may. */
class AppVersions(var latestVersion: String, var minimumVersion: String)

class GdprForm(val id: String, val gdprType: Int, val language: String, val name: String, val description: String)

class Branch(val id: String, val name: String, val code: String, val subBranches: List<SubBranch>)

class SubBranch(val id: String, val name: String, val code: String)

class ContentSubCategory(val id: String, val name: String, val order: Int)

class User(
    val userId: String,
    var email: String,
    var password: String,
    var firstname: String? = null,
    var lastname: String? = null,
    var language: String? = "en",
    var isDataSet: Boolean = false,
    var gdprApproved: Boolean = false,
    var title: String? = null,
    var bio: String? = null,
    var profilePhotoUrl: String? = null,
    /** Registered and not yet confirmed from the e-mail the backend sent. */
    var awaitsConfirmation: Boolean = false,
    var gender: Int? = null,
    var birthDate: String? = null,
    var department: String? = null,
    var location: String? = null,
    var branchId: String? = null,
    var subBranchId: String? = null,
    var goodHabits: List<String>? = null,
    var badHabits: List<String>? = null
) {
    val name get() = listOfNotNull(firstname, lastname).joinToString(" ")
    /** The language translations are shown to the user in: theirs, else English. */
    val translationTarget get() = language ?: "en"
}
