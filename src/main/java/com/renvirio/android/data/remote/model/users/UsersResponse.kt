/*
 * Holds one user record whose fields all default, so partial data still builds; Parcelable lets it
 * pass through a Bundle or Intent.
 */
package com.renvirio.android.data.remote.model.users

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsersResponse(
        val id : String? = null,
        val isFollowed : Int?=null,
        val description : String? =null,
        val name : String? =null,
        val profilephotoUrl: String? = null,
        var isSelected : Int? = 0,
        var createdTime : String? = null,
) : Parcelable
