package com.renvirio.android.backend

/** What the app asks at its start: updates, consent, the tab bar, the user's entry. */
class Start(private val backend: Backend) {
    private val state = backend.state

    fun register() {
        backend.route("GET", "/api/Users/CheckUpdate") { checkUpdate(it.query("version")) }
        backend.route("GET", "/api/Users/CheckUserGdprApproval") {
            mapOf("isApproval" to it.user.gdprApproved, "showNewToday" to state.company.showNewToday)
        }
        backend.route("GET", "/api/Users/UpdateUserGdprApproval") {
            it.user.gdprApproved = true
            mapOf("error" to null, "message" to "Approved", "success" to true)
        }
        backend.route("GET", "/api/Companies/GetCompanyGDPRForm") { gdprForm(it.query("gdprType")) }
        backend.route("GET", "/api/Companies/GetGDPRForm") { gdprForm(it.query("gdprType"), it.query("language")) }
        backend.route("GET", "/api/Users/CheckTabBar") {
            // before sign-in no company is known: the plain tab bar
            if (it.request.getHeader("Authorization") == null) mapOf("hasMarket" to false, "showNewToday" to false)
            else {
                it.user
                mapOf("hasMarket" to state.company.hasMarket, "showNewToday" to state.company.showNewToday)
            }
        }
        backend.route("POST", "/api/Users/saveUserEntry") {
            state.entries.add(it.user.userId to it.json())
            "saved"
        }
    }

    private fun checkUpdate(version: String?): Any {
        val current = version ?: throw Refused(400, "Version required", "The app's version is missing")
        val type = when {
            older(current, state.app.minimumVersion) -> 1
            older(current, state.app.latestVersion) -> 2
            else -> 0
        }
        return mapOf("updateType" to type, "showNewToday" to state.company.showNewToday)
    }

    private fun older(version: String, than: String): Boolean {
        val a = version.split(".").map { it.toIntOrNull() ?: 0 }
        val b = than.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x < y
        }
        return false
    }

    /** The form of [type] in [language], else in English (the forms the company's admins wrote). */
    private fun gdprForm(type: String?, language: String? = null): Any {
        val forms = state.gdprForms.filter { it.gdprType.toString() == type }
        return forms.firstOrNull { it.language == language } ?: forms.firstOrNull { it.language == "en" }
            ?: throw Refused(404, "Not found", "No such form")
    }
}
