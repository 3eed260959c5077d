/*
 * Binds a feed entry that holds a five-star rating survey: author name, date, photo, question
 * title and vote count, then the rating bar and its submit button. An answered survey shows its
 * chosen star value with both controls disabled and greyed. An unanswered one re-enables them and
 * restores the button's original tint. Dragging the bar stores the value and recolours the button,
 * and pressing the button sends it to the callback.
 */
package com.renvirio.android.views.home.adapters

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.today.GetFeedResponse
import com.renvirio.android.databinding.RowFeedFiveStarSurveyBinding
import com.renvirio.android.helpers.utils.ConvertDateTime

class FeedFiveStarSurvey(
    private val binding: RowFeedFiveStarSurveyBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once when the holder is built, so a recycled holder that was greyed or recoloured
     * can be restored to the layout's own tint.
     */
    private val defaultRateTint = binding.btnRate.backgroundTintList

    fun bind(
        itemRow: GetFeedResponse,
        position: Int,
        fiveStarSurveyClick: (Int?, String?, String?, Int?) -> Unit
    ) {
        // Local to each bind call. The seek listener writes to it and the rate button reads it, so
        // a button press before any drag sends 0.
        var progressValue = 0
        binding.apply {
            itemRow.username?.let {
                txtTextNameSurname.text = it
            }
            itemRow.date?.let {
                txtCreatedDate.text = ConvertDateTime().convertDateMonthlyShortName(it)
            }
            itemRow.survey?.surveyQuestion?.title.let {
                txtTextDescription.text = it
            }
            itemRow.userPhotoUrl?.let {
                Glide.with(imgTextProfilePicture.context).load(it)
                    .into(imgTextProfilePicture)
            }

            val voteCount: Int? = itemRow.survey?.answeredCount
            txtSurveyVotes.text = String.format(txtSurveyVotes.context.getString(R.string.votesCount),voteCount)

            itemRow.survey?.let { surveyContent ->
                surveyContent.surveyQuestion?.let { surveyQuestion ->
                    surveyQuestion.surveyQuestionOptions?.let { surveyQuestionOptions ->
                        if (itemRow.survey?.isAnswered == true) {

                            // Every selected option sets the progress in turn, so if several are
                            // marked selected, the last one wins.
                            for (option in surveyQuestionOptions) {
                                if (option.isSelected == true) {
                                    fiveStarSeekBar.setProgress(option.starValue!!.toInt())
                                }
                            }
                            btnRate.isClickable = false
                            btnRate.isEnabled = false
                            btnRate.backgroundTintList =
                                ContextCompat.getColorStateList(
                                    btnRate.context,
                                    R.color.lightAlto
                                )

                            fiveStarSeekBar.isClickable = false
                            fiveStarSeekBar.isEnabled = false
                        } else {
                            btnRate.isClickable = true
                            btnRate.isEnabled = true
                            // Restores the captured tint, because this holder may last have shown
                            // an answered survey.
                            btnRate.backgroundTintList = defaultRateTint

                            fiveStarSeekBar.isClickable = true
                            fiveStarSeekBar.isEnabled = true
                        }

                        fiveStarSeekBar.onSeekChangeListener = object :
                            OnSeekChangeListener {
                            override fun onSeeking(seekParams: SeekParams) {
                                // For example, dragging to four stars stores 4 and switches the
                                // button to the active colour.
                                progressValue = seekParams.progress

                                btnRate.backgroundTintList =
                                    ContextCompat.getColorStateList(
                                        btnRate.context,
                                        R.color.java
                                    )
                            }

                            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                            }

                            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                            }
                        }

                        btnRate.setOnClickListener {
                            // Always sends the first option's id, with the star value as the
                            // rating. For example: position 3, the survey id, the first option's
                            // id and 4.
                            fiveStarSurveyClick(
                                position,
                                itemRow.survey?.userSurveyId,
                                itemRow.survey?.surveyQuestion!!.surveyQuestionOptions?.get(0)?.id,
                                progressValue
                            )
                        }
                    }
                }
            }



        }
    }

}
