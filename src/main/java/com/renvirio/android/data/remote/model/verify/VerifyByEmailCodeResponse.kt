/*
 * Holds baseUrl and two display flags from an email-code verification.
 */
package com.renvirio.android.data.remote.model.verify

data class VerifyByEmailCodeResponse(
    val baseUrl: String,
    val showMarketing: Boolean,
    val showAbroad: Boolean )
