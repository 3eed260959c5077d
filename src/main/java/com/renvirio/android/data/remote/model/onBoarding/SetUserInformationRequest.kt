/*
 * Request body carrying a user's profile fields, interests and profile settings, where every
 * property is optional and defaults to null.
 */
package com.renvirio.android.data.remote.model.onBoarding

import com.renvirio.android.data.remote.model.profile.Interest
import com.renvirio.android.data.remote.model.profile.UserProfileSetting

/**
 * All properties are val, so changing a field means using copy(), which every data class provides.
 */
data class SetUserInformationRequest(
    val bio: String? = null,
    val birthDate: String? = null,
    val branchId: String? = null,
    val file: String? = null,
    val firstName: String? = null,
    val gender: Int? = null,
    val interests: List<Interest>? = null,
    val lastName: String? = null,
    val profilephotoId: String? = null,
    val subBranchId: String? = null,
    val title: String? = null,
    val userId: String? = null,
    val userProfileSetting: UserProfileSetting? = null
)
