/*
 * Shows a list of profile survey responses as rows with their titles, and a tapped row opens the
 * survey start screen with that row's userSurveyId in the navigation arguments.
 */
package com.renvirio.android.views.profile.profileTabs.measurements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.survey.ProfileSurveyResponse
import com.renvirio.android.databinding.RowSurveyForProfileBinding

class ProfileSurveyAdapter : RecyclerView.Adapter<ProfileSurveyAdapter.Holder>() {

    /**
     * Backing list for the rows, filled only through setData; getItemCount and each holder's bind
     * read it by adapter position.
     */
    private val surveyList = arrayListOf<ProfileSurveyResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowSurveyForProfileBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return surveyList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(surveyList, position)
    }

    fun setData(data: List<ProfileSurveyResponse>){
        surveyList.clear()
        surveyList.addAll(data)
        // The whole list is swapped without diffing, so a full refresh is signalled and every
        // visible row is rebound.
        notifyDataSetChanged()
    }

    class Holder(private val binding: RowSurveyForProfileBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind (
            surveyList : ArrayList<ProfileSurveyResponse>,
            position: Int
        ){
            val response = surveyList[position]
            // When title is null the text view is not updated and keeps whatever text it already
            // had.
            response.title?.let {
                binding.txtSurveyTitle.text = it
            }
            // The listener is set again on every bind, so it captures this position's response and
            // passes its userSurveyId under the key "userSurveyId".
            itemView.setOnClickListener {
                it.findNavController().navigate(
                    R.id.surveysStartPageFragment,
                    bundleOf("userSurveyId" to response.userSurveyId)
                )
            }
        }
    }
}
