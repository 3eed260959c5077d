/*
 * Carries one specialist's detail fields as a Parcelable value so it can be passed through Android
 * parcels. writeToParcel writes the fields in declaration order, and the Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order. The two must stay
 * in step, since a parcel holds no field names.
 */
package com.renvirio.android.data.remote.model.specialist

import android.os.Parcel
import android.os.Parcelable

data class GetSpecialistDetail(
    val appointmentStatus: Int?,
    val appointmentUserCount: Int?,
    val companyId: String?,
    val description: String?,
    val mediaUrl: String?,
    val phoneNumber: String?,
    val specialistFullName: String?,
    val specialistId: String?,
    val specialistUserId: String?,
    val specialistTitle: String?,
    val specialistType: Int?,
    val isAvailable: Boolean?,
    val videoUrl: String?,
    val tooltipText: String?,
    val hasAppointment: Int?,
    val appointmentId: String?
) : Parcelable {
    /**
     * Each nullable Int or Boolean is stored as a presence flag followed by its value. A flag of 0
     * yields null and reads nothing more, so the next read begins the following field. Strings are
     * read directly, because readString returns null for a string that was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (appointmentStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appointmentStatus)
        }
        if (appointmentUserCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appointmentUserCount)
        }
        parcel.writeString(companyId)
        parcel.writeString(description)
        parcel.writeString(mediaUrl)
        parcel.writeString(phoneNumber)
        parcel.writeString(specialistFullName)
        parcel.writeString(specialistId)
        parcel.writeString(specialistUserId)
        parcel.writeString(specialistTitle)
        if (specialistType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialistType)
        }
        // For example, isAvailable = false writes 1 then 0, and reading gives flag 1 followed by 0
        // != 0, which is false; null writes only 0.
        if (isAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAvailable) 1 else 0)
        }
        parcel.writeString(videoUrl)
        parcel.writeString(tooltipText)
        if (hasAppointment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hasAppointment)
        }
        parcel.writeString(appointmentId)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR because Android looks up that field to rebuild instances and arrays of this
     * type.
     */
    companion object CREATOR : Parcelable.Creator<GetSpecialistDetail> {
        override fun createFromParcel(parcel: Parcel): GetSpecialistDetail =
            GetSpecialistDetail(parcel)

        override fun newArray(size: Int): Array<GetSpecialistDetail?> = arrayOfNulls(size)
    }
}
