/*
 * Binds a feed entry that holds a multiple-choice survey: author, date, photo, question title and
 * vote count, then one inflated row per option, built by setSurveyOptions. Unanswered surveys get
 * clickable rows that report the chosen option to the callback. Answered ones show each option's
 * share as text and as a progress bar instead.
 */
package com.renvirio.android.views.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.today.GetFeedResponse
import com.renvirio.android.data.remote.model.today.SurveyQuestionOptions
import com.renvirio.android.databinding.FeedOptionalSurveyBinding
import com.renvirio.android.databinding.RowFeedOptionalSurveyBinding
import com.renvirio.android.helpers.utils.ConvertDateTime

class FeedOptionalSurvey(
    private val binding: RowFeedOptionalSurveyBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        itemRow: GetFeedResponse,
        position: Int,
        surveyClickListener: (Int?, String?, String?) -> Unit
    ) {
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
            val voteCount: Int? = itemRow.survey?.answeredCount
            binding.txtVotesCount.text =
                String.format(binding.txtVotesCount.context.getString(R.string.votesCount),voteCount)

            itemRow.userPhotoUrl?.let {
                Glide.with(imgTextProfilePicture.context).load(it)
                    .into(imgTextProfilePicture)
            }



            // The option container is emptied before rows are rebuilt, because a recycled holder
            // would otherwise keep the previous entry's rows.
            itemRow.survey?.let { surveyContent ->
                surveyContent.surveyQuestion?.let { surveyQuestion ->
                    surveyQuestion.surveyQuestionOptions?.let { surveyQuestionOptions ->
                        binding.lytSurveyOptions.removeAllViews()

                        // Whenever options exist, userSurveyId and isAnswered must be non-null, or
                        // the !! throws here.
                        setSurveyOptions(
                            position,
                            binding.lytSurveyOptions,
                            surveyQuestionOptions,
                            surveyClickListener,
                            itemRow.survey?.userSurveyId!!,
                            itemRow.survey?.isAnswered!!
                        )
                    }
                }
            }
        }
    }
}

/** One row per option of the poll: tapping one answers it; once answered, each row shows its share. */
private fun setSurveyOptions(
    position: Int,
    lytSurveyOptions: LinearLayout,
    options: List<SurveyQuestionOptions>,
    surveyClickListener: (Int?, String?, String?) -> Unit,
    userSurveyId: String,
    isAnswered: Boolean
) {
    options.forEach { option ->
        val row = FeedOptionalSurveyBinding.inflate(LayoutInflater.from(lytSurveyOptions.context), lytSurveyOptions, false)
        row.txtOption.text = option.text
        // A percent of "37.8" parses to 37.8 and is truncated to 37, while a null or non-numeric
        // value becomes 0.
        val percent = option.percent?.toDoubleOrNull()?.toInt() ?: 0
        if (isAnswered) {
            row.txtPercent.text = "$percent%"
            row.progressOption.progress = percent
        } else {
            // Unanswered rows hide the percentage and are the only rows that take taps. Answered
            // rows stay unclickable.
            row.txtPercent.visibility = View.GONE
            // Reports the bound position, the survey id and this option's id.
            row.lytOption.setOnClickListener { surveyClickListener(position, userSurveyId, option.id) }
        }
        lytSurveyOptions.addView(row.root)
    }
}
