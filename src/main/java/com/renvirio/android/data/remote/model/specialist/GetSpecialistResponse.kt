/*
 * Holds one specialist entry with every field nullable. Only isFollowed is var, so it is the only
 * field that can change after construction.
 */
package com.renvirio.android.data.remote.model.specialist

data class GetSpecialistResponse(
    val appointmentStatus: Int?,
    val branchId: String?,
    val branchName: String?,
    val companyId: String?,
    val companyName: String?,
    val description: String?,
    val name: String?,
    val profilePhoto: String?,
    val specialistId: String?,
    val title: String?,
    val type: String?,
    val userId: String?,
    val userName: String?,
    var isFollowed: Int?,
    val appointmentUserCount: Int?,
    val highlightedTitle: String?

)
