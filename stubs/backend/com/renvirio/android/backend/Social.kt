package com.renvirio.android.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The Social tab's and the company page's seeded content: what the company's admins publish. */
class SocialState(seed: JsonObject) {
    private val social: JsonObject = seed.getAsJsonObject("social") ?: JsonObject()
    val headlines: JsonArray = social.getAsJsonArray("headlines") ?: JsonArray()
    val popularChallenges: JsonArray = social.getAsJsonArray("popularChallenges") ?: JsonArray()
    val recommendedClubs: JsonArray = social.getAsJsonArray("recommendedClubs") ?: JsonArray()
    val budgetClubs: JsonArray = social.getAsJsonArray("budgetClubs") ?: JsonArray()
    val points = HashMap<String, Int>().apply {
        social.getAsJsonObject("points")?.entrySet()?.forEach { put(it.key, it.value.asInt) }
    }
    val companyInfo: JsonObject = social.getAsJsonObject("companyInfo") ?: JsonObject()
    val envoys: List<String> = (social.getAsJsonArray("envoys") ?: JsonArray()).map { it.asString }
    val rights: JsonArray = social.getAsJsonArray("rights") ?: JsonArray()
}

/** The Social tab (headlines, popular challenges and events, new colleagues, clubs, rankings) and the company page. */
class Social(private val backend: Backend) {
    private val state = backend.state
    private val social = state.social

    fun register() {
        backend.route("GET", "/api/Social/GetHeadlines") { it.user; social.headlines }
        backend.route("GET", "/api/events/GetPopularEvents") { it.user; social.popularChallenges }
        backend.route("GET", "/api/events/GetPopularEventsNew") { call ->
            val events = Events(backend)
            state.events.filter { !it.isWebinar }.sortedByDescending { it.participants.size }.take(5).map { events.row(it, call.user) }
        }
        backend.route("GET", "/api/Groups/GetRecommendedClubs") { it.user; social.recommendedClubs }
        backend.route("GET", "/api/Groups/GetCompanyBudgetClubs") { it.user; social.budgetClubs }
        backend.route("GET", "/api/users/GetNewUsers") { call ->
            val me = call.user
            state.users.values.reversed().filter { it.userId != me.userId }.map { newUser(it) }
        }
        backend.route("GET", "/api/Companies/GetTopRankings") { it.user; rankings() }
        backend.route("GET", "/api/Todays/GetCompanyInfo") { call ->
            call.user
            social.companyInfo.deepCopy().apply {
                addProperty("companyName", state.company.name)
                addProperty("employeeCount", state.users.size)
            }
        }
        backend.route("GET", "/api/Todays/GetCompanyEnvoys") { call ->
            call.user
            social.envoys.mapNotNull { state.users[it] }.map { mapOf("username" to it.name, "photoUrl" to it.profilePhotoUrl) }
        }
        backend.route("GET", "/api/Todays/GetUserCompanyRights") { it.user; social.rights }
    }

    private fun newUser(user: User) = mapOf(
        "id" to user.userId, "username" to user.email, "name" to user.name, "branch" to null,
        "department" to user.title, "language" to user.language, "isOnline" to false,
        "profilephoto" to user.profilePhotoUrl, "file" to null
    )

    /** Everyone by points, most first. */
    private fun rankings() = state.users.values.sortedByDescending { social.points[it.userId] ?: 0 }
        .mapIndexed { index, user ->
            mapOf(
                "userId" to user.userId, "userName" to user.name, "profilePhotoUrl" to user.profilePhotoUrl,
                "ranking" to index + 1, "totalPoint" to (social.points[user.userId] ?: 0),
                "userLevelName" to null, "nextLevelPoint" to null
            )
        }
}
