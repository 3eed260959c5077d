package com.renvirio.android.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The users' in-app notifications (seeded, as the backend's jobs create them) and their mutes. */
class NotificationsState(seed: JsonObject) {
    val list: MutableList<JsonObject> = (seed.getAsJsonArray("notifications") ?: JsonArray()).map { it.asJsonObject }.toMutableList()
    /** Per user: the notification kinds (groupNotificationType) they have turned off or on. */
    val statuses = HashMap<String, HashMap<Int, Int>>()
}

/** In-app notifications: the list, the unseen count, deleting, muting a kind, a push opened. */
class Notifications(private val backend: Backend) {
    private val state = backend.state
    private val notifications = state.notifications

    fun register() {
        backend.route("GET", "/api/Notifications/GetUserNotifications") { list(it.user, 1, Int.MAX_VALUE) }
        backend.route("GET", "/api/Notifications/GetUserNotificationsPaged") {
            list(it.user, it.query("pageNumber")?.toIntOrNull() ?: 1, it.query("pageSize")?.toIntOrNull() ?: 20)
        }
        backend.route("GET", "/api/Notifications/GetUserUnSeenNotificationCount") { call ->
            val user = call.user
            mapOf("messageCount" to 0, "notificationCount" to mine(user).count { unseen(it) })
        }
        backend.route("GET", "/api/Notifications/DeleteUserNotification") { call ->
            val user = call.user
            val item = mine(user).firstOrNull { it.get("id").asString == call.query("userNotificationId") }
                ?: throw Refused(404, "Not found", "No such notification")
            notifications.list.remove(item)
            mine(user)
        }
        backend.route("POST", "/api/Notifications/ChangeUserNotificationStatus") { call ->
            val user = call.user
            val type = call.json().get("groupNotificationType")?.takeUnless { it.isJsonNull }?.asInt
            val status = call.json().get("userNotificationStatus")?.takeUnless { it.isJsonNull }?.asInt
            if (type == null || status !in 0..3) throw Refused(400, "Invalid status", "Choose a kind and a status")
            notifications.statuses.getOrPut(user.userId) { HashMap() }[type] = status!!
            call.json()
        }
        backend.route("GET", "/api/Notifications/UpdatePushNotificationAsSeen") { call ->
            val user = call.user
            val item = mine(user).firstOrNull { it.get("outerNotificationId")?.asString == call.query("id") }
                ?: throw Refused(404, "Not found", "No such push")
            if (unseen(item)) item.addProperty("seenTime", state.now())
            "seen"
        }
    }

    private fun unseen(item: JsonObject) = item.get("seenTime")?.isJsonNull != false

    private fun mine(user: User) = notifications.list.filter { it.get("userId").asString == user.userId }
        .sortedByDescending { it.get("sentTime").asString }

    /** The page as it stood, each with the status the user chose for its kind; listing it marks its notifications seen. */
    private fun list(user: User, page: Int, size: Int): List<JsonObject> {
        val items = mine(user).drop((page - 1) * size).take(size)
        val chosen = notifications.statuses[user.userId].orEmpty()
        val shown = items.map { item ->
            item.deepCopy().apply { chosen[get("notificationType").asInt]?.let { addProperty("userNotificationStatus", it) } }
        }
        items.filter { unseen(it) }.forEach { it.addProperty("seenTime", state.now()) }
        return shown
    }
}
