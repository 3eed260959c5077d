/*
 * Shows a list of friends for a duel and lets the user pick one of them at a time. Each row's
 * selection state lives on its UsersResponse as isSelected: 0 means nothing is picked, 1 means
 * another row is picked, and any other value marks the picked row. A tap rewrites that field
 * across the whole list, calls notifyDataSetChanged so every row rebinds from it, then reports the
 * tapped row to clickListener.
 */
package com.renvirio.android.views.challenges.challengesCreate.duel.friends

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.databinding.RowFriendBinding
import com.renvirio.android.helpers.ClickListener

class FriendsDuelAdapter(val clickListener: ClickListener<UsersResponse>) :
    RecyclerView.Adapter<FriendsDuelAdapter.Holder>() {

    /**
     * Callers fill this list; the rows read and write isSelected on these same objects, so the
     * selection outlives view recycling and rebinding.
     */
    val friendList = ArrayList<UsersResponse>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding =
            RowFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount() = friendList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val itemRow = friendList[position]
        holder.bind(itemRow)
    }

    inner class Holder(private val binding: RowFriendBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemRow: UsersResponse) {
            with(binding) {

                // Setting users info
                itemRow.profilephotoUrl?.let {
                    Glide.with(root.context)
                        .load(itemRow.profilephotoUrl).into(imgProfilePicture)
                } ?: Glide.with(root.context).clear(imgProfilePicture)
                itemRow.name?.let {
                    txtNameSurname.text = itemRow.name
                } ?: txtNameSurname.setText("")

                //Select and Unselect
                lytFriend.setOnClickListener {
                    icnAdd.callOnClick()
                }
                // Example: after the third of five friends is picked, it holds 2 and shows the
                // green tick, while the other four hold 1 and are drawn at half alpha with the
                // icon disabled.
                when (itemRow.isSelected) {
                    0 -> {
                        icnAdd.setImageResource(R.drawable.icn_yellow_add)
                        lytFriend.alpha = 1F
                        lytFriend.isClickable = true
                        icnAdd.isEnabled = true
                    }
                    1 -> {
                        icnAdd.setImageResource(R.drawable.icn_yellow_add)
                        lytFriend.alpha = .5F
                        icnAdd.isClickable = false
                        icnAdd.isEnabled = false
                    }
                    else -> {
                        icnAdd.setImageResource(R.drawable.icn_green_tick)
                        lytFriend.alpha = 1F
                        icnAdd.isClickable = true
                        icnAdd.isEnabled = true
                    }
                }
                icnAdd.setOnClickListener {
                    when (itemRow.isSelected) {
                        // select() must run before isSelected = 2, since it sets every row to 1,
                        // this one included.
                        0, 1 -> {
                            icnAdd.setImageResource(R.drawable.icn_green_tick)
                            select()
                            itemRow.isSelected = 2
                            // Rebinds all rows so the others pick up their dimmed or normal look.
                            notifyDataSetChanged()
                            clickListener.onItemClicked(itemRow)
                            return@setOnClickListener
                        }
                        else -> {
                            icnAdd.setImageResource(R.drawable.icn_yellow_add)
                            unSelect()
                            itemRow.isSelected = 0
                            notifyDataSetChanged()
                            clickListener.onItemClicked(itemRow)
                            return@setOnClickListener
                        }
                    }
                }
            }
        }
    }

    private fun select() {
        friendList.forEach {
            it.isSelected = 1
        }
    }

    private fun unSelect() {
        friendList.forEach {
            it.isSelected = 0
        }
    }
}
