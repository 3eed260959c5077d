/*
 * Binds the user's surveys into rows. The fragment fills the public surveys list and notifies the
 * adapter. Each row shows the survey's name and either its completion date or a prompt to take it,
 * and tapping the row passes the survey to the listener.
 */
package com.renvirio.android.views.surveys.surveyList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.survey.GetUsersSurveysResponse
import com.renvirio.android.databinding.RowSurveyBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ConvertDateTime

/** The user's surveys: a finished one says when it was completed. */
class SurveyListAdapter(private val listener: ClickListener<GetUsersSurveysResponse>) :
    RecyclerView.Adapter<SurveyListAdapter.Holder>() {

    /**
     * This list is filled from outside and read directly by getItemCount and binding, so whoever
     * changes it must notify the adapter.
     */
    val surveys = arrayListOf<GetUsersSurveysResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(RowSurveyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(surveys[position])

    override fun getItemCount() = surveys.size

    inner class Holder(private val binding: RowSurveyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(survey: GetUsersSurveysResponse) = with(binding) {
            surveyTitle.text = survey.surveyName
            // Any finishedTime that is not a String, null included, counts as unfinished and shows
            // the take-survey prompt.
            val finished = survey.finishedTime as? String
            surveyDate.text = if (finished != null) {
                root.context.getString(R.string.surveyCompletedOn, ConvertDateTime().convertDateDotYear(finished))
            } else {
                root.context.getString(R.string.takeSurvey)
            }
            swipe.setOnClickListener { listener.onItemClicked(survey) }
        }
    }
}
