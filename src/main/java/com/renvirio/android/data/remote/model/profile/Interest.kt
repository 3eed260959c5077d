package com.renvirio.android.data.remote.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can go in a Bundle; isChooseInterest is mutable so selection toggles in place.
 */
@Parcelize
data class Interest(
    val bgColor: String? = null,
    val fontColor: String? = null,
    val interestId: String? = null,
    var isChooseInterest: Boolean? = null,
    val name: String? = null,
    /** An interest the user typed in, not yet one of the company's. */
    val isNewData: Boolean? = null
) : Parcelable
