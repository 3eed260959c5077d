/*
 * Holds a purchase result (remaining points and a product code, both nullable) that can be written
 * to an Android Parcel and rebuilt from one.
 */
package com.renvirio.android.data.remote.model.marketplace

import android.os.Parcel
import android.os.Parcelable

data class BuyProductResponse(
    val remainMarketPoint : Int?,
    val productCode : String?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the nullable point value follows
        if (remainMarketPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remainMarketPoint)
        }
        parcel.writeString(productCode)
    }

    companion object CREATOR : Parcelable.Creator<BuyProductResponse> {
        override fun createFromParcel(parcel: Parcel): BuyProductResponse {

            // Reads in write order: first the flag, then the int only when the flag is nonzero,
            // then the string; for example, a parcel holding 1, 42 gives 42 points.
            return BuyProductResponse(if (parcel.readInt() == 0) null else parcel.readInt(),parcel.readString())
        }

        override fun newArray(size: Int): Array<BuyProductResponse?> {
            return arrayOfNulls(size)
        }
    }

}
