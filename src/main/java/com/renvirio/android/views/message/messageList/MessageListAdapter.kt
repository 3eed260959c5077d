/*
 * Shows one row per conversation with photo, full name, last message, time and unread count. Taps
 * on the row go to openListener, and taps on remove go to removeListener. The adapter holds its
 * own list, which setItems replaces wholesale.
 */
package com.renvirio.android.views.message.messageList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.data.remote.model.message.MessageResponse
import com.renvirio.android.databinding.RowMessageBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ConvertDateTime

/** Conversations: the other person, the last message, its time and my unread count; a swipe reveals remove. */
class MessageListAdapter(
    val openListener: ClickListener<MessageResponse>,
    val removeListener: ClickListener<MessageResponse>
) : RecyclerView.Adapter<MessageListAdapter.Holder>() {

    val conversations = ArrayList<MessageResponse>()

    fun setItems(list: List<MessageResponse>) {
        conversations.clear()
        conversations.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(RowMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = conversations.size

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(conversations[position])

    inner class Holder(private val binding: RowMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MessageResponse) {
            with(binding) {
                Glide.with(root.context).load(item.profilePhotoUrl).into(profilePicture)
                // Null name parts are dropped, so first "Ana" with a null last name gives "Ana".
                txtNameSurname.text = listOfNotNull(item.firstName, item.lastName).joinToString(" ")
                txtMessage.text = item.lastMessage
                // A null sentTime leaves the time blank.
                messageTime.text = item.sentTime?.let { ConvertDateTime().convertDateDot(it) }
                unreadMessage.text = item.unSeenMessageCount?.toString()
                // A null count counts as zero, so the badge shows only for one or more unread
                // messages.
                unreadMessage.visibility = if ((item.unSeenMessageCount ?: 0) > 0) View.VISIBLE else View.GONE
                // Resets the swipe layout so that a recycled row left swiped open does not show
                // the next item open.
                swipe.close(false)
                mainLyt.setOnClickListener { openListener.onItemClicked(item) }
                // Both the remove text and its icon delete the same item.
                remove.setOnClickListener { removeListener.onItemClicked(item) }
                removeIcon.setOnClickListener { removeListener.onItemClicked(item) }
            }
        }
    }
}
