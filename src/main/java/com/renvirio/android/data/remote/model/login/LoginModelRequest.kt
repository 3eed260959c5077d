/*
 * Holds login credentials; the language is optional and defaults to null when omitted.
 */
package com.renvirio.android.data.remote.model.login

data class LoginModelRequest(
    val email: String,
    val password: String,
    val language: String? = null
)
