/*
 * Binds a list of users to rows showing photo and name, and passes a tapped row's user to the
 * given listener.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.photoVideoLiked

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.databinding.RowMediaChallengeWhoLikedBinding
import com.renvirio.android.helpers.ClickListener

class PhotoVideoLikedListAdapter(
    val personList: ArrayList<UsersResponse>,
    val listener: ClickListener<UsersResponse>,
) : RecyclerView.Adapter<PhotoVideoLikedListAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(RowMediaChallengeWhoLikedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val person = personList[position]
        with(holder.itemBinding) {
            Glide.with(profilePicture.context).load(person.profilephotoUrl).into(profilePicture)
            txtUserName.text = person.name
            // The listener receives the person captured at bind time, replaced whenever the holder
            // is rebound to another position.
            root.setOnClickListener { listener.onItemClicked(person) }
        }
    }

    /**
     * Counts the list as it stands, so a caller that changes personList must notify the adapter
     * afterwards.
     */
    override fun getItemCount() = personList.size

    class Holder(val itemBinding: RowMediaChallengeWhoLikedBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
