/*
 * Describes a company branch that can be written to and rebuilt from an Android Parcel.
 * writeToParcel writes fields in declaration order and the Parcel constructor reads them back in
 * that same order, so any change to the fields must be made in both. The CREATOR companion lets
 * the platform rebuild instances and arrays.
 */
package com.renvirio.android.data.remote.model.onBoarding

import android.os.Parcel
import android.os.Parcelable

data class GetBranchesForCompanyResponse(
    val code: String? = null,
    var companyId: String? = null,
    var companyName: String? = null,
    var id: String? = null,
    var name: String = "",
    var status: Int? = null,
    var selectedStatus: Int = 0,
    val userCount: Int? = null
) : Parcelable {
    // Nullable ints are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int gets a flag first: status 3 writes 1 then 3, while null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(companyId)
        parcel.writeString(companyName)
        parcel.writeString(id)
        parcel.writeString(name)
        // Copied to a local because status is a var, so a smart cast to Int would not hold.
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeInt(selectedStatus)
        val userCount = this.userCount
        if (userCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetBranchesForCompanyResponse> {
        override fun createFromParcel(parcel: Parcel): GetBranchesForCompanyResponse {
            return GetBranchesForCompanyResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetBranchesForCompanyResponse?> {
            // Returns an all-null array of the given size for the platform to fill.
            return arrayOfNulls(size)
        }
    }
}
