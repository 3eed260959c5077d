/*
 * Holds a fixed analytics server address plus base address and token strings read from
 * PreferenceConnector when each instance is built; only BASE_URL passes a fallback.
 */
package com.renvirio.android.helpers.utils

open class Constants {

    companion object {
        val COUNTLY_SERVER_URL = "http://analytics.example"
    }

    var BASE_URL = PreferenceConnector.readString("WB_BASE_URL", "https://backend.example")
    var REAL_BASE_URL = PreferenceConnector.readString("WB_REAL_BASE_URL")
    var REAL_TOKEN = PreferenceConnector.readString("WB_REAL_TOKEN")

}
