/*
 * Binds a list of users into selectable rows, each showing a profile photo, a name and an add or
 * tick icon. Tapping a row flips that user's isSelected flag directly on the item, updates the
 * icon and then passes the item to clickListener. Callers fill friends themselves and must notify
 * the adapter.
 */
package com.renvirio.android.views.challenges.friendList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.databinding.RowFriendBinding
import com.renvirio.android.helpers.ClickListener

class FriendListRecyclerAdapter(
    val clickListener: ClickListener<UsersResponse>
) : RecyclerView.Adapter<FriendListRecyclerAdapter.Holder>() {

    /**
     * A mutable backing list. Changing it does not refresh the list on its own.
     */
    val friends = ArrayList<UsersResponse>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            RowFriendBinding.inflate(
                LayoutInflater.from(parent.context),parent,false
            )
        )
    }

    override fun getItemCount(): Int = friends.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(friends[position])
    }

    inner class Holder (private val binding: RowFriendBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: UsersResponse) = with(itemRow) {

            // Clearing the image when there is no URL stops a recycled row from still showing the
            // previous user's photo.
            itemRow.profilephotoUrl?.let {
                Glide
                    .with(binding.root.context)
                    .load(it)
                    .into(binding.imgProfilePicture)
            } ?: Glide.with(binding.root.context).clear(binding.imgProfilePicture)

            // The empty-text fallback likewise resets a recycled row.
            itemRow.name?.let {

                binding.txtNameSurname.text = it
            } ?: binding.txtNameSurname.setText("")

            // Any nonzero value counts as selected.
            if (itemRow.isSelected != 0) binding.icnAdd.setImageResource(R.drawable.icn_green_tick)
            else binding.icnAdd.setImageResource(R.drawable.icn_yellow_add)

            // The toggle writes 1 or 0 to the item itself, so the state survives rebinding and
            // scrolling. The icon is changed directly rather than through an adapter notify.
            binding.lytFriend.setOnClickListener {
                if (itemRow.isSelected != 0) {
                    binding.icnAdd.setImageResource(R.drawable.icn_yellow_add)
                    itemRow.isSelected = 0
                } else {
                    binding.icnAdd.setImageResource(R.drawable.icn_green_tick)
                    itemRow.isSelected = 1
                }
                // This runs after the toggle, so the listener sees the updated isSelected value.
                clickListener.onItemClicked(itemRow)
            }


        }


    }
}
