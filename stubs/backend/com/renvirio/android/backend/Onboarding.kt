package com.renvirio.android.backend

/**
 * A new user's profile: name, photo (uploaded through Challenges.kt's shared upload) and office,
 * and the habits they are good at or want to improve.
 */
class Onboarding(private val backend: Backend) {
    private val state = backend.state

    fun register() {
        backend.route("GET", "/api/Branches/GetBranchesForCompany") { call ->
            call.user
            state.branches.map { branch ->
                mapOf(
                    "id" to branch.id, "name" to branch.name, "code" to branch.code, "status" to 1,
                    "companyId" to state.company.id, "companyName" to state.company.name,
                    "userCount" to state.users.values.count { it.branchId == branch.id }
                )
            }
        }
        backend.route("GET", "/api/Branches/GetSubBranchesByBranchId") { call ->
            call.user
            branch(call.query("branchId")).subBranches.map { sub ->
                mapOf(
                    "id" to sub.id, "name" to sub.name, "code" to sub.code, "status" to 1,
                    "companyId" to state.company.id, "companyName" to state.company.name,
                    "userCount" to state.users.values.count { it.subBranchId == sub.id }
                )
            }
        }
        backend.route("POST", "/api/Users/SetUserInformation") { setUserInformation(it) }
        backend.route("GET", "/api/Contents/GetOnBoardingContentSubCategories") { call ->
            val chosen = call.user.goodHabits.orEmpty()
            state.contentSubCategories.sortedBy { it.order }.map {
                mapOf(
                    "id" to it.id, "name" to it.name, "order" to it.order, "status" to 1, "isSelected" to if (it.id in chosen) 1 else 0,
                    "mediaFileUrl" to "${backend.baseUrl}/media?id=${it.id}"
                )
            }
        }
        backend.route("POST", "/api/Users/AddUserGoodHabits") { call -> habits(call) { user, ids -> user.goodHabits = ids } }
        backend.route("POST", "/api/Users/AddUserBadHabits") { call -> habits(call) { user, ids -> user.badHabits = ids } }
    }

    private fun branch(id: String?) = state.branches.firstOrNull { it.id == id }
        ?: throw Refused(404, "Not found", "No such office")

    private fun setUserInformation(call: Call): Any {
        val user = call.user
        val photo = call.string("profilephotoId")
        val first = call.string("firstName")
        val last = call.string("lastName")
        if (first.isNullOrBlank() || last.isNullOrBlank()) throw Refused(400, "Name required", "Enter your name and surname")
        if (photo != null && photo !in state.uploads) throw Refused(400, "Unknown photo", "Upload the photo first")
        val branch = call.string("branchId")?.let { branch(it) }
        val subBranch = call.string("subBranchId")?.let { id ->
            branch?.subBranches?.firstOrNull { it.id == id } ?: throw Refused(400, "Unknown department", "Choose a department of your office")
        }
        call.json().getAsJsonArray("interests")?.let { state.profile.choose(user, it, state::newId) }
        user.firstname = first
        user.lastname = last
        user.birthDate = call.string("birthDate")
        user.gender = call.json().get("gender")?.takeUnless { it.isJsonNull }?.asInt
        photo?.let { user.profilePhotoUrl = "${backend.baseUrl}/media?id=$it" }
        user.branchId = branch?.id
        user.subBranchId = subBranch?.id
        user.isDataSet = true
        call.string("title")?.let { user.title = it }
        call.string("bio")?.let { user.bio = it }
        return mapOf(
            "id" to user.userId, "email" to user.email, "firstName" to user.firstname, "lastName" to user.lastname,
            "birthdate" to user.birthDate, "gender" to user.gender, "profilephotoId" to photo, "mediaUrl" to user.profilePhotoUrl,
            "branchId" to user.branchId, "companyBranchName" to branch?.name, "companyId" to state.company.id,
            "emailConfirmation" to !user.awaitsConfirmation, "status" to 1
        )
    }

    private fun habits(call: Call, keep: (User, List<String>) -> Unit): Any {
        val user = call.user
        val ids = call.json().getAsJsonArray("contentSubCategoryIds")?.map { it.asString }.orEmpty()
        if (ids.isEmpty()) throw Refused(400, "Nothing chosen", "Choose at least one")
        if (ids.any { id -> state.contentSubCategories.none { it.id == id } }) throw Refused(400, "Unknown category", "No such category")
        keep(user, ids)
        val now = state.now()
        return mapOf(
            "success" to true, "message" to "Saved", "error" to null,
            "data" to ids.map {
                mapOf("id" to state.newId(), "contentSubCategoryId" to it, "userId" to user.userId, "level" to 1, "status" to 1, "createdTime" to now, "modifiedTime" to null)
            }
        )
    }
}
