/*
 * Holds the detail of a shared challenge photo or video: the sharer, media and thumbnail links,
 * counts, description, date, and follow and like state.
 */
package com.renvirio.android.data.remote.model.challenges

/**
 * Every field is a nullable var, and isFollowed is an Int while isLiked is a Boolean.
 */
data class GetChallengeSharedPhotoDetailResponse(
    var username: String?,
    var profilePhotoUrl: String?,
    var mediaChallengeUrl: String?,
    var videoChallengeThumbUrl: String?,
    var likeCount: Int?,
    var commentCount: Int?,
    var likersContent: String?,
    var description: String?,
    var shareDate: String?,
    var isFollowed: Int?,
    var isLiked: Boolean?,
    var conversationId: String?,
    var userId: String?,
    var eventParticipantPhotoId: String?,
    var eventParticipantVideoId: String?,
    var challengeName: String?
)
