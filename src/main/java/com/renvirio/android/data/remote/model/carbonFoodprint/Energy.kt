/*
 * Parcelable holder for three optional integer energy amounts, using the same flag-then-value int
 * layout as the other models here. writeToParcel and CREATOR.createFromParcel both walk electric,
 * industrialFossil and industrialGas in that order, and reading depends on that match.
 */
package com.renvirio.android.data.remote.model.carbonFoodprint

import android.os.Parcel
import android.os.Parcelable

data class Energy(
        var electric: Int? = null,
        var industrialFossil: Int? = null,
        var industrialGas: Int? = null
) : Parcelable {

    override fun describeContents() = 0

    // Each field is written as a presence flag (0/1) followed by its value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (electric == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(electric!!)
        }
        if (industrialFossil == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(industrialFossil!!)
        }
        if (industrialGas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(industrialGas!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<Energy> {
        override fun createFromParcel(parcel: Parcel): Energy {
            // Any nonzero flag triggers a value read. For example, electric=null,
            // industrialFossil=3, industrialGas=null is written as 0,1,3,0 and read back
            // unchanged.
            return Energy(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        /**
         * Returns a null-filled array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<Energy?> {
            return arrayOfNulls(size)
        }
    }
}
