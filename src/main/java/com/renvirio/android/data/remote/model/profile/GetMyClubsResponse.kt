/*
 * Pairs a club count with a list of media URLs, both non-null.
 */
package com.renvirio.android.data.remote.model.profile

data class GetMyClubsResponse(
    val count: Int,
    val mediaUrlList: List<String>
)
