/*
 * Writes a challenge id, event type and duel flag into a Parcel and rebuilds them from it, so the
 * Parcel constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.renvirio.android.data.remote.model.challenges.moveModel

import android.os.Parcel
import android.os.Parcelable

data class MoveChallengeSuccessPageModel(
    var id: String?,
    var eventType: Int?,
    var isDuel: Boolean?
) : Parcelable {
    /**
     * A leading 0 marks a null field; otherwise the next int holds the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (eventType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(eventType!!)
        }
        // Example: isDuel true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        if (isDuel == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDuel!!) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the CREATOR name when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<MoveChallengeSuccessPageModel> {
        override fun createFromParcel(parcel: Parcel): MoveChallengeSuccessPageModel {
            return MoveChallengeSuccessPageModel(parcel)
        }

        override fun newArray(size: Int): Array<MoveChallengeSuccessPageModel?> {
            return arrayOfNulls(size)
        }
    }

}
