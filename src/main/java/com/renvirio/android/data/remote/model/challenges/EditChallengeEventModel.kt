/*
 * Holds the editable fields of a challenge event, all nullable and null by default. Parcelize
 * generates the Parcelable code, so an instance can be placed in a Bundle or Intent.
 */
package com.renvirio.android.data.remote.model.challenges

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditChallengeEventModel(
    var description: String? = null,
    var eventEndTime: String? = null,
    var eventStartTime: String? = null,
    var id: String? = null,
    var mediaFileId: String? = null,
    var mediaUrl: String? = null,
    var title: String? = null
) : Parcelable
