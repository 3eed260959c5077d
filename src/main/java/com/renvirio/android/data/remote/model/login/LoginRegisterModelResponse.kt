/*
 * Holds a token, its expiration as text, a language and three Boolean flags, all non-null.
 */
package com.renvirio.android.data.remote.model.login

data class LoginRegisterModelResponse(
    val expiration: String,
    val token: String,
    val isDataSet: Boolean,
    val language: String,
    val hasSubBranches: Boolean,
    val showNewToday: Boolean
)
