/*
 * Shows a list of GetProgramsResponse items as rows. Each row gets the category text, a
 * Glide-loaded picture, the title and a status tag chosen from participantStatus, and a tap passes
 * the item to the ClickListener. setData replaces the whole list and redraws every row.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programList.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.getPrograms.GetProgramsResponse
import com.renvirio.android.databinding.RowNewAddedProgramBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.PhaseStatusType
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.show

class NewAddedProgramsAdapter(private val clickListener: ClickListener<GetProgramsResponse>) :
	RecyclerView.Adapter<NewAddedProgramsAdapter.Holder>() {
	/**
	 * The adapter keeps its own list, which only setData changes. onBindViewHolder and
	 * getItemCount read from it.
	 */
	private val newAddedProgramsList = ArrayList<GetProgramsResponse>()
	
	inner class Holder(private val binding: RowNewAddedProgramBinding) :
		RecyclerView.ViewHolder(binding.root) {
		fun bind(itemRow: GetProgramsResponse) {
			binding.apply {
				
				itemRow.programCategoryName.run {
					// If the category name is null, empty or only whitespace, the label is removed
					// with gone(). Otherwise the label shows the name.
					if (this.isNullOrBlank()) {
						tvCategory.gone()
					} else {
						tvCategory.text = itemRow.programCategoryName
					}
				}
				
				
				// The picture is requested only when pictureUrl is non-null, and Glide loads it
				// into ivProgram using the row's context.
				itemRow.pictureUrl?.run {
					
					Glide.with(root.context).load(this).into(ivProgram)
				}
				itemRow.title?.run {
					tvDescription.text = this
				}
				
				
				// Passive hides the tag, Continues shows the resume icon and Completed shows the
				// joined icon. A null participantStatus goes to the elvis branch and hides the
				// tag.
				itemRow.participantStatus?.run {
					itemRow.participantStatus.run {
						when (this) {
							PhaseStatusType.Passive.value -> {
								ivState.gone()
							}
							
							PhaseStatusType.Continues.value -> {
								ivState.setImageResource(R.drawable.icn_resume_tag)
								ivState.show()
							}
							
							PhaseStatusType.Completed.value -> {
								ivState.setImageResource(R.drawable.icn_joined_tag)
								ivState.show()
							}
						}
					}
				}?: ivState.gone()
				
				
				root.setOnClickListener {
					clickListener.onItemClicked(itemRow)
				}
				
				
			}
			
			
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
		Holder(
			RowNewAddedProgramBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		)
	
	override fun onBindViewHolder(holder: Holder, position: Int) {
		holder.bind(newAddedProgramsList[position])
	}
	
	override fun getItemCount(): Int = newAddedProgramsList.size
	
	@SuppressLint("NotifyDataSetChanged")
	fun setData(data: List<GetProgramsResponse>) {
		newAddedProgramsList.apply {
			clear()
			addAll(data)
			
		}
		// The full notification rebinds every visible row, because no per-item change is worked
		// out.
		notifyDataSetChanged()
	}
	
	
}
