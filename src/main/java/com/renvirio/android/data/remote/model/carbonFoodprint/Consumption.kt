/*
 * Holds six optional integer amounts for consumption categories and passes them between Android
 * components as a Parcelable. writeToParcel emits the fields in declaration order.
 * CREATOR.createFromParcel rebuilds an instance by reading that same sequence back by position, so
 * both methods must list the fields identically. A null field takes one int in the parcel and a
 * present one takes two.
 */
package com.renvirio.android.data.remote.model.carbonFoodprint

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is mutable and nullable, and null means absent. A null survives a parcel round
 * trip as null rather than becoming zero.
 */
data class Consumption(
        var clothing: Int? = null,
        var nutritionDairy: Int? = null,
        var nutritionMeat: Int? = null,
        var nutritionOrganic: Int? = null,
        var selfCare: Int? = null,
        var technology: Int? = null
) : Parcelable {

    override fun describeContents() = 0

    // Each field is written as a presence flag (0/1) followed by its value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The !! is needed because Kotlin can't smart-cast a mutable var property after a null
        // check.
        if (clothing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(clothing!!)
        }
        if (nutritionDairy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nutritionDairy!!)
        }
        if (nutritionMeat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nutritionMeat!!)
        }
        if (nutritionOrganic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nutritionOrganic!!)
        }
        if (selfCare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selfCare!!)
        }
        if (technology == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(technology!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<Consumption> {
        override fun createFromParcel(parcel: Parcel): Consumption {
            // Kotlin evaluates arguments left to right, so each flag is read before its value. For
            // example, clothing=5 with the rest null is written as 1,5,0,0,0,0,0 and read back as
            // Consumption(5, null, null, null, null, null).
            return Consumption(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Consumption?> {
            return arrayOfNulls(size)
        }
    }
}
