/*
 * Pairs a non-null isApproval flag with a non-null showNewToday flag.
 */
package com.renvirio.android.data.remote.model.checkUpdate

data class CheckUserGdprApprovalResponse(
    val isApproval: Boolean,
    val showNewToday: Boolean
)
