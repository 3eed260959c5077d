/*
 * Shows one row per program category: a title above a nested list of programs that
 * ProgramListAdapter renders. setData replaces the category list and redraws every row. For each
 * category, the holder makes a fresh inner adapter, adds spacing once and pads the program list to
 * a multiple of three before handing it over. Program clicks go straight to the listener given to
 * the constructor.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.getPrograms.GetProgramsResponse
import com.renvirio.android.data.remote.model.getProgramsByCategory.GetProgramsByCategory
import com.renvirio.android.databinding.RowProgramBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programList.ProgramListDecoration

class ProgramsByCategoryAdapter(private val clickListener: ClickListener<GetProgramsResponse>) :
    RecyclerView.Adapter<ProgramsByCategoryAdapter.Holder>() {

    /**
     * Filled only by setData, and its size drives getItemCount.
     */
    private var programsList = ArrayList<GetProgramsByCategory>()

    inner class Holder(private val binding: RowProgramBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetProgramsByCategory) {
            // A new inner adapter is made on every bind, so a recycled holder never keeps the
            // previous category's programs.
            val adapter by lazy { ProgramListAdapter(clickListener) }
            binding.rvProgramsByCategory.adapter = adapter
            // Holders are recycled, so without this check each bind would add another decoration
            // and the gaps would grow.
            if (binding.rvProgramsByCategory.itemDecorationCount == 0) {
                binding.rvProgramsByCategory.addItemDecoration(
                    ProgramListDecoration(
                        binding.root.context.resources.getDimension(
                            R.dimen.margin10
                        )
                    )
                )
            }
            itemRow.apply {
                listTitle?.let {
                    binding.tvProgramsByCategoryTitle.text = it
                }
                getProgramsList?.let {
                    // The cast gives the model's own list, so the padding below is written into
                    // itemRow. Once its size is a multiple of three, later binds add nothing.
                    val programsList = it as ArrayList<GetProgramsResponse>
                    // Pad with empty items so the list fills complete rows of three
                    if ((programsList.size % 3) == 1) {
                        programsList.add(GetProgramsResponse(null, null, null, null, null))
                        programsList.add(GetProgramsResponse(null, null, null, null, null))
                    } else if ((programsList.size % 3) == 2) {
                        programsList.add(GetProgramsResponse(null, null, null, null, null))
                    }
                    adapter.setData(programsList)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(RowProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(programsList[position])

    override fun getItemCount(): Int = programsList.size

    /**
     * Clearing first means rows from earlier calls never remain. An empty list leaves no rows.
     */
    fun setData(data: List<GetProgramsByCategory>) {
        programsList.clear()
        programsList.addAll(data)
        notifyDataSetChanged()
    }
}
