/*
 * Holds one club member from the remote API, with each property bound to its JSON key through
 * Gson's SerializedName.
 */
package com.renvirio.android.data.remote.model.getPopularClubs

import com.google.gson.annotations.SerializedName

data class Members(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("mediaFileUrl")
    val mediaFileUrl: String,
)
