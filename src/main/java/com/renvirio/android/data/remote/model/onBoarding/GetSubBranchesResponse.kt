/*
 * A nullable sub-branch record: every field defaults to null except selectedStatus, which starts
 * at 0.
 */
package com.renvirio.android.data.remote.model.onBoarding

data class GetSubBranchesResponse(
    val code: String? = null,
    var companyId: String? = null,
    var companyName: String? = null,
    val employeeCount: Int? = null,
    var id: String? = null,
    val name: String? = null,
    val status: Int? = null,
    var selectedStatus: Int? = 0,
    val userCount: Int? = null
)
