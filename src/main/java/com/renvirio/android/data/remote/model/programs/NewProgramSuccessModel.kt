/*
 * Carries a new program's title, description, id and optional list of completed phases as a
 * Parcelable. writeToParcel writes the three strings, then a presence flag for the list, then its
 * size and each phase inline. createFromParcel reads everything back in exactly that order, so the
 * two methods must change together.
 */
package com.renvirio.android.data.remote.model.programs

import android.os.Parcel
import android.os.Parcelable

data class NewProgramSuccessModel(
    val title: String?,
    val description: String?,
    val programId: String?,
    val completedPhases: List<CompletedPhases>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(programId)
        // A 0 flag marks a null list; an empty list is written as 1 followed by size 0, so null
        // and empty survive the round trip separately.
        if (completedPhases == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(completedPhases.size)
            for (element in completedPhases) {
                // Phases are written without their own markers, so the reader depends on the count
                // written before them to know how many to read.
                element.writeToParcel(parcel, flags)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewProgramSuccessModel> {
        override fun createFromParcel(parcel: Parcel): NewProgramSuccessModel {
            return NewProgramSuccessModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Phases are written as a count followed by each element
                    val phaseCount = parcel.readInt()
                    ArrayList<CompletedPhases>(phaseCount).apply {
                        for (i in 0 until phaseCount) {
                            add(CompletedPhases.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<NewProgramSuccessModel?> {
            return arrayOfNulls(size)
        }
    }
}
