/*
 * Pairs an action id with its action type, and both may be null.
 */
package com.renvirio.android.data.remote.model.specialist

data class AddClickLogRequestResponse(
    val actionId: String?,
    val actionType: String?
)
