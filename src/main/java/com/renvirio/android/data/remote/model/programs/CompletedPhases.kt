/*
 * Holds one completed phase's link and description and makes it Parcelable; writeToParcel and
 * createFromParcel must handle the two nullable strings in the same order.
 */
package com.renvirio.android.data.remote.model.programs

import android.os.Parcel
import android.os.Parcelable

data class CompletedPhases(
    val completedUrl: String?,
    val completedDescription: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(completedUrl)
        parcel.writeString(completedDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompletedPhases> {
            override fun createFromParcel(parcel: Parcel): CompletedPhases {
                return CompletedPhases(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CompletedPhases?> {
                return arrayOfNulls(size)
            }
        }
    }
}
