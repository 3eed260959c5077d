/*
 * Holds email, language, platform and token, each nullable, all null by default.
 */
package com.renvirio.android.data.remote.model.login

data class RegisterSingleSignOnModelRequest(
    val email: String? = null,
    val language: String? = null,
    val platform: String? = null,
    val token: String? = null
)
