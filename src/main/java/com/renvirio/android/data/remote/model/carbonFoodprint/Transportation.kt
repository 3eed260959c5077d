/*
 * Parcelable holder for nine optional integer transport amounts, written as one int flag per field
 * plus the value when the flag is 1. writeToParcel writes airBusiness through train in declaration
 * order, and CREATOR.createFromParcel passes its reads to the constructor by position in that same
 * order. Inserting, removing or reordering a field must therefore be done in both places, or later
 * fields are read from the wrong slots. The parcel holds between 9 ints (all null) and 18 ints
 * (all present).
 */
package com.renvirio.android.data.remote.model.carbonFoodprint

import android.os.Parcel
import android.os.Parcelable

data class Transportation(
        var airBusiness: Int? = null,
        var airEconomy: Int? = null,
        var bus: Int? = null,
        var carDiesel: Int? = null,
        var carGas: Int? = null,
        var metro: Int? = null,
        var motorcycle: Int? = null,
        var scooter: Int? = null,
        var train: Int? = null
) : Parcelable {

    /**
     * Zero means the object holds no file descriptors or other special contents.
     */
    override fun describeContents() = 0

    // Each field is written as a presence flag (0/1) followed by its value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (airBusiness == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(airBusiness!!)
        }
        if (airEconomy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(airEconomy!!)
        }
        if (bus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bus!!)
        }
        if (carDiesel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carDiesel!!)
        }
        if (carGas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carGas!!)
        }
        if (metro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(metro!!)
        }
        if (motorcycle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(motorcycle!!)
        }
        if (scooter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(scooter!!)
        }
        if (train == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(train!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<Transportation> {
        override fun createFromParcel(parcel: Parcel): Transportation {
            // Reads must stay aligned with the writes, because a missing or extra readInt shifts
            // every following field. For example, dropping the bus reads makes carDiesel take
            // bus's flag and value.
            return Transportation(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        /**
         * Returns a null-filled array of the requested size, as the Creator contract requires for
         * typed Parcelable arrays.
         */
        override fun newArray(size: Int): Array<Transportation?> {
            return arrayOfNulls(size)
        }
    }
}
