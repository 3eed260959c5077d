/*
 * Holds nullable flags for which profile sections are shown; each defaults to false when omitted,
 * though an explicit null is still accepted.
 */
package com.renvirio.android.data.remote.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel inside Bundles and Intents.
 */
@Parcelize
data class UserProfileSetting(
    var isShowBadge: Boolean? = false,

    var isShowBirthdate: Boolean? = false,

    var isShowInterest: Boolean? = false,

    var isShowMyComments: Boolean? = false,

    var isShowMyCreate: Boolean? = false,

    var isShowMyJoin: Boolean? = false,

    var isShowMyLikes: Boolean? = false,

    var isShowTitle: Boolean? = false,
) : Parcelable
