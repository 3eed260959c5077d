/*
 * Shows mention candidates in a RecyclerView, each row with a round profile photo and a user name,
 * and passes the tapped person to the given ClickListener. Rows read straight from the shared
 * mentionPerson list, so its size and contents decide what is shown.
 */
package com.renvirio.android.views.commentInComment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.mention.MentionPerson
import com.renvirio.android.helpers.ClickListener

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class SearchPeopleAdapter(
    val mentionPerson: ArrayList<MentionPerson>,
    val context: Context,
    val clickListener: ClickListener<MentionPerson>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        // Passing the parent gives the row its layout params, while false leaves adding the row to
        // RecyclerView.
        val v = LayoutInflater.from(context).inflate(R.layout.row_mention_people, p0, false)
        return Holder(v)
    }

    override fun getItemCount(): Int {
        return mentionPerson.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mentionPerson[position]
        val userProfile = data.profilePhotoUrl
        // A recycled row gets this person's photo requested again on each bind.
        Glide.with(context).load(userProfile)
            .into(holder.itemView.findViewById<CircleImageView>(R.id.profilePictureForMention))
        val userName = data.userName
        holder.itemView.findViewById<TextView>(R.id.txtName).text = userName
        // The listener is replaced on every bind, so a reused row reports its current person.
        holder.itemView.setOnClickListener {
            clickListener.onItemClicked(data)
        }
    }

    /**
     * No views are cached here, so each bind looks them up with findViewById.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
