/*
 * Shows step-count entries in a RecyclerView, one row per item in countList. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder passes the item at that position to Holder.bind,
 * which fills in the count and date and sets the row background.
 */
package com.renvirio.android.views.profile.stepCountList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.profile.GetUserStepWaterInformationsResponse
import com.renvirio.android.databinding.RowStepCountBinding
import com.renvirio.android.helpers.utils.ConvertDateTime

class StepCountListAdapter(val countList: ArrayList<GetUserStepWaterInformationsResponse>): RecyclerView.Adapter<StepCountListAdapter.Holder>() {

    class Holder(private val binding: RowStepCountBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(itemRow: GetUserStepWaterInformationsResponse){

            // Alternate row background
            if (position % 2 == 0){
                // Even positions hide the background view and odd ones show it, so rows 0, 1, 2
                // are hidden, shown, hidden. Both branches set it because holders are reused.
                binding.viewBg.visibility = View.GONE
            }else{
                binding.viewBg.visibility = View.VISIBLE
            }

            binding.txtCount.text = binding.txtCount.context.getString(R.string.userStepFormat, itemRow.value.toString())
            // A null date sets null text, which blanks the field instead of leaving a reused row's
            // old date.
            binding.txtDate.text = itemRow.date?.let { ConvertDateTime().stepFormatDate(it) }

        }
    }


    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): Holder {

        val binding = RowStepCountBinding.inflate(LayoutInflater.from(p0.context), p0, false)
        return Holder(binding)

    }
    override fun getItemCount(): Int { return countList.size }
    override fun onBindViewHolder(holder: Holder, position: Int) { holder.bind(countList[position]) }
}
