/*
 * One step reading: a dateTime string paired with an integer stepValue.
 */
package com.renvirio.android.data.remote.model.duelDetail

data class UserData(
    val dateTime: String,
    val stepValue: Int
)
