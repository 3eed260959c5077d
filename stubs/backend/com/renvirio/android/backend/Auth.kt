package com.renvirio.android.backend

import java.util.Date

/** Verify, register, sign in and the signed-in user's information. */
class Auth(private val backend: Backend) {
    private val state = backend.state

    fun register() {
        backend.route("GET", "/api/Verify/VerifyUser") { verifyUser(it) }
        backend.route("POST", "/api/Auth/register") { registerUser(it) }
        backend.route("POST", "/api/Auth/login") { login(it) }
        backend.route("GET", "/api/Users/GetUserInformation") { userInformation(it.user) }
    }

    private fun companyOf(email: String?): Company? =
        state.company.takeIf { company -> company.emailDomains.any { email?.endsWith("@$it", ignoreCase = true) == true } }

    private fun verifyUser(call: Call): Any {
        companyOf(call.query("email"))
            ?: throw Refused(400, "Unknown company", "No company uses this e-mail address")
        return mapOf(
            "baseUrl" to backend.baseUrl,
            "showMarketing" to false,
            "showAbroad" to false,
            "showCompanyCode" to false,
            "authType" to 0,
            "verifyCompanyIntegrationModels" to emptyList<Any>(),
            "showTerms" to (state.userByEmail(call.query("email")) == null)
        )
    }

    private fun registerUser(call: Call): Any {
        val email = call.string("email")
        val password = call.string("password")
        if (companyOf(email) == null && call.string("companyCode") != state.company.companyCode)
            throw Refused(400, "Unknown company", "No company uses this e-mail address")
        if (state.userByEmail(email) != null)
            throw Refused(400, "Already registered", "An account with this e-mail already exists")
        if (password.isNullOrBlank())
            throw Refused(400, "Password required", "Choose a password")
        val user = User(
            state.newId(), email!!, password,
            call.string("firstname"), call.string("lastname"), call.string("language") ?: "en"
        )
        state.users[user.userId] = user
        return session(user)
    }

    private fun login(call: Call): Any {
        val user = state.userByEmail(call.string("email"))
        if (user == null || user.password != call.string("password"))
            throw Refused(400, "Sign in failed", "The e-mail address or the password is wrong")
        call.string("language")?.let { user.language = it }
        return session(user)
    }

    private fun session(user: User) = mapOf(
        "token" to state.issueToken(user),
        "expiration" to state.format(Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)),
        "isDataSet" to user.isDataSet,
        "language" to user.language,
        "hasSubBranches" to false,
        "showNewToday" to false
    )

    fun userInformation(user: User) = mapOf(
        "userId" to user.userId,
        "firstname" to user.firstname,
        "lastname" to user.lastname,
        "name" to user.name,
        "profilePhotoUrl" to user.profilePhotoUrl,
        "companyId" to state.company.id,
        "companyName" to state.company.name,
        "languageSlug" to user.language,
        "title" to user.title,
        "bio" to user.bio,
        "isAdmin" to false,
        "isSpecialist" to false,
        "hasSwitchableAccount" to false,
        "hasSubBranches" to false,
        "interests" to emptyList<Any>(),
        "userProfileSetting" to emptyMap<String, Any>()
    )
}
