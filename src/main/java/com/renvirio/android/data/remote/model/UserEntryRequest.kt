/*
 * Carries an entry source, time zone and version, all nullable and defaulting to null.
 */
package com.renvirio.android.data.remote.model

data class UserEntryRequest(
    var entrySource: String? = null,
    var timeZone: Int?= null,
    var version: String? = null
)
