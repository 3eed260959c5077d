/*
 * Carries an integer updateType and a showNewToday flag, both non-null.
 */
package com.renvirio.android.data.remote.model.checkUpdate

data class CheckUpdateResponse(
    val updateType: Int,
    val showNewToday: Boolean
)
