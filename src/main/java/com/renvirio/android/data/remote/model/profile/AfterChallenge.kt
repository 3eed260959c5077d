/*
 * Pairs optional info and value strings, and each is null when omitted.
 */
package com.renvirio.android.data.remote.model.profile

data class AfterChallenge(
    val info: String? = null,
    val value: String? = null
)
