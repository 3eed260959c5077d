/*
 * Shows users as rows with a photo, a name and an add/tick icon, and keeps each user's isSelected
 * flag in step with that icon. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * passes the user at that position to Holder.bind, which sets up the clicks. A tap on the row or
 * on the icon changes the user's flag in place in friendList, then reports the user to the
 * listener. selectAll flips each user's 0 or 1 flag at once and redraws the rows.
 */
package com.renvirio.android.views.clubs.clubsInvite

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.databinding.RowFriendListBinding
import com.renvirio.android.helpers.ClickListener

class FriendListAdapter(
    val friendList: ArrayList<UsersResponse>,
    val listener: ClickListener<UsersResponse>
) :
    RecyclerView.Adapter<FriendListAdapter.Holder>() {
    inner class Holder(private val binding: RowFriendListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: UsersResponse) {
            itemRow.profilephotoUrl?.let {
                // Glide loads the photo URL into the image view. With a null URL, no load is
                // started.
                Glide.with(binding.profilePicture.context).load(it)
                    .into(binding.profilePicture)
            }
            itemRow.name?.let {
                binding.txtNameSurname.text = it
            }
            // A tap anywhere on the row runs the icon's click handler, so both paths toggle the
            // same way.
            binding.lytFriend.setOnClickListener {
                binding.icnAdd.callOnClick()
            }
            // The icon tag mirrors isSelected: tag 1 means unselected (add icon) and tag 2 means
            // selected (tick). Any non-zero isSelected counts as selected here.
            if (itemRow.isSelected == 0) {
                binding.icnAdd.setImageResource(R.drawable.icn_yellow_add)
                binding.icnAdd.tag = 1
            } else {
                binding.icnAdd.setImageResource(R.drawable.icn_tick_grey)
                binding.icnAdd.tag = 2
            }
            binding.icnAdd.setOnClickListener {
                // The handler reads the tag, not the item, so it toggles from what the row
                // currently shows. A null tag counts as unselected. For example, tag 1 becomes tag
                // 2, and isSelected becomes 1.
                if (binding.icnAdd.tag == 1 || binding.icnAdd.tag == null) {
                    binding.icnAdd.setImageResource(R.drawable.icn_tick_grey)
                    binding.icnAdd.tag = 2
                    itemRow.isSelected = 1
                } else {
                    binding.icnAdd.setImageResource(R.drawable.icn_yellow_add)
                    binding.icnAdd.tag = 1
                    itemRow.isSelected = 0
                }
                // The listener is called after the flag changes, so it sees the new isSelected
                // value.
                listener.onItemClicked(itemRow)
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FriendListAdapter.Holder {
        return Holder(
            RowFriendListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return friendList.size
    }

    override fun onBindViewHolder(
        holder: FriendListAdapter.Holder,
        position: Int
    ) {
        holder.bind(
            friendList[position]
        )
    }

    // Toggles each item between selected and unselected; returns whether the last toggle made was a selection.
    fun selectAll(): Boolean {
        var isSelectedAll = false
        friendList.forEach {
            // Values other than 0 and 1 are left as they are and do not change the result. For
            // example, flags [0,1,0] become [1,0,1], and true is returned because the last item
            // went from 0 to 1.
            when (it.isSelected) {
                0 -> {
                    isSelectedAll = true
                    it.isSelected = 1
                }

                1 -> {
                    isSelectedAll = false
                    it.isSelected = 0
                }
            }
        }
        // Every row is redrawn because any item may have changed; bind then resets each icon from
        // its new flag.
        notifyDataSetChanged()
        return isSelectedAll
    }

}
