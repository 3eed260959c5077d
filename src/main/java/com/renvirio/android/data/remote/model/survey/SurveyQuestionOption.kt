/*
 * Models one answer option of a survey question and copies it through an Android Parcel, with the
 * Parcel constructor reading fields in the same order writeToParcel writes them.
 */
package com.renvirio.android.data.remote.model.survey

import android.os.Parcel
import android.os.Parcelable

data class SurveyQuestionOption(
        val id: String?,
        var isSelected: Int?,
        val order: Int?,
        val surveyQuestionId: String?,
        var text: String?,
        val mediaUrl: String?
):Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if(it == 0) null else parcel.readInt() },
            parcel.readInt().let { if(it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Writes 0 for null, or 1 and then the value, matching the reads in the Parcel
        // constructor.
        if(isSelected == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isSelected is a var, so Kotlin cannot smart-cast it after the null check and needs
            // the non-null assertion.
            parcel.writeInt(isSelected!!)
        }
        if(order == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order!!)
        }
        parcel.writeString(surveyQuestionId)
        parcel.writeString(text)
        parcel.writeString(mediaUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyQuestionOption> {
        override fun createFromParcel(parcel: Parcel): SurveyQuestionOption {
            return SurveyQuestionOption(parcel)
        }

        override fun newArray(size: Int): Array<SurveyQuestionOption?> {
            return arrayOfNulls(size)
        }
    }

}
