/*
 * Collects a club invite's group id, selectAllType, chosen and cancelled user ids; each mutable
 * field defaults to empty.
 */
package com.renvirio.android.data.remote.model.clubs

data class ClubInviteRequest(
    var cancelledUsers: List<String> = emptyList(),
    var groupId: String = "",
    var selectAllType: String = "",
    var userIds: List<String> = emptyList()
)
