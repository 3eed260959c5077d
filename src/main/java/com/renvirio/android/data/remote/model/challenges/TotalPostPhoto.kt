/*
 * Pairs an optional id with an optional photo URL; both default to null when omitted.
 */
package com.renvirio.android.data.remote.model.challenges

data class TotalPostPhoto(
    val id: String?=null,
    val photoUrl: String?=null
)
