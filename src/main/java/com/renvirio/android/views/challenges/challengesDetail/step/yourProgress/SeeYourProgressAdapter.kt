/*
 * RecyclerView adapter for step-challenge achievement rows. setData replaces the adapter's own
 * list and redraws. onCreateViewHolder inflates a row binding, and onBindViewHolder hands the item
 * at that position to Holder.bind, which fills views only from non-null fields.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.yourProgress

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.data.remote.model.profile.GetStepChallengeAchievementsResponse
import com.renvirio.android.databinding.RowStepChallengeAchievementsBinding
import com.renvirio.android.helpers.utils.ConvertDateTime

class SeeYourProgressAdapter() : RecyclerView.Adapter<SeeYourProgressAdapter.Holder>() {
    /**
     * Filled only through setData, so later changes to the caller's list are not shown until
     * setData runs again.
     */
    private val dataList = arrayListOf<GetStepChallengeAchievementsResponse>()

    inner class Holder(private val binding: RowStepChallengeAchievementsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetStepChallengeAchievementsResponse) {
            binding.apply {
                // Glide loads the icon with the ImageView's context, and nothing is loaded when
                // iconUrl is null.
                itemRow.iconUrl?.let {
                    Glide.with(ivIcon.context).load(it).into(ivIcon)
                }
                itemRow.value?.let { tvValue.text = it }
                itemRow.ordinal?.let { tvValueType.text = it }
                itemRow.info?.let { tvInfo.text = it }
                // winTime is shown only after ConvertDateTime.convertDateDotYear reformats it,
                // with a new converter made on each bind.
                itemRow.winTime?.let { tvDate.text = ConvertDateTime().convertDateDotYear(it) }
                itemRow.description?.let {
                    tvDescription.text = it
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding =
            RowStepChallengeAchievementsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(dataList[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<GetStepChallengeAchievementsResponse>) {
        // Clearing first makes this a full replace rather than an append, and an empty list leaves
        // zero rows.
        dataList.clear()
        dataList.addAll(data)
        // Marks every row as possibly changed, so all visible rows are rebound.
        notifyDataSetChanged()
    }
}
