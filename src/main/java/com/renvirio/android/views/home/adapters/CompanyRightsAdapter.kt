/*
 * Renders the user's company rights as a RecyclerView list, each row showing a title and a
 * description. A holder is inflated from RowTodayCompanyRightsBinding once, then refilled from
 * rightsList on each bind.
 */
package com.renvirio.android.views.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.data.remote.model.company.GetUserCompanyRights
import com.renvirio.android.databinding.RowTodayCompanyRightsBinding

class CompanyRightsAdapter(val rightsList: ArrayList<GetUserCompanyRights>) :
    RecyclerView.Adapter<CompanyRightsAdapter.Holder>() {

    class Holder(private val binding: RowTodayCompanyRightsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetUserCompanyRights) {

            // A null title or description leaves that TextView untouched, so a recycled row can
            // still show text from an earlier item.
            itemRow.title?.let {
                binding.txtCompanyRightsTitle.text = it
            }
            itemRow.description?.let {
                binding.txtCompanyRightsDescription.text = it
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyRightsAdapter.Holder {
        return Holder(
            RowTodayCompanyRightsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CompanyRightsAdapter.Holder, position: Int) {
        val itemRow = rightsList[position]
        holder.bind(itemRow)
    }

    /**
     * The count reads rightsList live, so an empty list shows no rows, and any change to the list
     * needs an adapter notification.
     */
    override fun getItemCount() = rightsList.size

}
