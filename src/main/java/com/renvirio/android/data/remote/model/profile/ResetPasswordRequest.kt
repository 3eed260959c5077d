/*
 * Carries the old and new passwords, both required, plus an optional language.
 */
package com.renvirio.android.data.remote.model.profile

data class ResetPasswordRequest(
    val newPassword: String,
    val oldPassword: String,
    val language: String?,
)
