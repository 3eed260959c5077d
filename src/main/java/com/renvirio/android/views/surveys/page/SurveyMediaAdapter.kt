/*
 * Shows survey answer options as images loaded with Glide and records the user's choice in each
 * option's isSelected field inside the shared mediaList. For radio questions, a tap clears every
 * option and rebinds the list so that only the tapped option stays marked. For check questions, a
 * tap toggles a single image, using the view's tag to hold its current state. Every tap then
 * reports the option to the listener, whatever the question type.
 */
package com.renvirio.android.views.surveys.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.survey.SurveyQuestionOption
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.QuestionTypeEnum

import kotlinx.android.synthetic.main.row_survey_media_image.view.*

import java.util.ArrayList

class SurveyMediaAdapter(val mediaList: ArrayList<SurveyQuestionOption>,
                         val context: Context,
                         val surveyQuestionType: Int,
                         val listener: ClickListener<SurveyQuestionOption>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_survey_media_image, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return mediaList.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val media = mediaList[position]

        val pictureUrl = media.mediaUrl
        Glide.with(context).load(pictureUrl).into(holder.itemView.imgSurveyMedia)

        //first load images
        if (media.isSelected == null || (media.isSelected != null && media.isSelected != 0)) {
            holder.itemView.imgSurveyMedia.background = ContextCompat.getDrawable(context, R.drawable.rounded_survey_media)
            holder.itemView.imgSurveyMedia.tag = 1
        } else {
            holder.itemView.imgSurveyMedia.background = ContextCompat.getDrawable(context, R.drawable.rounded_survey_media_unchecked)
        }

        //when click images
        holder.itemView.imgSurveyMedia.setOnClickListener {
            if (surveyQuestionType == QuestionTypeEnum.MediaRadio.value) {
                // Clearing has to run first so that the isSelected = 1 below survives; the rebind
                // from notifyDataSetChanged then redraws every other option unchecked.
                radioChecked()
                holder.itemView.imgSurveyMedia.background = ContextCompat.getDrawable(context, R.drawable.rounded_survey_media)
                media.isSelected = 1
            }
            else if (surveyQuestionType == QuestionTypeEnum.MediaCheck.value) {

                // The tag mirrors the drawn state: a null or 0 tag means unchecked, so the tap
                // selects it, for example tag 0 becomes 1 with isSelected 1, while a tag of 1 goes
                // the other way.
                if (it.tag == null || (it.tag != null && it.tag == 0)) {
                    holder.itemView.imgSurveyMedia.background = ContextCompat.getDrawable(context, R.drawable.rounded_survey_media)
                    it.tag = 1
                    media.isSelected = 1
                } else {
                    holder.itemView.imgSurveyMedia.background = ContextCompat.getDrawable(context, R.drawable.rounded_survey_media_unchecked)
                    it.tag = 0
                    media.isSelected = 0
                }
            }

            listener.onItemClicked(media)
        }


    }

    private fun radioChecked(){
        mediaList.forEach {
            it.isSelected = 0
        }
        notifyDataSetChanged()
    }
}
