/*
 * Holds two boolean flags from a tab-bar check response.
 */
package com.renvirio.android.data.remote.model.marketplace

data class CheckTabBarResponse(
    val hasMarket : Boolean,
    val showNewToday : Boolean
)
