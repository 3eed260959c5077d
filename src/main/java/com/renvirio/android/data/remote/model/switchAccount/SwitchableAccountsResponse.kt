package com.renvirio.android.data.remote.model.switchAccount

/**
 * An account the user can switch to.
 *
 * @param baseUrl The switchable account's base url.
 * @param switchableAccountEmail The switchable account's email.
 */
data class SwitchableAccountsResponse(
    val baseUrl: String?,
    val switchableAccountEmail: String?
)
