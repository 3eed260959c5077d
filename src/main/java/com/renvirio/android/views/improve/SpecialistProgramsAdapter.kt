/*
 * Shows a list of programs in a RecyclerView, one row per response item, and reports a tapped row
 * by its program id. onCreateViewHolder inflates a row binding without attaching it to the parent.
 * onBindViewHolder takes the item at the given position from programsList and passes it to
 * Holder.bind, which fills the image, title, category label and status tag. The adapter reads
 * programsList directly rather than keeping a copy.
 */
package com.renvirio.android.views.improve

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.programs.getProgramsForImprove.GetProgramsForImproveResponse
import com.renvirio.android.databinding.RowSpecialistProgramsBinding
import com.renvirio.android.helpers.enums.PhaseStatusType
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.show

class SpecialistProgramsAdapter(
    val programsList: ArrayList<GetProgramsForImproveResponse>,
    val specialistProgramsClickListener: (programId: String) -> Unit
) : RecyclerView.Adapter<SpecialistProgramsAdapter.Holder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowSpecialistProgramsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return Holder(binding)
    }

    /**
     * The row count always follows the current size of programsList.
     */
    override fun getItemCount() = programsList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val listItem = programsList[position]
        holder.bind(listItem)
    }

    inner class Holder(private val binding: RowSpecialistProgramsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetProgramsForImproveResponse) {
            itemRow.pictureUrl?.let {
                Glide.with(binding.root.context)
                    .load(it)
                    .into(binding.ivProgramBackground)
            }
            itemRow.title?.let { binding.tvProgramTitle.text = it }
            // A null or blank category hides the label. Otherwise the text is set and the label is
            // shown again, because a recycled row may have hidden it earlier.
            if (itemRow.programCategoryName.isNullOrBlank()) {
                binding.tvProgramCategoryName.gone()
            } else {
                binding.tvProgramCategoryName.text = itemRow.programCategoryName
                binding.tvProgramCategoryName.show()
            }
            itemRow.participantStatus?.let {
                // The status is compared with PhaseStatusType values. Continues shows the resume
                // tag, Completed shows the joined tag, and Passive or any other value hides the
                // icon.
                when (it) {
                    PhaseStatusType.Passive.value -> {
                        binding.ivParticipantsStatus.visibility = View.GONE
                    }

                    PhaseStatusType.Continues.value -> {
                        binding.ivParticipantsStatus.setBackgroundResource(R.drawable.icn_resume_tag)
                        binding.ivParticipantsStatus.visibility = View.VISIBLE
                    }

                    PhaseStatusType.Completed.value -> {
                        binding.ivParticipantsStatus.setBackgroundResource(R.drawable.icn_joined_tag)
                        binding.ivParticipantsStatus.visibility = View.VISIBLE
                    }

                    else -> {
                        binding.ivParticipantsStatus.visibility = View.GONE
                    }
                }
            }
            // The listener is reset on each bind so it captures this row's item. A tap on an item
            // whose id is null does nothing.
            binding.root.setOnClickListener {
                itemRow.id?.let { specialistProgramsClickListener.invoke(it) }
            }
        }
    }
}
