package com.renvirio.android.data.remote.model.switchAccount

/**
 * Token response for switching to another account.
 *
 * @param expiration Expiration time of the token.
 * @param isDataSet Whether the data is set.
 * @param language Which language should be used.
 * @param token The token.
 */
data class SwitchableAccountTokenResponse(
    val expiration: String,
    val isDataSet: Boolean,
    val language: String,
    val token: String
)
