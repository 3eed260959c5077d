/*
 * Shows invite items in a RecyclerView and marks rows as selected through each item's isSelected
 * flag. The adapter keeps its own list, filled by setData. Each row binds an image, a title, an
 * optional user count and a selection marker. When selectable is true, a row tap forwards the item
 * straight to the click listener. Otherwise the tap clears every selection, marks this item and
 * refreshes before notifying the listener. updateRow writes back a new user count and selection
 * state for one position.
 */
package com.renvirio.android.views.challenges.friendList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.challenges.friends.GetInviteItemsResponse
import com.renvirio.android.databinding.RowInviteItemBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition

class InviteItemRecyclerAdapter(private
    val userCountClickListener: ClickListener<GetInviteItemsResponse>,
    val clickListener: ClickListenerPosition<GetInviteItemsResponse, Int>
) : RecyclerView
.Adapter<InviteItemRecyclerAdapter.Holder>() {
    // A private copy: setData replaces its contents, so later changes to the caller's list are not
    // seen here.
    private val inviteItems = ArrayList<GetInviteItemsResponse>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowInviteItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }
    override fun getItemCount(): Int {
        return inviteItems.size
    }
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(inviteItems[position])
    }
    inner class Holder(private val binding: RowInviteItemBinding) : RecyclerView
    .ViewHolder(binding
        .root) {
        fun bind(itemRow: GetInviteItemsResponse) {
            binding.apply {
                itemRow.mediaUrl?.let {
                    Glide
                        .with(root.context)
                        .load(it)
                        .into(imgIcon)
                }
                itemRow.name?.let {
                    txtTitle.text = it
                }
                // A null count leaves the badge exactly as the recycled view had it, while a count
                // of zero hides it.
                itemRow.userCount?.let { it1->
                    if (itemRow.userCount == 0){
                        txtUserCount.visibility = View.GONE
                    }else{
                        txtUserCount.visibility = View.VISIBLE
                        txtUserCount.text = String.format(root.context.getString(R.string
                            .userCount),it1)
                    }

                }
                if (itemRow.isSelected) {
                    imgSelect.visibility = View.VISIBLE
                } else {
                    imgSelect.visibility = View.GONE
                }
                lytInviteItem.setOnClickListener {
                    if(itemRow.selectable == true){
                        // Here position is the holder's ViewHolder position, read at click time
                        // rather than at bind time.
                        clickListener.onItemClicked(itemRow, position)
                    }else{
                        // Because every flag is cleared first, the flip below always yields true,
                        // so this branch never deselects a tapped row.
                        unSelect()
                        itemRow.isSelected = !itemRow.isSelected
                        notifyDataSetChanged()
                        clickListener.onItemClicked(itemRow, position)
                    }
                }
                txtUserCount.setOnClickListener {
                    userCountClickListener.onItemClicked(itemRow)
                }
            }
        }
    }
    // Resets every item's flag and redraws all rows; both row taps and updateRow rely on this.
    fun unSelect() {
        for (response in inviteItems) {
            response.isSelected = false
        }
        notifyDataSetChanged()
    }
    fun setData(data: List<GetInviteItemsResponse>) {
        inviteItems.clear()
        inviteItems.addAll(data)
        notifyDataSetChanged()
    }
    // The index must be valid for the current list, or the ArrayList access throws. All selections
    // are cleared before isSelected is applied, so at most this row remains selected.
    fun updateRow(selectedLocalPosition: Int, size: Int,isSelected: Boolean) {
        inviteItems[selectedLocalPosition].userCount = size
        unSelect()
        inviteItems[selectedLocalPosition].isSelected = isSelected
        notifyDataSetChanged()
    }
}
