/*
 * Holds one flat record of user profile, organisation and point values, with every property
 * nullable, so any of them may be absent.
 */
package com.renvirio.android.data.remote.model.onBoarding

/**
 * As a data class it gets value-based equals, hashCode, copy and component functions over all
 * twenty-two properties, and callers must null-check each one before use.
 */
data class SetUserInformationResponse(
    val birthdate: String?,
    val branchId: String?,
    val companyBranchName: String?,
    val companyId: String?,
    val departmentId: String?,
    val email: String?,
    val emailConfirmation: Boolean?,
    val file: String?,
    val firstName: String?,
    val gender: Int?,
    val id: String?,
    val languageId: String?,
    val lastName: String?,
    val managerUserId: String?,
    val marketPoint: Int?,
    val mediaUrl: String?,
    val notificationPermission: Boolean?,
    val profilephotoId: String?,
    val status: Int?,
    val titleId: String?,
    val totalPoint: Int?,
    val username: String?
)
