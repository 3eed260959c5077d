/*
 * Binds a list of reply messages into RecyclerView rows. Each row shows the author's photo and
 * name, the message with mentions turned into tappable colored @names, an optional attached image,
 * the like state and count, and a relative send time. Taps are either handed back through the
 * listener constructor parameters or navigate straight to profile and reply screens. Rows read the
 * shared commentMessage list by position, so the caller must notify the adapter after changing
 * that list.
 */
package com.renvirio.android.views.commentInComment

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.comment.ConversationReplyMessageList
import com.renvirio.android.data.remote.model.mention.MentionPerson
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.Utils
import kotlinx.android.synthetic.main.row_comment_in_comment.view.*
import java.util.regex.Pattern

/**
 * userID is compared with each author's id and each mentioned user's id. The result decides
 * whether a row offers delete and whether a profile tap opens profileFragment or
 * profileUsersFragment.
 */
class CommentInCommentAdapter(
    val commentMessage: ArrayList<ConversationReplyMessageList>,
    val context: Context,
    val userID: String,
    val likeListener: ClickListenerPosition<ConversationReplyMessageList, Int>,
    val likeList: ClickListener<ConversationReplyMessageList>,
    val deleteComment: ClickListenerPosition<ConversationReplyMessageList, Int>,
    val translationListener:ClickListenerPosition<ConversationReplyMessageList, Int>

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Every row uses the same layout, so the view type argument is ignored and the inflated view
     * is wrapped in the plain Holder. attachToRoot is false because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        val v =
            LayoutInflater.from(context).inflate(
                R.layout.row_comment_in_comment, p0,
                false
            )
        return Holder(v)
    }

    override fun getItemCount(): Int {
        return commentMessage.size
    }

    /**
     * Most fields are set only when their value is non-null; a null value leaves that view as it
     * already was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val comment = commentMessage[position]
        comment.profilePhotoUrl?.let {
            Glide
                .with(context)
                .load(it)
                .into(holder.itemView.profilePicture)
        }
        comment.name?.let {
            holder.itemView.txtNameSurname.text = it
        }

        comment.message?.let {
            setMentioningText(it, holder.itemView.message)
        }

        // With no media URL (null or empty), the image is hidden and the view named view is shown.
        // Otherwise it is the reverse, and Glide loads the image into imgComment.
        if (comment.mediaFileUrl.isNullOrEmpty()) {
            holder.itemView.imgComment.visibility = View.GONE
            holder.itemView.view.visibility = View.VISIBLE
        } else {
            holder.itemView.imgComment.visibility = View.VISIBLE
            holder.itemView.view.visibility = View.GONE
            Glide.with(context).load(comment.mediaFileUrl).into(holder.itemView.imgComment)
        }

        comment.likeCount?.let {
            holder.itemView.likedCount.text = it.toString()
        }

        // A null isLiked falls through to the run block and is drawn exactly like false: outline
        // icon and normal text color.
        comment.isLiked?.let {
            if (it) {
                holder.itemView.icnLiked.setImageResource(R.drawable.icn_liked)
                holder.itemView.like.apply { setTextColor(ContextCompat.getColor(context, R.color.colorPrimary)) }
            } else {
                holder.itemView.icnLiked.setImageResource(R.drawable.icn_like)
                holder.itemView.like.apply { setTextColor(ContextCompat.getColor(context, R.color.textColor)) }
            }
        } ?: run {
            holder.itemView.icnLiked.setImageResource(R.drawable.icn_like)
            holder.itemView.like.apply { setTextColor(ContextCompat.getColor(context, R.color.textColor)) }
        }
        comment.sentTime?.let {
            holder.itemView.time.text = ConvertDateTime().findBetweenTime(context, it)
        }

        // Each listener captures this comment and the position it was bound at. Liking and
        // deleting report both, while the like list reports only the comment.
        holder.itemView.lytLikeComment.setOnClickListener {
            likeListener.onItemClicked(comment, position)
        }

        holder.itemView.rltLiked.setOnClickListener {
            likeList.onItemClicked(comment)
        }

        holder.itemView.rltDelete.setOnClickListener {
            deleteComment.onItemClicked(comment, position)
        }

        holder.itemView.profilePicture.setOnClickListener {
            // The let block just returns comment.userId, so this compares the signed-in id with
            // the author. Your own photo opens profileFragment; anyone else's opens
            // profileUsersFragment with the author's id as userProfileId.
            if (userID == comment.userId.let {
                    comment.userId
                }) {
                it.findNavController().navigate(R.id.profileFragment)
            } else {
                val bundle = bundleOf("userProfileId" to comment.userId)
                it.findNavController().navigate(R.id.profileUsersFragment, bundle)
            }
        }
        // Delete is offered only when a user id is present and matches the author; an empty userID
        // hides it on every row.
        if (userID.isNotEmpty()) {
            if (userID == comment.userId) {
                holder.itemView.rltDelete.visibility = View.VISIBLE
            } else {
                holder.itemView.rltDelete.visibility = View.GONE
            }
        } else {
            holder.itemView.rltDelete.visibility = View.GONE
        }

        holder.itemView.imgComment.setOnClickListener {
            Utils().showPhotoDetail(comment.mediaFileUrl, context)
        }

        // Both the reply count and the reply layout open another commentInCommentFragment for this
        // message, passing its messageId as commentId.
        holder.itemView.txtCommentCount.setOnClickListener {
            val bundle = bundleOf("commentId" to comment.messageId)
            it.findNavController().navigate(R.id.commentInCommentFragment, bundle)
        }

        holder.itemView.lytComment.setOnClickListener {
            val bundle = bundleOf("commentId" to comment.messageId)
            it.findNavController().navigate(R.id.commentInCommentFragment, bundle)
        }

        // Translate is shown only when isTranslationAvailable is true; false and null both hide
        // it.
        comment.isTranslationAvailable?.let {
            if(it)
                holder.itemView.rltTranslate.visibility = View.VISIBLE
            else
                holder.itemView.rltTranslate.visibility = View.GONE

        } ?: run {
            holder.itemView.rltTranslate.visibility = View.GONE
        }
        holder.itemView.rltTranslate.setOnClickListener {
            translationListener.onItemClicked(comment, position)
        }
    }

    private fun setMentioningText(message: String, holder: TextView) {
        try {

            val mentionPersonList = ArrayMap<String, MentionPerson>()
            mentionPersonList.clear()
            // Mentions are written as [name|~userId:id] and shown as @name
            val wordPattern: Pattern =
                Pattern.compile("\\[([^]]+)\\|~userId:([^ )]+)\\]")
            // The matcher walks the original message while msg is rewritten. Because indexOf runs
            // on the rewritten msg, each start already reflects earlier replacements and lines up
            // with the final text.
            var matcher = wordPattern.matcher(message)
            var msg=message
            while (matcher.find()) {
                val item = MentionPerson()

                val name = matcher.group(1)
                val id = matcher.group(2)
                // A repeated identical mention still gets its own start, because the earlier
                // occurrence has already been replaced and indexOf finds the next one.
                item.startIndex = msg.indexOf("[$name|~userId:$id]")

                msg = msg.replaceFirst("[$name|~userId:$id]", "@$name", false)

                item.userName = "@$name"
                item.userId = id
                // Keying by id plus start keeps two mentions of the same user apart.
                mentionPersonList.put("$id:${item.startIndex}", item)

            }
            val color = ResourcesCompat.getColor(context.resources, R.color.colorMention, null)
            val str: Spannable = SpannableString(msg)
            for (person in mentionPersonList.entries) {
                val key = person.key
                val localMentionPerson = mentionPersonList[key]!!
                val start = localMentionPerson.startIndex
                // The span covers the @name length, not the length of the original token.
                val end = start + localMentionPerson.userName!!.length
                str.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // On click, the person is looked up again by key in the map this span
                            // captured.
                            if (userID == mentionPersonList[key]?.userId) {
                                widget.findNavController()
                                    .navigate(R.id.profileFragment)
                            } else {
                                val bundle =
                                    bundleOf("userProfileId" to mentionPersonList[key]?.userId)
                                widget.findNavController().navigate(
                                    R.id.profileUsersFragment,
                                    bundle
                                )
                            }
                        }

                        // Drops the default link underline and paints the mention in colorMention.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = color
                        }
                    },
                    start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            holder.setText(str)
        } catch (e: Exception) {
            // Any failure while parsing or spanning leaves the view empty rather than showing raw
            // tokens.
            holder.text = ""
        }
    }

    /**
     * Holder adds nothing; rows are reached through itemView and the synthetic view accessors.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
