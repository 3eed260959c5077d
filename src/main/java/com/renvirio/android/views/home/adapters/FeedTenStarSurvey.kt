/*
 * Binds one feed row holding a ten-star survey: author name, short date, question title, profile
 * photo, vote count, a seek bar and a Rate button. If the survey is already answered, the seek bar
 * shows the selected option's star value, and both controls are disabled and greyed. Otherwise
 * both controls are re-enabled with the button's original tint. Moving the seek bar stores its
 * progress in a per-bind local, and tapping Rate sends the row position, the survey ids and that
 * value to the caller's callback.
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
import com.renvirio.android.databinding.RowFeedTenStarSurveyBinding
import com.renvirio.android.helpers.utils.ConvertDateTime

class FeedTenStarSurvey(
        private val binding: RowFeedTenStarSurveyBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once at construction, before any bind changes the tint, so unanswered rows can restore
     * the layout's own button colour after a recycled holder showed an answered survey.
     */
    private val defaultRateTint = binding.btnRate.backgroundTintList

    fun bind(
            itemRow: GetFeedResponse,
            position: Int,
            tenStarSurveyClick: (feedPosition:Int?,userSurveyId: String?, surveyQuestionOptionId: String?, starValue: Int?) -> Unit
    ) {
        // Local to each bind and captured by the listeners below, so a recycled holder never sends
        // a previous row's value. It stays 0 if Rate is tapped before the seek bar moves.
        var progressValue = 0
        itemRow.username?.let { binding.txtTextNameSurname.text = it }

        itemRow.date?.let {
            binding.txtCreatedDate.text = ConvertDateTime().convertDateMonthlyShortName(it)
        }

        binding.txtTextDescription.text = itemRow.survey?.surveyQuestion?.title

        itemRow.userPhotoUrl?.let {
            Glide.with(binding.imgTextProfilePicture.context)
                    .load(it)
                    .into(binding.imgTextProfilePicture)
        }

        binding.txtSurveyVotes.text =
                String.format(binding.txtSurveyVotes.context.getString(R.string.votesCount), itemRow.survey?.answeredCount)

        itemRow.survey?.surveyQuestion?.surveyQuestionOptions?.let {
            // Both branches set clickable, enabled and tint explicitly because the holder is
            // reused across rows with different answer states.
            if (itemRow.survey?.isAnswered == true) {
                for (options in it) {
                    // If several options are flagged as selected, the last one in the list sets
                    // the seek bar.
                    if (options.isSelected == true) {
                        binding.tenStarSeekBar.setProgress(options.starValue!!)
                    }
                }
                binding.btnRate.isClickable = false
                binding.btnRate.isEnabled = false
                binding.btnRate.backgroundTintList = ContextCompat.getColorStateList(
                        binding.btnRate.context, R.color.lightAlto
                )
                binding.tenStarSeekBar.setClickable(false);
                binding.tenStarSeekBar.setEnabled(false);
            } else {
                binding.btnRate.isClickable = true
                binding.btnRate.isEnabled = true
                binding.btnRate.backgroundTintList = defaultRateTint
                binding.tenStarSeekBar.setClickable(true);
                binding.tenStarSeekBar.setEnabled(true);
            }
        }
        // Replaced on every bind so the listener writes to this bind's progressValue.
        binding.tenStarSeekBar.onSeekChangeListener = object : OnSeekChangeListener {

            override fun onSeeking(seekParams: SeekParams) {
                progressValue = seekParams.progress
                binding.btnRate.backgroundTintList = ContextCompat.getColorStateList(
                        binding.btnRate.context, R.color.java
                )
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }

        }
        binding.btnRate.setOnClickListener {
            // The option id sent is always the first option's, whatever star was picked; the
            // chosen star travels only as progressValue.
            tenStarSurveyClick.invoke(
                    position,
                    itemRow.survey?.userSurveyId,
                    itemRow.survey?.surveyQuestion!!.surveyQuestionOptions[0].id,
                    progressValue
            )

        }
    }
}
