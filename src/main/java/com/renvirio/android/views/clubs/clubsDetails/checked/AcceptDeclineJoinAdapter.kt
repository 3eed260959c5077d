/*
 * Shows users as rows, each with a profile picture, a name and accept and reject icons, for joins
 * to a club. Each row is inflated from one layout, filled on bind from the shared list, and its
 * clicks go to three caller-supplied listeners.
 */
package com.renvirio.android.views.clubs.clubsDetails.checked

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition

import de.hdodenhof.circleimageview.CircleImageView

/**
 * The adapter reads this list directly for counts and items, so a caller that changes it must
 * notify the adapter.
 */
class AcceptDeclineJoinAdapter(
    val acceptDeclineJoinList: ArrayList<UsersResponse>,
    val context: Context,
    var listenerItemClick: ClickListener<UsersResponse>, // for single item click
    var listenerAccept: ClickListenerPosition<UsersResponse, Int>, // for accept join in a club
    var listenerReject: ClickListenerPosition<UsersResponse, Int> // for reject join in a club
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemView: View =
            LayoutInflater.from(context).inflate(R.layout.row_accept_decline_join, parent, false)
        return Holder(itemView)
    }

    override fun getItemCount(): Int {
        return acceptDeclineJoinList.size
    }

    /**
     * Views are found by id on every bind, and the listeners are set again each time, replacing
     * those from earlier binds of the recycled row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        acceptDeclineJoinList[position].apply {
            Glide.with(context).load(profilephotoUrl)
                .into(holder.itemView.findViewById<CircleImageView>(R.id.profilePicture))

            holder.itemView.findViewById<TextView>(R.id.txtNameSurname).text = name
            holder.itemView.findViewById<ImageView>(R.id.icnAccept).setOnClickListener {
                // Accept and reject pass the user and its index at bind time.
                listenerAccept.onItemClicked(this, position)
            }

            holder.itemView.findViewById<ImageView>(R.id.icnReject)
                .setOnClickListener { listenerReject.onItemClicked(this, position) }

            // A tap on the whole row passes only the user, without its index.
            holder.itemView.setOnClickListener { listenerItemClick.onItemClicked(this) }

        }
    }

}
