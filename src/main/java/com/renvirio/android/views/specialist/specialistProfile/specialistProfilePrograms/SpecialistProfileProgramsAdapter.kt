/*
 * Shows a specialist's programs as rows, each with a background image, the specialist's photo and
 * name, and the program title and description. Rows come from the public specialists list, which
 * the owner fills and then notifies. A tap on a row passes that row's item to the click listener
 * given in the constructor.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.programs.getSpecialistPrograms.GetSpecialistProgramsResponse
import com.renvirio.android.helpers.ClickListener

import kotlinx.android.synthetic.main.row_expert_detail_page_programs.view.*

class SpecialistProfileProgramsAdapter(private val programClickListener: ClickListener<GetSpecialistProgramsResponse>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // The fragment appends each loaded page here, so rows stay in load order; every change must be
    // followed by a notify call before the list redraws.
    val specialists = ArrayList<GetSpecialistProgramsResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_expert_detail_page_programs, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return specialists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = specialists[position]
        Glide.with(holder.itemView.context).load(item.programMediaUrl)
            .into(holder.itemView.imgBackground)

        Glide.with(holder.itemView.context).load(item.specialistPhotoUrl)
            .into(holder.itemView.imgExpertPhoto)

        holder.itemView.txtExpertName.text = item.specialistUsername
        holder.itemView.txtProgramTitle.text = item.title
        holder.itemView.txtProgramDescription.text = item.description

        // Set on every bind so that a recycled row reports the item it shows now, not the one it
        // showed before.
        holder.itemView.setOnClickListener { programClickListener.onItemClicked(item) }
    }
}
