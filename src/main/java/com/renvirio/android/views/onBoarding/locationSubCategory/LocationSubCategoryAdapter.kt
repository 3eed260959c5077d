/*
 * Shows sub-branches as rows with single-choice radio selection. The selection lives in each
 * item's selectedStatus field, not in the adapter. A click on a row clears every item, notifies
 * the listener, marks the clicked item and redraws the whole list. search filters the same backing
 * list in place.
 */
package com.renvirio.android.views.onBoarding.locationSubCategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.data.remote.model.onBoarding.GetSubBranchesResponse
import com.renvirio.android.databinding.RowLocationBinding
import com.renvirio.android.helpers.ClickListener

class LocationSubCategoryAdapter(val locationList: ArrayList<GetSubBranchesResponse>,
                                 val selectListener: ClickListener<GetSubBranchesResponse>) : RecyclerView.Adapter<LocationSubCategoryAdapter.Holder>() {


    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): Holder {
        val binding = RowLocationBinding.inflate(LayoutInflater.from(p0.context), p0, false)
        return Holder((binding))
    }

    override fun getItemCount(): Int {
        return locationList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(locationList[position])
    }
    /**
     * Sets each status to 0, so after a click exactly one item holds 1.
     */
    private fun allUnSelect(){
        for (item in locationList){
            item.selectedStatus=0
        }
    }
    fun search(search: String) {

        // Matching ignores case and drops items with a null name. An empty search keeps every
        // named item.
        val filterList = locationList.filter { it.name?.contains(search, true) ?: false }
        // This changes the caller's list, so searches narrow step by step: after "ab", a search
        // for "a" only sees items that already matched "ab".
        locationList.clear()
        locationList.addAll(filterList)
        notifyDataSetChanged()
    }

    inner class Holder(private val binding: RowLocationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetSubBranchesResponse) {
            itemRow.name?.let {name->
                binding.locationTitle.text = name
            }
            itemRow.selectedStatus?.let {
                // Any nonzero status, not just 1, shows as checked.
                binding.locationRadioButton.isChecked = it != 0
            }
            // The listener runs after allUnSelect but before the item is marked, so it sees the
            // clicked item's selectedStatus as 0.
            binding.rltMain.setOnClickListener {
                allUnSelect()
                selectListener.onItemClicked(itemRow)
                itemRow.selectedStatus=1
                // A full refresh is needed because the row that was checked before may be anywhere
                // in the list.
                notifyDataSetChanged()
            }
            binding.locationRadioButton.setOnClickListener {
                allUnSelect()
                selectListener.onItemClicked(itemRow)
                itemRow.selectedStatus=1
                notifyDataSetChanged()
            }
        }

    }
}
