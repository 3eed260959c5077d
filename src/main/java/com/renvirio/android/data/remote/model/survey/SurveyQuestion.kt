/*
 * Models one survey question with its options and moves it through an Android Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR hands that
 * constructor to the framework.
 */
package com.renvirio.android.data.remote.model.survey

import android.os.Parcel
import android.os.Parcelable

data class SurveyQuestion(
        val createdTime: String?,
        val description: String?,
        val id: String?,
        val order: Int?,
        val status: Int?,
        val surveyId: String?,
        val surveyQuestionOptions: List<SurveyQuestionOption>?,
        val surveyQuestionType: Int?,
        val title: String?
):Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if(it == 0) null else parcel.readInt() },
            parcel.readInt().let { if(it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let {  if(it == 0) null else
                List(parcel.readInt()) {
                    SurveyQuestionOption(parcel)
                }
            },
            parcel.readInt().let { if(it == 0) null else parcel.readInt() },
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdTime)
        parcel.writeString(description)
        parcel.writeString(id)
        if(order == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        if(status == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(surveyId)
        // Options are written inline with no class marker, so the reader and this writer must
        // agree that they are SurveyQuestionOption records.
        if(surveyQuestionOptions == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(surveyQuestionOptions.size)
            surveyQuestionOptions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if(surveyQuestionType == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(surveyQuestionType)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<SurveyQuestion> {
        override fun createFromParcel(parcel: Parcel): SurveyQuestion {
            return SurveyQuestion(parcel)
        }

        override fun newArray(size: Int): Array<SurveyQuestion?> {
            return arrayOfNulls(size)
        }
    }

}
