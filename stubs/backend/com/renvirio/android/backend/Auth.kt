package com.renvirio.android.backend

import java.util.Date

/** Verify, register, e-mail confirmation, sign in, password reset and the signed-in user's information. */
class Auth(private val backend: Backend) {
    private val state = backend.state

    fun register() {
        backend.route("GET", "/api/Verify/VerifyUser") { verifyUser(it) }
        backend.route("GET", "/api/Verify/VerifyByCode") { verifyByCode(it) }
        backend.route("GET", "/api/Auth/CheckEmailConfirmation") { checkEmailConfirmation(it.user) }
        backend.route("GET", "/api/Auth/ForgotPassword") { forgotPassword(it) }
        backend.route("POST", "/api/Auth/register") { registerUser(it) }
        backend.route("POST", "/api/Auth/login") { login(it) }
        backend.route("GET", "/api/Users/GetUserInformation") { userInformation(it.user) }
    }

    private fun companyOf(email: String?): Company? =
        state.company.takeIf { company -> company.emailDomains.any { email?.endsWith("@$it", ignoreCase = true) == true } }

    /**
     * How an e-mail signs in: with a password (authType 0) or the company's Microsoft tenant (1, its
     * application id as the integration's key); a new user gives the consents (showTerms), and a
     * company code when no company uses the e-mail's domain.
     */
    private fun verifyUser(call: Call): Any {
        val email = call.query("email")?.takeIf { it.isNotBlank() }
            ?: throw Refused(400, "E-mail required", "Enter your e-mail address")
        val company = state.company
        val known = state.userByEmail(email) != null
        val singleSignOn = company.singleSignOnDomains.any { email.endsWith("@$it", ignoreCase = true) }
        return verified(
            showCompanyCode = !known && !singleSignOn && companyOf(email) == null,
            authType = if (singleSignOn) 1 else 0,
            integrations = if (singleSignOn) listOf(mapOf("integrationType" to 1, "key" to company.microsoftClientId)) else emptyList(),
            showTerms = !known
        )
    }

    /** A new user without a company e-mail names the company by its code. */
    private fun verifyByCode(call: Call): Any {
        if (call.query("code") != state.company.companyCode)
            throw Refused(400, "Unknown company code", "No company uses this code")
        return verified(showCompanyCode = false, authType = 0, integrations = emptyList(), showTerms = true)
    }

    private fun verified(showCompanyCode: Boolean, authType: Int, integrations: List<Any>, showTerms: Boolean) = mapOf(
        "baseUrl" to backend.baseUrl,
        "showMarketing" to state.company.showMarketing,
        "showAbroad" to state.company.showAbroad,
        "showCompanyCode" to showCompanyCode,
        "authType" to authType,
        "verifyCompanyIntegrationModels" to integrations,
        "showTerms" to showTerms
    )

    private fun checkEmailConfirmation(user: User): String {
        if (user.awaitsConfirmation)
            throw Refused(400, "E-mail not confirmed", "Open the link we sent to ${user.email} first")
        return "Your e-mail address is confirmed"
    }

    private fun forgotPassword(call: Call): String {
        val user = state.userByEmail(call.query("email"))
            ?: throw Refused(404, "Unknown e-mail", "No account uses this e-mail address")
        state.passwordResets.add(user.email)
        return "We sent a link to reset your password to ${user.email}"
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
            call.string("firstname"), call.string("lastname"), call.string("language") ?: "en",
            awaitsConfirmation = true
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
        "hasSubBranches" to hasSubBranches(),
        "showNewToday" to false
    )

    private fun hasSubBranches() = state.branches.any { it.subBranches.isNotEmpty() }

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
        "hasSwitchableAccount" to (state.settings.accountsOf(user.email).size > 1),
        "hasSubBranches" to hasSubBranches(),
        "birthDate" to user.birthDate,
        "gender" to user.gender,
        "branchId" to user.branchId,
        "branchName" to state.branches.firstOrNull { it.id == user.branchId }?.name,
        "subBranchId" to user.subBranchId,
        "interests" to state.profile.of(user),
        // the next appointment: Today offers to join its call
        "appointmentId" to nextAppointment(user)?.id,
        "hasAppointment" to if (nextAppointment(user) != null) 1 else 0,
        "userProfileSetting" to emptyMap<String, Any>()
    )

    private fun nextAppointment(user: User) =
        state.specialists.appointments.filter { it.userId == user.userId && it.start > state.now() }.minByOrNull { it.start }
}
