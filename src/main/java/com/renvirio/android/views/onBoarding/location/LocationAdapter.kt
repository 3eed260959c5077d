/*
 * Shows a list of company branches as single-choice rows, with each row's radio button checked
 * from that branch's selectedStatus field. A tap on a row or on its radio button clears every
 * branch's status, reports the tapped branch to the listener, sets its status to 1 and redraws the
 * list. After a tap, only that branch is checked. Search filters the shared list in place, so
 * branches it drops are removed from the adapter's data.
 */
package com.renvirio.android.views.onBoarding.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.data.remote.model.onBoarding.GetBranchesForCompanyResponse
import com.renvirio.android.databinding.RowLocationBinding
import com.renvirio.android.helpers.ClickListener

class LocationAdapter(val locationList: ArrayList<GetBranchesForCompanyResponse>, val selectListener: ClickListener<GetBranchesForCompanyResponse>) :
    RecyclerView.Adapter<LocationAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationAdapter.Holder {
        return Holder(RowLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return locationList.size
    }

    override fun onBindViewHolder(holder: LocationAdapter.Holder, position: Int) {
        holder.bind(locationList.get(position))
    }

    inner class Holder(private val binding: RowLocationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemRow: GetBranchesForCompanyResponse) {

            binding.locationTitle.text = itemRow.name

            // Any nonzero status counts as selected, so 1 or 2 both check the button; only 0
            // unchecks it.
            if (itemRow.selectedStatus != 0) {
                binding.locationRadioButton.isChecked = true
            } else {
                binding.locationRadioButton.isChecked = false
            }

            binding.rltMain.setOnClickListener {
                // The listener runs after the clear but before the status is set, so it sees the
                // tapped branch still at 0.
                allUnSelect()
                selectListener.onItemClicked(itemRow)
                itemRow.selectedStatus = 1
                // A full redraw is needed because the previously checked row also changes.
                notifyDataSetChanged()
            }

            binding.locationRadioButton.setOnClickListener {
                allUnSelect()
                selectListener.onItemClicked(itemRow)
                itemRow.selectedStatus = 1
                notifyDataSetChanged()
            }

        }
    }

    /**
     * Only branches still in the list are reset; branches dropped by search keep their status.
     */
    private fun allUnSelect() {
        for (response in locationList) {
            response.selectedStatus = 0
        }
    }

    // Keeps only the locations whose name contains the query (case-insensitive), replacing the list in place.
    fun search(search: String) {
        val filteredList: ArrayList<GetBranchesForCompanyResponse> = ArrayList()
        for (item in locationList) {
            if (item.name.contains(search, true)) {
                filteredList.add(item)
            }
        }
        // The matches sit in a separate list, so clearing first loses nothing; a later broader
        // query cannot bring removed items back.
        locationList.clear()
        locationList.addAll(filteredList)
        notifyDataSetChanged()
    }
}
