/*
 * Bundles a description, event id and media file id, each nullable and null by default.
 */
package com.renvirio.android.data.remote.model.challenges

data class AddUserToVideoPhotoChallengeRequest(
    var description: String? = null,
    var eventId: String? = null,
    var mediaFileId: String? = null
)
