package com.renvirio.android.backend

import com.google.gson.JsonObject

/** What earns points (seeded by the company's admins), the levels and badges, and the points each user earned. */
class GamificationState(seed: JsonObject) {
    private val g: JsonObject = seed.getAsJsonObject("gamification") ?: JsonObject()
    val rules: List<PointRule> = g.getAsJsonArray("defaultPoints").map { Backend.gson.fromJson(it, PointRule::class.java) }
    val levels: List<Level> = g.getAsJsonArray("levels").map { Backend.gson.fromJson(it, Level::class.java) }
    val badges: List<Badge> = g.getAsJsonArray("achievements").map { Backend.gson.fromJson(it, Badge::class.java) }
    val history: MutableList<PointEntry> = g.getAsJsonArray("history").mapTo(mutableListOf()) { Backend.gson.fromJson(it, PointEntry::class.java) }
}

class PointRule(val id: String, val text: String, val point: Int, val pointSourceType: Int, val source: String,
                val dailyMax: Int, val weeklyMax: Int, val monthlyMax: Int, val yearlyMax: Int)
class Level(val name: String, val minPoint: Int)
class Badge(val id: String, val name: String, val description: String, val point: Int, val mediaFileUrl: String?)
class PointEntry(val userId: String, val text: String, val point: Int, val pointSourceType: String, val createdTime: String)

/**
 * Gamification: my points and level, badges reached by points, my point history, how points are
 * earned, the company leaderboard; [earn] adds a rule's points and tells the user's app over the hub
 * (ReceivePopup) when it follows gamification.
 */
class Gamification(private val backend: Backend) {
    private val state = backend.state
    private val g = state.gamification
    private val challenges = Challenges(backend)

    fun register() {
        backend.route("GET", "/api/Users/GetUserTotalPointLevel") { call ->
            mapOf("totalPoint" to total(call.user), "level" to g.levels.count { it.minPoint <= total(call.user) })
        }
        backend.route("GET", "/api/Achievement/GetUserAchievements") { call ->
            g.badges.map {
                mapOf("id" to it.id, "name" to it.name, "description" to it.description, "point" to it.point,
                    "mediaFileUrl" to it.mediaFileUrl, "hasAchieved" to (total(call.user) >= it.point))
            }
        }
        backend.route("GET", "/api/Users/GetMyPointHistory") { call ->
            challenges.page(call, g.history.filter { it.userId == call.user.userId }.sortedByDescending { it.createdTime })
        }
        backend.route("GET", "/api/Companies/GetDefaultPoints") { it.user; g.rules }
        backend.route("GET", "/api/Users/GetMyRanking") { call -> ranking().first { it["userId"] == call.user.userId } }
        backend.route("GET", "/api/Companies/GetCompanyLeaderboard") { call -> call.user; challenges.page(call, ranking()) }
    }

    fun total(user: User) = state.social.points[user.userId] ?: 0

    private fun ranking() = state.users.values.sortedByDescending { total(it) }.mapIndexed { i, user ->
        mapOf("userId" to user.userId, "userName" to user.name, "profilePhotoUrl" to user.profilePhotoUrl, "ranking" to i + 1,
            "totalPoint" to total(user), "userLevelName" to g.levels.lastOrNull { it.minPoint <= total(user) }?.name,
            "nextLevelPoint" to g.levels.firstOrNull { it.minPoint > total(user) }?.minPoint)
    }

    /** [user] did what the rule of [source] rewards: its points, in the history, and the popup. */
    fun earn(user: User, source: String) {
        val rule = g.rules.firstOrNull { it.source == source } ?: return
        state.social.points[user.userId] = total(user) + rule.point
        g.history += PointEntry(user.userId, rule.text, rule.point, source, state.now())
        val popup = mapOf("point" to rule.point, "userId" to user.userId, "notificationType" to 0, "photoUrl" to null,
            "title" to rule.text, "description" to rule.text, "actionId" to null, "notificationActionType" to 0)
        state.messages.popup(user.userId, popup)
    }
}
