/*
 * Carries a challenge event's settings as one mutable data object; nothing here checks or converts
 * values, so the start and end times stay plain strings.
 */
package com.renvirio.android.data.remote.model.events

import com.renvirio.android.data.remote.model.flag.Flag

/**
 * Every property has a default, so an empty constructor call works: most start null, the two lists
 * start empty, selectAllType starts at "0" and isDuel at false, and only suggestionId cannot be
 * reassigned.
 */
data class CreateChallengeEventRequest(
    var cancelledUsers: List<String> = emptyList(),
    var companyId: String? = null,
    var contentSubCategoryId: String? = null,
    var description: String? = null,
    var eventEndTime: String? = null,
    var eventStartTime: String? = null,
    var eventType: String? = null,
    var file: String? = null,
    var flag: Flag? = null,
    var groupId: String? = null,
    var id: String? = null,
    var isApplicable: Int? = null,
    var maxParticipant: Int? = null,
    var mediaFileId: String? = null,
    var participants: List<String> = emptyList(),
    var selectAllType: String? = "0",
    var status: Int? = null,
    val suggestionId: String? = null,
    var target: Int? = null,
    var title: String? = null,
    var userId: String? = null,
    var isClosed: Int? = null,
    var isDuel: Boolean? = false
)
