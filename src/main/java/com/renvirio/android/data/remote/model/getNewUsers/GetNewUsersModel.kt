/*
 * Holds one user from the remote API, with each property bound to its JSON key by Gson's
 * SerializedName.
 */
package com.renvirio.android.data.remote.model.getNewUsers

import com.google.gson.annotations.SerializedName

/**
 * The properties are non-null types, but Gson can still leave one null when its key is absent.
 */
data class GetNewUsersModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("branch")
    val branch: String,
    @SerializedName("department")
    val department: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("isOnline")
    val isOnline: Boolean,
    @SerializedName("profilephoto")
    val profilephoto: String,
    @SerializedName("file")
    val file: String,
)
