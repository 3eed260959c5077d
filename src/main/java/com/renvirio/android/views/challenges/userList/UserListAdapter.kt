/*
 * Shows users in a RecyclerView with one row_friend row for each entry of friendList. Each row
 * gets the user's name, a Glide-loaded profile photo and a hidden add icon. The caller owns
 * friendList and must call notifyDataSetChanged after changing it.
 */
package com.renvirio.android.views.challenges.userList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.users.UsersResponse

import kotlinx.android.synthetic.main.row_friend.view.*

class UserListAdapter(
    val friendList: ArrayList<UsersResponse>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_friend, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int = friendList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val response = friendList[position]
        // Rows are recycled, so the add icon is hidden on every bind, not once at creation.
        holder.itemView.icnAdd.visibility = View.GONE
        Glide.with(holder.itemView.context).load(response.profilephotoUrl)
            .into(holder.itemView.imgProfilePicture)
        holder.itemView.txtNameSurname.text = response.name
        holder.itemView.icnAdd.visibility = View.GONE
    }

    // Plain holder: binding reaches the row's views through itemView's synthetic accessors.
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
