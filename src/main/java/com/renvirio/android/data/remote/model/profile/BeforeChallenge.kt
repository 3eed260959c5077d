/*
 * Same shape as AfterChallenge: info and value strings, both null by default.
 */
package com.renvirio.android.data.remote.model.profile

data class BeforeChallenge(
    val info: String? = null,
    val value: String? = null
)
