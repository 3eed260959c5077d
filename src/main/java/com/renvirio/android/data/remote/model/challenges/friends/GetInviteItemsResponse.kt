/*
 * Holds one invite item, where every server field is nullable and isSelected starts as false until
 * set locally.
 */
package com.renvirio.android.data.remote.model.challenges.friends

data class GetInviteItemsResponse(
    val mediaUrl: String?,
    val name: String?,
    val type: Int?,
    var userCount: Int?,
    val selectable: Boolean?,
    var isSelected: Boolean = false
)
