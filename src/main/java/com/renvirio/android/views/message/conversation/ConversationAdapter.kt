/*
 * Binds chat messages to rows of one layout. Each row is aligned by sender and, by message type,
 * shows an image, a file name or the text, along with its time. The message list is the one passed
 * in, so setMessages and addMessage change the caller's list too: setMessages replaces everything,
 * and addMessage appends one message at the end.
 */
package com.renvirio.android.views.message.conversation

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.message.GetConversationsResponse
import com.renvirio.android.helpers.enums.MessageSenderTypeEnum
import com.renvirio.android.helpers.enums.MessageTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import java.io.File

/** The messages of a chat, oldest first: mine on the right, the other side's on the left; images shown, files by name. */
class ConversationAdapter(val messages: ArrayList<GetConversationsResponse>) :
    RecyclerView.Adapter<ConversationAdapter.Holder>() {

    fun setMessages(list: List<GetConversationsResponse>) {
        messages.clear()
        messages.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only the new last position is announced, so the other rows keep their bindings.
     */
    fun addMessage(message: GetConversationsResponse) {
        messages.add(message)
        notifyItemInserted(messages.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.row_conversation, parent, false))

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(messages[position])

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        private val lytMessage = view.findViewById<LinearLayout>(R.id.lytMessage)
        private val imgMedia = view.findViewById<ImageView>(R.id.imgMedia)
        private val txtMessage = view.findViewById<TextView>(R.id.txtMessage)
        private val messageTime = view.findViewById<TextView>(R.id.messageTime)

        fun bind(item: GetConversationsResponse) {
            // Rows are reused, so alignment, image visibility and text are set on every bind,
            // whatever the type.
            lytMessage.gravity = if (item.isMe == MessageSenderTypeEnum.SEND.value) Gravity.END else Gravity.START
            val isImage = item.messageType == MessageTypeEnum.Image.value
            imgMedia.visibility = if (isImage) View.VISIBLE else View.GONE
            // The remote URL wins; the local one is used only when the remote one is null.
            if (isImage) Glide.with(imgMedia).load(item.mediaFileUrl ?: item.localFileUrl).into(imgMedia)
            txtMessage.text = when (item.messageType) {
                // A file row shows filename, else the last path part of the local or remote URL,
                // e.g. "/files/report.pdf" gives "report.pdf"; with all three null the text is
                // null.
                MessageTypeEnum.File.value -> item.filename ?: (item.localFileUrl ?: item.mediaFileUrl)?.let { File(it).name }
                MessageTypeEnum.Image.value -> ""
                else -> item.message
            }
            // An empty sentTime gives a blank time instead of going to the converter.
            messageTime.text = if (item.sentTime.isEmpty()) "" else ConvertDateTime().convertDateDot(item.sentTime)
        }
    }
}
