/*
 * Carries a club's editable text and media fields as nullable, mutable strings, and implements
 * Parcelable by hand so the object can be written to and rebuilt from a Parcel.
 */
package com.renvirio.android.data.remote.model.clubs

import android.os.Parcel
import android.os.Parcelable

data class EditClubModel(
    var description: String? = null,
    var id: String? = null,
    var title: String? = null,
    var mediaFileId: String? = null,
    var mediaUrl: String? = null
) : Parcelable {

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back by position in
     * that same order, so any reorder or new field must change both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(mediaFileId)
        parcel.writeString(mediaUrl)
    }

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditClubModel> {
        override fun createFromParcel(parcel: Parcel): EditClubModel {
            return EditClubModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<EditClubModel?> {
            return arrayOfNulls(size)
        }
    }
}
