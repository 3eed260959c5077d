/*
 * Shows users as rows with a photo and a name, and keeps a single selection through each item's
 * isSelected value: 0 is selectable, 1 is faded and disabled, and any other value is ticked. A tap
 * rewrites isSelected on every item, redraws the whole list and then reports the tapped item to
 * the listener. The icon's tag mirrors the bound state, so the click handler can tell the chosen
 * row from the others.
 */
package com.renvirio.android.views.duel.duelCreateViewPager

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.getUsersForChallenge.GetUsersForChallengeResponse
import com.renvirio.android.helpers.ClickListener

import kotlinx.android.synthetic.main.row_friend_list.view.*

class FriendListDuelAdapter(
    val friendList: ArrayList<GetUsersForChallengeResponse>,
    val context: Context,
    val listener: ClickListener<GetUsersForChallengeResponse>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(
            LayoutInflater.from(context).inflate(
                R.layout.row_friend_list,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return friendList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = friendList[position]
        Glide.with(context).load(item.profilephotoUrl)
            .into(holder.itemView.profilePicture)

        holder.itemView.txtNameSurname.text = item.name

        // A tap anywhere on the row runs the icon's click handler, so the row and the icon act
        // alike.
        holder.itemView.lytFriend.setOnClickListener {
            holder.itemView.icnAdd.callOnClick()
        }

        when (item.isSelected) {
            0 -> {
                holder.itemView.icnAdd.setImageResource(R.drawable.icn_yellow_add)
                holder.itemView.lytFriend.alpha = 1F
                holder.itemView.icnAdd.isClickable = true
                holder.itemView.icnAdd.isEnabled = true
            }
            // Another item is the chosen one, so this row is faded and its icon is made
            // unclickable and disabled.
            1 -> {
                holder.itemView.icnAdd.setImageResource(R.drawable.icn_yellow_add)
                holder.itemView.icnAdd.tag = 1
                holder.itemView.lytFriend.alpha = 0.3F
                holder.itemView.icnAdd.isClickable = false
                holder.itemView.icnAdd.isEnabled = false
            }
            else -> {
                holder.itemView.icnAdd.setImageResource(R.drawable.icn_yellow_tick)
                holder.itemView.icnAdd.tag = 2
                holder.itemView.lytFriend.alpha = 1F
                holder.itemView.icnAdd.isClickable = true
                holder.itemView.icnAdd.isEnabled = true

            }
        }

        holder.itemView.icnAdd.setOnClickListener {
            // A tag of 2 marks this row as the chosen one, so the tap clears the choice, while a
            // null or 1 tag picks this row. Example with rows A, B and C all at 0: tapping B sets
            // all three to 1 and then B to 2, which leaves A and C faded and B ticked. Tapping B
            // again sets all three back to 0.
            if (holder.itemView.icnAdd.tag != 1 && holder.itemView.icnAdd.tag != null) {
                holder.itemView.icnAdd.setImageResource(R.drawable.icn_yellow_add)
                holder.itemView.icnAdd.tag = 1
                unSelect()
                item.isSelected = 0
                notifyDataSetChanged()
            } else {
                holder.itemView.icnAdd.setImageResource(R.drawable.icn_yellow_tick)
                holder.itemView.icnAdd.tag = 2
                select()
                item.isSelected = 2
                notifyDataSetChanged()
            }

            // This runs after the list is updated, so the item passed on already carries its new
            // isSelected.
            listener.onItemClicked(item)
        }
    }

    fun select() {
        friendList.forEach { it.isSelected = 1 }
    }

    fun unSelect() {
        friendList.forEach { it.isSelected = 0 }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
