/*
 * Holds one agreement's id, name and description as non-null strings.
 */
package com.renvirio.android.data.remote.model.login

data class UserAgreementResponse(
    val description: String,
    val id: String,
    val name: String
)
