/*
 * Only email and password are required; company code, names and language default to null.
 */
package com.renvirio.android.data.remote.model.login

data class RegisterRequestModel(
    val email: String,
    val password: String,
    val companyCode: String? = null,
    val firstname: String? = null,
    val language: String? = null,
    val lastname: String? = null
)
