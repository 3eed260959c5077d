/*
 * Shows completed phases in a RecyclerView, with one inflated row per phase. Glide draws each
 * phase's image and its description becomes the row title. Rows are bound by position from
 * itemList, and the item count follows itemList's current size.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programDetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.data.remote.model.programs.CompletedPhases
import com.renvirio.android.databinding.RowProgramSuccessPopupBinding

import java.util.ArrayList

class ProgramSuccessPopupAdapter(var itemList: ArrayList<CompletedPhases>) :
    RecyclerView.Adapter<ProgramSuccessPopupAdapter.Holder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): Holder {
        val binding = RowProgramSuccessPopupBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )

        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount() = itemList.size

    inner class Holder(private val bind: RowProgramSuccessPopupBinding) :
        RecyclerView.ViewHolder(bind.root) {
        @SuppressLint("SetTextI18n")
        fun bind(itemRow: CompletedPhases) {
            with(itemRow) {
                // A null image address leaves the image view untouched, so a recycled row can keep
                // showing the previous phase's picture.
                completedUrl?.let {
                    Glide.with(bind.ivSuccessPopup.context)
                        .load(it)
                        .into(bind.ivSuccessPopup)
                }
                // In the same way, a null description keeps whatever title the reused row showed
                // last.
                completedDescription?.let {
                    bind.tvSuccessTitle.text = it
                }

            }
        }

    }
}
