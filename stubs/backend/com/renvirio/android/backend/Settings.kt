package com.renvirio.android.backend

import com.google.gson.JsonObject

/** What the settings screens read and change: seeded by the company's admins, then per user. */
class SettingsState(seed: JsonObject) {
    private val settings = seed.getAsJsonObject("settings")
    val languages: List<Language> = settings.getAsJsonArray("languages").map { Backend.gson.fromJson(it, Language::class.java) }
    val faqs: List<Faq> = settings.getAsJsonArray("faqs").map { Backend.gson.fromJson(it, Faq::class.java) }
    val notificationGroups: List<NotificationGroup> =
        settings.getAsJsonArray("notificationGroups").map { Backend.gson.fromJson(it, NotificationGroup::class.java) }
    val supportUserId: String = settings.get("supportUserId").asString
    /** The accounts (e-mail addresses) one person holds in several companies. */
    val accountGroups: List<List<String>> = settings.getAsJsonArray("accountGroups").map { g -> g.asJsonArray.map { it.asString } }
    /** Per user: when notifications may reach them (UserNotificationPermission: 0 off, 1 on, 2-5 a time of day). */
    val notificationPermissions = HashMap<String, Int>()
    val feedbacks = mutableListOf<Pair<String, JsonObject>>()
    /** Conversations between two users: id and the two user ids. */
    val conversations = mutableListOf<Pair<String, Set<String>>>()

    fun accountsOf(email: String): List<String> = accountGroups.firstOrNull { g -> g.any { it.equals(email, true) } }.orEmpty()
}

class Language(val id: String, val name: String, val flag: String, val slug: String)

class Faq(val id: String, val faqType: Int, val title: String, val description: String, val mediaFileUrl: String?, val videoFileUrl: String?)

class NotificationGroup(val groupId: String, val groupTitle: String, val groupDescription: String, val notifications: List<GroupNotification>)

class GroupNotification(val id: String, val title: String, val description: String, val groupNotificationType: Int, val isSocial: Boolean)

/** Settings: language, password, feedback, notification permission and quiet hours, FAQs and support, accounts, logout. */
class Settings(private val backend: Backend) {
    private val state = backend.state
    private val settings = state.settings

    fun register() {
        backend.route("GET", "/api/Users/GetLanguages") { it.user; settings.languages }
        backend.route("GET", "/api/Users/ChangeUserLanguage") { call ->
            // the app sends the language's flag, its language code
            val language = settings.languages.firstOrNull { it.flag == call.query("languageId") }
                ?: throw Refused(400, "Unknown language", "Choose one of the offered languages")
            call.user.language = language.flag
            language
        }
        backend.route("POST", "/api/Auth/ResetPassword") { resetPassword(it) }
        backend.route("POST", "/api/Users/CreateFeedBack") { call ->
            val user = call.user
            if (call.string("title").isNullOrBlank() || call.string("description").isNullOrBlank())
                throw Refused(400, "Feedback incomplete", "Write a title and a message")
            settings.feedbacks.add(user.userId to call.json())
            call.json()
        }
        backend.route("GET", "/api/Notifications/GetUserNotificationPermission") { call ->
            mapOf("userNotificationPermission" to if (permission(call.user) == 0) 0 else 1)
        }
        backend.route("GET", "/api/Notifications/GetQuietHours") { mapOf("userNotificationPermission" to permission(it.user)) }
        backend.route("POST", "/api/Notifications/ChangeUserNotificationPermission") { call ->
            val user = call.user
            val value = call.json().get("userNotificationPermission")?.takeUnless { it.isJsonNull }?.asInt
            if (value !in 0..5) throw Refused(400, "Invalid setting", "Choose when notifications may reach you")
            settings.notificationPermissions[user.userId] = value!!
            "saved"
        }
        backend.route("GET", "/api/Notifications/GetNotificationGroups") { call ->
            call.user
            settings.notificationGroups.map {
                mapOf("groupId" to it.groupId, "groupTitle" to it.groupTitle, "groupDescription" to it.groupDescription)
            }
        }
        backend.route("GET", "/api/Notifications/GetGroupNotifications") { groupNotifications(it) }
        backend.route("GET", "/api/Faqs/GetFaqs") { call ->
            call.user
            val type = call.query("faqType")?.toIntOrNull() ?: throw Refused(400, "FAQ type required", "Say which FAQs to show")
            settings.faqs.filter { it.faqType == type }
        }
        backend.route("GET", "/api/Faqs/GetSupportUserId") { it.user; mapOf("userId" to settings.supportUserId) }
        backend.route("GET", "/api/Conversations/CheckConversation") { checkConversation(it) }
        backend.route("GET", "/api/SwitchAccounts/GetSwitchableAccounts") { call ->
            settings.accountsOf(call.user.email).map { mapOf("baseUrl" to backend.baseUrl, "switchableAccountEmail" to it) }
        }
        backend.route("GET", "/api/SwitchAccounts/GetSwitchableAccountToken") { switchAccount(it) }
        backend.route("POST", "/api/Auth/Logout") { call ->
            // the session ends and the phone's push registration goes with it
            state.today.pushHandles.remove(call.user.userId)
            state.tokens.remove(call.request.getHeader("Authorization")!!.removePrefix("Bearer "))
            "logged out"
        }
    }

