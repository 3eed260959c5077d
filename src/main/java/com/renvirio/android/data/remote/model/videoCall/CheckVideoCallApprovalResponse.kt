/*
 * Carries a video call's approval flag together with a form string.
 */
package com.renvirio.android.data.remote.model.videoCall

data class CheckVideoCallApprovalResponse(
    val isApproval: Boolean,
    val form: String
)
