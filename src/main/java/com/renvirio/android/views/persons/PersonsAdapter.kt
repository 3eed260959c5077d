/*
 * Binds a list of UsersResponse items to row_person rows in a RecyclerView, showing photo, name
 * and a follow button. Each bind looks up the row's views, fills them from the item and installs
 * click handlers. Those handlers pass the bound item to one of three callbacks supplied by the
 * caller.
 */
package com.renvirio.android.views.persons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import de.hdodenhof.circleimageview.CircleImageView

/**
 * personList backs the adapter directly and getItemCount reads its size. Callers must notify the
 * adapter after changing the list.
 */
class PersonsAdapter(
        val personList: ArrayList<UsersResponse>,
        val context: Context,
        val listenerFollowUnfollow: ClickListenerPosition<UsersResponse,Int>,
        var listener: ClickListener<UsersResponse>,
        var listenerMessage : ClickListener<UsersResponse>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_person, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return personList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = personList[position]

        //Set profile image
        val profilePhotoUrl = data.profilephotoUrl
        Glide
                .with(context)
                .load(profilePhotoUrl)
                .into(holder.itemView.findViewById<CircleImageView>(R.id.profilePicture))


        //Set Name Surname
        val nameSurname = data.name

        holder.itemView.findViewById<TextView>(R.id.txtNameSurname).text = nameSurname

        //Set follow unfollow button
        val isFollowed = data.isFollowed

        // 0 means not followed, so the label is "follow" with the tint cleared. Any other value,
        // e.g. 1, shows "unfollow" with a green tint. Clearing the tint matters because a recycled
        // row may still carry green from an earlier item.
        if (isFollowed == 0) {
            holder.itemView.findViewById<Button>(R.id.btnFollowUnfollow).text = context.getString(R.string.follow)
            holder.itemView.findViewById<Button>(R.id.btnFollowUnfollow).backgroundTintList = null
        } else {
            holder.itemView.findViewById<Button>(R.id.btnFollowUnfollow).text = context.getString(R.string.unfollow)
            holder.itemView.findViewById<Button>(R.id.btnFollowUnfollow).backgroundTintList = ContextCompat.getColorStateList(context, R.color.green)
        }

        // Handlers are replaced on every bind, so a recycled row reports its current item. The
        // follow callback also receives the position bound at this time.
        holder.itemView.findViewById<Button>(R.id.btnFollowUnfollow).setOnClickListener {
            listenerFollowUnfollow.onItemClicked(data,position)
        }

        holder.itemView.setOnClickListener {
            listener.onItemClicked(data)
        }

        holder.itemView.findViewById<ImageView>(R.id.icnMessage).setOnClickListener {
            listenerMessage.onItemClicked(data)
        }
    }

    /**
     * Holds no view references, so views are found with findViewById on every bind.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