    private fun permission(user: User) = settings.notificationPermissions[user.userId] ?: 1

    /** The kinds of a group with the user's choice for each (as ChangeUserNotificationStatus keeps it; on by default). */
    private fun groupNotifications(call: Call): Any {
        val chosen = state.notifications.statuses[call.user.userId].orEmpty()
        val group = settings.notificationGroups.firstOrNull { it.groupId == call.query("notificationGroupId") }
            ?: throw Refused(404, "Not found", "No such notification group")
        return group.notifications.map {
            mapOf(
                "id" to it.id, "title" to it.title, "description" to it.description, "isSocial" to it.isSocial,
                "groupNotificationType" to it.groupNotificationType, "userNotificationStatus" to (chosen[it.groupNotificationType] ?: 1)
            )
        }
    }

    private fun resetPassword(call: Call): Any {
        val user = call.user
        if (call.string("oldPassword") != user.password)
            throw Refused(400, "Wrong password", "Your current password is not correct")
        val password = call.string("newPassword")
        if (password.isNullOrBlank()) throw Refused(400, "Password required", "Choose a new password")
        user.password = password
        return "Your password has been changed."
    }

    /** The conversation of the caller with the user asked for, started if there is none. */
    private fun checkConversation(call: Call): Any {
        val user = call.user
        val other = state.users[call.query("userId")]?.takeIf { it != user }
            ?: throw Refused(404, "Not found", "No such user")
        val members = setOf(user.userId, other.userId)
        val conversation = settings.conversations.firstOrNull { it.second == members }
            ?: (state.newId() to members).also { settings.conversations.add(it) }
        return mapOf(
            "conversationId" to conversation.first, "userId" to other.userId, "userName" to other.name,
            "userProfilePhoto" to other.profilePhotoUrl, "isSpecialistAvailable" to false,
            "isSpecialist" to false, "showAttachment" to state.company.chatAttachments
        )
    }

    /** A session for another account of the same person. */
    private fun switchAccount(call: Call): Any {
        val email = call.query("switchableAccountEmail")
        val target = settings.accountsOf(call.user.email).firstOrNull { it.equals(email, true) }?.let { state.userByEmail(it) }
            ?: throw Refused(403, "Not your account", "You can't switch to this account")
        return mapOf(
            "token" to state.issueToken(target), "expiration" to state.format(java.util.Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)),
            "isDataSet" to target.isDataSet, "language" to target.language
        )
    }
}
