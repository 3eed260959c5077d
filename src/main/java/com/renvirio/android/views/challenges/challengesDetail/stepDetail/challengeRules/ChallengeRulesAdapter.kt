/*
 * Displays step-challenge rule entries in a RecyclerView, one row per entry showing its title and
 * description. Callers pass the whole list to setRules, which replaces the adapter's own copy and
 * redraws every row. onCreateViewHolder inflates a row binding, and onBindViewHolder hands the
 * entry at that position to Holder.bind.
 */
package com.renvirio.android.views.challenges.challengesDetail.stepDetail.challengeRules

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvirio.android.data.remote.model.challenges.GetStepChallengeDetailResponse
import com.renvirio.android.databinding.RowStepChallengeRulesBinding

class ChallengeRulesAdapter : RecyclerView.Adapter<ChallengeRulesAdapter.Holder>() {

    /**
     * Adapter-owned list that setRules fills; getItemCount and onBindViewHolder read only this
     * list.
     */
    private var rulesList = ArrayList<GetStepChallengeDetailResponse>()

    class Holder(val binding: RowStepChallengeRulesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemRow: GetStepChallengeDetailResponse) {
            itemRow.title?.let { binding.txtRulesTitle.text = it }
            itemRow.description?.let { binding.txtRulesDesc.text = it }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            RowStepChallengeRulesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return rulesList.size
    }

    fun setRules(rulesList: List<GetStepChallengeDetailResponse>) {
        // Clearing first makes the new list replace the old one instead of appending to it;
        // notifyDataSetChanged then rebinds every row, since no per-item changes are computed.
        this.rulesList.clear()
        this.rulesList.addAll(rulesList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(rulesList[position])
    }
}
