/*
 * Holds two non-null counts, one for read content and one for saved content.
 */
package com.renvirio.android.data.remote.model.profile

data class GetMyContentsResponse(
    val readContentCount: Int,
    val savedContentCount: Int
)
