/*
 * Feeds survey items into a banner carousel, picking one of five row layouts for each item and
 * filling that layout's views. getViewType turns each Survey's surveyType, and for quick polls its
 * question's questionType, into a layout key, and getLayoutId turns that key into a layout
 * resource. bindData works out the key again for the position and runs the one branch that fits
 * it. Because the banner reuses row views, the poll, survey and free-text branches first clear
 * their fields through the clearValues helpers, while the star branches reset their seek bar
 * inline. Every user action goes back through clickListener with the item, its position, a value
 * for that branch and the layout key.
 */
package com.renvirio.android.views.home.adapters

import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.today.Survey
import com.renvirio.android.helpers.ClickListenerOptional
import com.renvirio.android.helpers.enums.QuestionTypeEnum
import com.renvirio.android.helpers.enums.SurveyTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * clickListener gets (survey, position, value, key). The value is the tapped option index, 0 or 1,
 * for a poll; the seek bar progress for star rows; and null for survey and free-text rows. The key
 * is the SurveyTypeEnum value of the row that fired.
 */
class SurveyAdapter(val clickListener: ClickListenerOptional<Survey?, Int?, Int?, Int?>) :
    BaseBannerAdapter<Survey>() {

    /**
     * The key comes from getViewType. Keys without their own entry here fall to the general survey
     * row, whose views the Survey branch of bindData looks up.
     */
    override fun getLayoutId(viewType: Int): Int {

        return when (viewType) {

            SurveyTypeEnum.Pull.value -> R.layout.row_home_poll
            SurveyTypeEnum.QuickText.value -> R.layout.row_home_poll_text
            SurveyTypeEnum.QuickFiveStar.value -> R.layout.row_home_survey_five_star
            SurveyTypeEnum.QuickTenStar.value -> R.layout.row_home_survey_ten_star
            else -> R.layout.row_home_survey
        }

    }

    /**
     * Only Survey and QuickPoll items are split further. For example, a QuickPoll whose question
     * has questionType FiveStar becomes QuickFiveStar.value. A QuickPoll with no question, no
     * question type or an unlisted one becomes Pull. Any other surveyType, null included, is also
     * shown as Pull.
     */
    override fun getViewType(position: Int): Int {

        val survey = mList[position]

        return when (survey.surveyType) {

            SurveyTypeEnum.Survey.value -> {
                // Returns the stored type itself. This branch is reached only when it equals
                // SurveyTypeEnum.Survey.value, so the key matches that value.
                survey.surveyType!!
            }

            SurveyTypeEnum.QuickPoll.value -> {
                when (survey.surveyQuestion?.questionType) {

                    QuestionTypeEnum.Text.value -> {
                        SurveyTypeEnum.QuickText.value
                    }
                    QuestionTypeEnum.FiveStar.value -> {
                        SurveyTypeEnum.QuickFiveStar.value
                    }
                    QuestionTypeEnum.TenStar.value -> {
                        SurveyTypeEnum.QuickTenStar.value
                    }
                    else -> {
                        SurveyTypeEnum.Pull.value
                    }
                }
            }

            SurveyTypeEnum.Pull.value -> {
                SurveyTypeEnum.Pull.value
            }

            else -> {
                SurveyTypeEnum.Pull.value
            }
        }
    }

    /**
     * Does nothing when data is null. Each getViewType call re-reads mList[position], and the
     * chain below runs at most one branch. A key that matches none of the five draws nothing. The
     * clear helpers are skipped for a null holder, but the lines after them dereference it with
     * !!.
     */
    override fun bindData(
        holder: BaseViewHolder<Survey>?,
        data: Survey?,
        position: Int,
        pageSize: Int
    ) {

        if (data != null) {

            if (getViewType(position) == SurveyTypeEnum.Pull.value) {

                // Reset first, so that texts, enabled state and bar levels left from the item this
                // reused view showed before do not carry over when a field here is null.
                holder?.let { clearValuesPoll(it) }

                data.surveyQuestion?.let { surveyQuestion ->

                    surveyQuestion.title?.let { title ->
                        holder!!.itemView.findViewById<TextView>(R.id.txtQuestion).text = title
                    }

                    // Only the first two options are shown. With fewer than two, neither label is
                    // set and both stay empty from the reset.
                    val options = surveyQuestion.surveyQuestionOptions

                    if (options.size > 1) {
                        options[0].text?.let { text ->
                            holder!!.itemView.findViewById<TextView>(R.id.txtOptionFirst).text = text

                        }
                        options[1].text?.let { text ->
                            holder!!.itemView.findViewById<TextView>(R.id.txtOptionSecond).text = text

                        }
                    }



                    // Once answered, both option rows are locked and each shows its share. The
                    // label keeps the percent string as given, and the bar gets its whole-number
                    // part.
                    if (data.isAnswered == true) {

                        holder!!.itemView.findViewById<RelativeLayout>(R.id.lytOptionFirst).isClickable = false
                        holder.itemView.findViewById<RelativeLayout>(R.id.lytOptionFirst).isEnabled = false

                        holder.itemView.findViewById<RelativeLayout>(R.id.lytOptionSecond).isClickable = false
                        holder.itemView.findViewById<RelativeLayout>(R.id.lytOptionSecond).isEnabled = false

                        options.getOrNull(0)?.percent?.let { percent ->

                            // Whole percentages ("xx.00") are shown without decimals
                            val split = percent.split(".")
                            // For example, "45.00" splits into ["45", "00"] and shows "45%".
                            // "33.33" fails the check and shows "33.33%". A string with no dot,
                            // such as "45", takes the else branch and also shows "45%".
                            if (split.size == 2 && split[1] == "00") {
                                val mPercent = "${percent.toDouble().toInt()}%"
                                holder.itemView.findViewById<TextView>(R.id.txtPercentFirst).text = mPercent
                            }
                            else {
                                holder.itemView.findViewById<TextView>(R.id.txtPercentFirst).text = "${percent}%"

                            }


                        }
                        options.getOrNull(0)?.percent?.let { percent ->
                            holder.itemView.findViewById<ProgressBar>(R.id.progressOptionFirst).progress = percent.toDouble().toInt()
                        }

                        // Second

                        options.getOrNull(1)?.percent?.let { percent ->

                            val split = percent.split(".")

                            if (split.size == 2 && split[1] == "00") {
                                val mPercent = "${percent.toDouble().toInt()}%"
                                holder.itemView.findViewById<TextView>(R.id.txtPercentSecond).text =
                                    mPercent
                            } else {
                                holder.itemView.findViewById<TextView>(R.id.txtPercentSecond).text =
                                    "${percent}%"
                            }
                        }

                        options.getOrNull(1)?.percent?.let { percent ->
                            holder.itemView.findViewById<ProgressBar>(R.id.progressOptionSecond).progress = percent.toDouble().toInt()
                        }

                        // The chosen option's bar also gets a full secondary layer, which marks
                        // the user's own pick. clearValuesPoll sets both back to 0, so a row not
                        // chosen this time shows none.
                        if (options.getOrNull(0)?.isSelected == true) {
                            holder.itemView.findViewById<ProgressBar>(R.id.progressOptionFirst).secondaryProgress = 100
                        }

                        if (options.getOrNull(1)?.isSelected == true) {
                            holder.itemView.findViewById<ProgressBar>(R.id.progressOptionSecond).secondaryProgress = 100
                        }

                    }

                }

                //Users Count
                data.answeredCount?.let { count ->
                    holder!!.itemView.findViewById<TextView>(R.id.txtVotesCount).text = String.format(holder!!.itemView.context.getString(R.string.votesCount), count)
                }

                //Option Click listener
                holder!!.itemView.findViewById<RelativeLayout>(R.id.lytOptionFirst).setOnClickListener {

                    // Index 0 reports the first option row; the second row below reports 1.
                    clickListener.onItemClicked(data, position, 0, SurveyTypeEnum.Pull.value)

                }

                holder.itemView.findViewById<RelativeLayout>(R.id.lytOptionSecond).setOnClickListener {

                    clickListener.onItemClicked(data, position, 1, SurveyTypeEnum.Pull.value)
                }

            } else if (getViewType(position) == SurveyTypeEnum.Survey.value) {

                // Clears title, count, deadline and button label, so a null field on this item
                // leaves an empty view instead of the previous item's value.
                holder?.let { clearValuesSurvey(it) }

                // Survey Title
                data.title?.let { title ->
                    holder!!.itemView.findViewById<TextView>(R.id.txtSurveyTitle).text = title
                }

                // People Count
                data.answeredCount?.let { count ->
                    holder!!.itemView.findViewById<TextView>(R.id.txtPeopleCount).text = count.toString()
                }

                // Deadline
                data.deadlineTime?.let { deadline ->
                    holder!!.itemView.findViewById<TextView>(R.id.txtDeadline).text =
                        ConvertDateTime().findBetweenTimeReverse(holder!!.itemView.context,
                            deadline
                        )
                }

                // Answered
                if (data.isAnswered == true) {
                    // The label depends on isAnswered, but the click below sends the same
                    // arguments either way, with null as the value.
                    holder!!.itemView.findViewById<Button>(R.id.btnGoSurvey).text =
                        holder!!.itemView.context.getString(R.string.seeResult)
                } else {
                    holder!!.itemView.findViewById<Button>(R.id.btnGoSurvey).text =
                        holder!!.itemView.context.getString(R.string.takeSurvey)
                }

                // Button Click Listener
                holder.itemView.findViewById<Button>(R.id.btnGoSurvey).setOnClickListener {
                    clickListener.onItemClicked(data, position, null, SurveyTypeEnum.Survey.value)
                }
            }

            else if (getViewType(position) == SurveyTypeEnum.QuickText.value) {

                // Besides clearing the texts, this re-enables the feedback field, which an
                // answered item disables further down.
                holder?.let { clearValuesFreeText(it) }

                //Question
                holder!!.itemView.findViewById<TextView>(R.id.txtFreeTextQuestion).text = data.surveyQuestion?.title

                //People count
                data.answeredCount?.let {cont ->
                    holder.itemView.findViewById<TextView>(R.id.txtVotes).text = String.format(holder.itemView.context.getString(R.string.votesCount), cont)
                }

                //Feedback Text
                if (data.surveyQuestion != null) {
                    // Shows the first option's text as the feedback. With no options the text is
                    // set to null, which a TextView shows as empty.
                    val option = data.surveyQuestion?.surveyQuestionOptions
                    val text = option?.getOrNull(0)?.text
                    holder.itemView.findViewById<TextView>(R.id.txtFeedback).text = text
                }

                // Answered items lock the feedback field. Unanswered ones keep the enabled state
                // restored by clearValuesFreeText.
                if (data.isAnswered == true) {
                    holder.itemView.findViewById<TextView>(R.id.txtFeedback).isEnabled = false
                    holder.itemView.findViewById<TextView>(R.id.txtFeedback).isClickable = false
                }

                //Feedback Text Click Listener
                holder.itemView.findViewById<TextView>(R.id.txtFeedback).setOnClickListener {
                    // Set on every bind, answered or not, with null as the value.
                    clickListener.onItemClicked(data, position, null, SurveyTypeEnum.QuickText.value)
                }
            }

            else if (getViewType(position) == SurveyTypeEnum.QuickFiveStar.value) {

                //Question
                holder!!.itemView.findViewById<TextView>(R.id.txtStarSurveyQuestion).text = data.surveyQuestion?.title

                //People count
                data.answeredCount?.let {cont ->
                    holder.itemView.findViewById<TextView>(R.id.txtSurveyVotes).text = String.format(holder.itemView.context.getString(R.string.votesCount), cont)
                }

                // There is no clear helper for this layout, so the seek bar is re-enabled and
                // moved to its minimum here, before any answered state is applied.
                holder.itemView.findViewById<IndicatorSeekBar>(R.id.fiveStarSeekBar).isClickable = true
                holder.itemView.findViewById<IndicatorSeekBar>(R.id.fiveStarSeekBar).isEnabled = true
                holder.itemView.findViewById<IndicatorSeekBar>(R.id.fiveStarSeekBar).setProgress(holder.itemView.findViewById<IndicatorSeekBar>(R.id.fiveStarSeekBar).min)

                // Seek Bar

                data.surveyQuestion?.surveyQuestionOptions?.let { surveyQuestionOptions ->

                    //isAnswered
                    if (data.isAnswered == true) {

                        // If several options are marked selected, the last one wins. An item with
                        // no selected option keeps the bar at its minimum. A selected option with
                        // a null starValue throws at !!.
                        for (option in surveyQuestionOptions) {

                            if (option.isSelected == true) {

                                holder.itemView.findViewById<IndicatorSeekBar>(R.id.fiveStarSeekBar).setProgress(option.starValue!!.toFloat())

                            }

                        }

                        // Answered rows get the lightAlto tint on the rate button and a seek bar
                        // that no longer takes input.
                        holder.itemView.findViewById<Button>(R.id.btnRate).backgroundTintList = ContextCompat.getColorStateList(holder.itemView.findViewById<Button>(R.id.btnRate).context, R.color.lightAlto)

                        holder.itemView.findViewById<IndicatorSeekBar>(R.id.fiveStarSeekBar).isClickable = false
                        holder.itemView.findViewById<IndicatorSeekBar>(R.id.fiveStarSeekBar).isEnabled = false

                    }
                }

                //Seek Bar Listener
                holder.itemView.findViewById<IndicatorSeekBar>(R.id.fiveStarSeekBar).setOnSeekChangeListener(object : OnSeekChangeListener {

                    // Only onSeeking reacts. Moving the bar gives the rate button the R.color.java
                    // tint. Start and stop of a touch need no handling but must be present to
                    // implement the interface.
                    override fun onSeeking(seekParams: SeekParams) {
                        holder.itemView.findViewById<Button>(R.id.btnRate).backgroundTintList = ContextCompat.getColorStateList(holder.itemView.findViewById<Button>(R.id.btnRate).context, R.color.java)
                    }

                    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

                    }

                    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {

                    }
                })

                //Button Click Listener
                holder.itemView.findViewById<Button>(R.id.btnRate).setOnClickListener {
                    // Sends the seek bar's progress at tap time as the value. If the bar was not
                    // moved, that is its minimum, or the stored star value for an answered item.
                    clickListener.onItemClicked(data, position, holder.itemView.findViewById<IndicatorSeekBar>(R.id.fiveStarSeekBar).progress, SurveyTypeEnum.QuickFiveStar.value)
                }

            }

            else if (getViewType(position) == SurveyTypeEnum.QuickTenStar.value) {

                //Question
                holder!!.itemView.findViewById<TextView>(R.id.txtStarQuestion).text = data.surveyQuestion?.title

                //People count
                data.answeredCount?.let {cont ->
                    holder.itemView.findViewById<TextView>(R.id.txtStarVotes).text = String.format(holder.itemView.context.getString(R.string.votesCount), cont)
                }

                // Same inline reset as the five-star row, applied to the ten-star bar.
                holder.itemView.findViewById<IndicatorSeekBar>(R.id.tenStarSeekBar).isClickable = true
                holder.itemView.findViewById<IndicatorSeekBar>(R.id.tenStarSeekBar).isEnabled = true
                holder.itemView.findViewById<IndicatorSeekBar>(R.id.tenStarSeekBar).setProgress(holder.itemView.findViewById<IndicatorSeekBar>(R.id.tenStarSeekBar).min)

                // Seek Bar

                data.surveyQuestion?.surveyQuestionOptions?.let { surveyQuestionOptions ->

                    //isAnswered
                    if (data.isAnswered == true) {

                        // As in the five-star branch: the last selected option sets the bar, and a
                        // null starValue throws.
                        for (option in surveyQuestionOptions) {

                            if (option.isSelected == true) {

                                holder.itemView.findViewById<IndicatorSeekBar>(R.id.tenStarSeekBar).setProgress(option.starValue!!.toFloat())

                            }

                        }

                        // Answered rows get the lightAlto tint on btnRateSurvey and a locked
                        // ten-star bar.
                        holder.itemView.findViewById<Button>(R.id.btnRateSurvey).backgroundTintList = ContextCompat.getColorStateList(holder.itemView.findViewById<Button>(R.id.btnRateSurvey).context, R.color.lightAlto)

                        holder.itemView.findViewById<IndicatorSeekBar>(R.id.tenStarSeekBar).isClickable = false
                        holder.itemView.findViewById<IndicatorSeekBar>(R.id.tenStarSeekBar).isEnabled = false

                    }
                }

                //Seek Bar Listener
                holder.itemView.findViewById<IndicatorSeekBar>(R.id.tenStarSeekBar).setOnSeekChangeListener(object : OnSeekChangeListener {

                    // Moving the bar gives btnRateSurvey the R.color.java tint. The other two
                    // callbacks are left empty.
                    override fun onSeeking(seekParams: SeekParams) {
                        holder.itemView.findViewById<Button>(R.id.btnRateSurvey).backgroundTintList = ContextCompat.getColorStateList(holder.itemView.findViewById<Button>(R.id.btnRateSurvey).context, R.color.java)
                    }

                    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

                    }

                    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {

                    }
                })

                //Button Click Listener
                holder.itemView.findViewById<Button>(R.id.btnRateSurvey).setOnClickListener {
                    // Reports the ten-star bar's current progress under the QuickTenStar key.
                    clickListener.onItemClicked(data, position, holder.itemView.findViewById<IndicatorSeekBar>(R.id.tenStarSeekBar).progress, SurveyTypeEnum.QuickTenStar.value)
                }
            }

        }

    }

    /**
     * Returns every poll view to its unanswered look: empty labels, enabled option rows, empty
     * bars and 15sp option text.
     */
    private fun clearValuesPoll(holder: BaseViewHolder<Survey>) {

        holder.itemView.findViewById<TextView>(R.id.txtQuestion).text = ""
        holder.itemView.findViewById<TextView>(R.id.txtVotesCount).text = ""
        holder.itemView.findViewById<TextView>(R.id.txtOptionFirst).text = ""
        holder.itemView.findViewById<TextView>(R.id.txtOptionSecond).text = ""

        // The answered branch of bindData disables these rows. Without re-enabling them here, an
        // unanswered item bound into the same view could not be tapped.
        holder.itemView.findViewById<RelativeLayout>(R.id.lytOptionFirst).isClickable = true
        holder.itemView.findViewById<RelativeLayout>(R.id.lytOptionFirst).isEnabled = true

        holder.itemView.findViewById<RelativeLayout>(R.id.lytOptionSecond).isClickable = true
        holder.itemView.findViewById<RelativeLayout>(R.id.lytOptionSecond).isEnabled = true


        // This must drop to 0 because bindData only raises it for the selected option and never
        // lowers it.
        holder.itemView.findViewById<ProgressBar>(R.id.progressOptionFirst).secondaryProgress = 0
        holder.itemView.findViewById<ProgressBar>(R.id.progressOptionSecond).secondaryProgress = 0

        holder.itemView.findViewById<TextView>(R.id.txtPercentFirst).text = ""
        holder.itemView.findViewById<TextView>(R.id.txtPercentSecond).text = ""

        // The percent bars are set only for answered items, so unanswered ones rely on this reset
        // to show empty.
        holder.itemView.findViewById<ProgressBar>(R.id.progressOptionFirst).progress = 0
        holder.itemView.findViewById<ProgressBar>(R.id.progressOptionSecond).progress = 0

        holder.itemView.findViewById<TextView>(R.id.txtOptionFirst).textSize = 15F
        holder.itemView.findViewById<TextView>(R.id.txtOptionSecond).textSize = 15F

    }

    /**
     * Clears the general survey row, and also sets the title back to 15sp.
     */
    private fun clearValuesSurvey(holder: BaseViewHolder<Survey>) {

        holder.itemView.findViewById<TextView>(R.id.txtSurveyTitle).text = ""
        holder.itemView.findViewById<TextView>(R.id.txtSurveyTitle).textSize = 15F
        holder.itemView.findViewById<TextView>(R.id.txtPeopleCount).text = ""
        holder.itemView.findViewById<TextView>(R.id.txtDeadline).text = ""
        // The button label is always set again in bindData, since isAnswered picks one of two
        // strings either way. Clearing it here only matters if that binding does not run.
        holder.itemView.findViewById<Button>(R.id.btnGoSurvey).text = ""
    }

    /**
     * Resets the free-text row, including the enabled and clickable state that answered items turn
     * off.
     */
    private fun clearValuesFreeText(holder: BaseViewHolder<Survey>) {

        holder.itemView.findViewById<TextView>(R.id.txtFreeTextQuestion).text = ""
        holder.itemView.findViewById<TextView>(R.id.txtFeedback).text = ""
        holder.itemView.findViewById<TextView>(R.id.txtFeedback).isEnabled = true
        holder.itemView.findViewById<TextView>(R.id.txtFeedback).isClickable = true
    }


}
