/*
 * Binds a list of comment responses to rows that show the author, the message with tappable
 * mentions, an optional image, the like state and count, a relative time, a reply count, and
 * delete and translate controls. Like, liker-list, delete and translate taps go back to the
 * caller's listeners, which receive the item and, except for the liker list, its position. Profile
 * and reply taps navigate directly through the Navigation component. Rows are recycled, so most
 * fields are cleared or overwritten on each bind. userID stands for the current user and decides
 * both delete visibility and whether a profile tap opens the user's own profile.
 */
package com.renvirio.android.views.challenges.challengesDetail.adapters

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.mention.MentionPerson
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.Utils
import kotlinx.android.synthetic.main.row_challenge_feed.view.*
import java.util.regex.Pattern

/**
 * The listeners only report taps and do not change eventsFeedList. Updating the list and notifying
 * the adapter is left to the caller. If userID is empty, the delete control is hidden on every
 * row.
 */
class FeedAdapter(
    val eventsFeedList: ArrayList<GetCommentResponse>,
    val likeListener: ClickListenerPosition<GetCommentResponse, Int>,
    val likeList: ClickListener<GetCommentResponse>,
    val deleteComment: ClickListenerPosition<GetCommentResponse, Int>,
    val translationListener: ClickListenerPosition<GetCommentResponse, Int>,
    val userID: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_challenge_feed, parent, false)
        )
    }

    override fun getItemCount(): Int = eventsFeedList.size

    /**
     * The position captured in the click lambdas is the one from this bind. If items are inserted
     * or removed without rebinding, the listeners receive that older index.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val response = eventsFeedList[position]
        // With no photo URL, the pending Glide load is cleared. Otherwise a recycled row could
        // keep showing the previous author's picture.
        response.profilePhotoUrl?.let { url ->
            Glide
                .with(holder.itemView.profilePicture.context)
                .load(url)
                .into(holder.itemView.profilePicture)
        } ?: Glide.with(holder.itemView.profilePicture.context).clear(holder.itemView.profilePicture)
        // The field is blanked first, so a null name never leaves the last bound item's text in
        // place.
        holder.itemView.txtNameSurname.text = ""
        response.name?.let {
            holder.itemView.txtNameSurname.text = it
        }

        // The message is blanked before the optional mention formatting for the same recycling
        // reason.
        holder.itemView.message.text = ""
        response.message?.let {
            setMentioningText(it, holder.itemView.message)
        }

        // A null or empty URL hides the image. The click listener set further down stays attached,
        // but the view is GONE.
        if (response.mediaFileUrl.isNullOrEmpty()) {
            holder.itemView.imgComment.visibility = GONE
        } else {
            holder.itemView.imgComment.visibility = VISIBLE

            response.mediaFileUrl?.let { url ->
                Glide
                    .with(holder.itemView.imgComment.context)
                    .load(url)
                    .into(holder.itemView.imgComment)
            }
        }

        // The like count is reset so a null count shows nothing instead of a stale number.
        holder.itemView.likedCount.text = ""
        response.likeCount?.let {
            holder.itemView.likedCount.text = it.toString()
        }
        (response.isLiked ?: false).let {
            if (it) {
                holder.itemView.icnLiked.setImageResource(R.drawable.icn_liked)
                holder.itemView.like.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.like.context,
                        R.color.colorPrimary
                    )
                )
            } else {
                holder.itemView.icnLiked.setImageResource(R.drawable.icn_like)
                holder.itemView.like.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.like.context,
                        R.color.textColor
                    )
                )
            }
        }

        response.sentTime?.let { time ->
            holder.itemView.time.text = ConvertDateTime().findBetweenTime(
                holder.itemView.time.context, time
            )
        }

        // Only the item and position are passed on. Toggling the like and updating the count
        // happen in the listener.
        holder.itemView.lytLikeComment.setOnClickListener {
            likeListener.onItemClicked(response, position)

        }

        holder.itemView.imgComment.setOnClickListener {
            Utils().showPhotoDetail(
                response.mediaFileUrl,
                holder.itemView.imgComment.context
            )
        }

        // Only the item is passed, since opening the list of likers needs no row index.
        holder.itemView.rltLiked.setOnClickListener {
            likeList.onItemClicked(response)
        }

        holder.itemView.rltDelete.setOnClickListener {
            deleteComment.onItemClicked(response, position)
        }

        // This and the lytComment listener below do the same thing: both open the reply thread
        // with the message id under "commentId".
        holder.itemView.txtCommentCount.setOnClickListener {
            val bundle: Bundle = bundleOf("commentId" to response.messageId)
            it.findNavController().navigate(R.id.commentInCommentFragment, bundle)
        }
        holder.itemView.lytComment.setOnClickListener {
            val bundle: Bundle = bundleOf("commentId" to response.messageId)
            it.findNavController().navigate(R.id.commentInCommentFragment, bundle)
        }

        response.innerMessageCount?.let {
            holder.itemView.txtCommentCount.text =
                holder.itemView.txtCommentCount.context.getString(R.string.commentFormat, it.toString())
        }
        // The explicit empty check keeps an empty userID from matching a response whose userId is
        // also empty. Example: userID "" and userId "" gives hidden, not visible.
        if (userID.isNotEmpty()) {
            if (userID == response.userId) {
                holder.itemView.rltDelete.visibility = VISIBLE
            } else {
                holder.itemView.rltDelete.visibility = GONE
            }
        } else {
            holder.itemView.rltDelete.visibility = GONE
        }
        // Tapping one's own photo opens profileFragment with no arguments. Any other user opens
        // profileUsersFragment with "userProfileId".
        holder.itemView.profilePicture.setOnClickListener {
            if (userID == response.userId){
                it.findNavController().navigate(
                    R.id.profileFragment)
            }else{
                val bundle: Bundle = bundleOf("userProfileId" to response.userId)
                it.findNavController().navigate(
                    R.id.profileUsersFragment,
                    bundle
                )
            }
        }

        // If isTranslationAvailable is null, the visibility is left as it was for whichever item
        // last used this row.
        response.isTranslationAvailable?.let {
            if (it){
                holder.itemView.rltTranslate.visibility = VISIBLE
            }else{
                holder.itemView.rltTranslate.visibility = GONE

            }

        }

        holder.itemView.rltTranslate.setOnClickListener {
            translationListener.onItemClicked(response,position)
        }
    }

    private fun setMentioningText(text: String, message: TextView) {
        try {
            val map = ArrayMap<String, MentionPerson>()
            map.clear()
            val pattern = Pattern.compile("\\[([^]]+)\\|~userId:([^ )]+)\\]")
            val matcher = pattern.matcher(text)
            var mentionedText = text
            // The matcher scans the original text, but each index is taken from mentionedText
            // after earlier mentions were already shortened. In the example, Bo's index is 12 in
            // the rewritten string, not its position in the raw markup.
            while (matcher.find()) {
                val person = MentionPerson()
                val userName = matcher.group(1)
                val userId = matcher.group(2)
                person.startIndex =
                    mentionedText.indexOf("[$userName|~userId:$userId]")
                mentionedText =
                    mentionedText.replaceFirst("[$userName|~userId:$userId]", "@$userName")
                person.userName = "@$userName"
                person.userId = userId
                // The map is keyed by start index, so two mentions of the same user at different
                // places each keep their own span.
                map[person.startIndex.toString()] = person
            }
            val color: Int = ResourcesCompat.getColor(message.context.resources, R.color.colorMention, null)
            val spannable = SpannableString(mentionedText)
            spannable.apply {
                for (key in map.keys) {
                    val startIndex = map[key]!!.startIndex
                    // The end is start plus the length of "@name". For "@Ann" at 3, that gives 7,
                    // which covers exactly the visible mention.
                    val endIndex = startIndex + map[key]!!.userName!!.length
                    val span: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(textView: View) {
                            // This uses the same own-versus-other profile rule as the profile
                            // picture tap, based on the id stored for this mention.
                            if (userID == map[key]?.userId){
                                textView.findNavController().navigate(
                                    R.id.profileFragment)
                            }else{
                                val bundle: Bundle = bundleOf("userProfileId" to map[key]?.userId)
                                textView.findNavController().navigate(
                                    R.id.profileUsersFragment,
                                    bundle
                                )
                            }

                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // The link underline is removed and the mention color is applied
                            // instead.
                            ds.isUnderlineText = false
                            ds.color = color
                        }
                    }
                    spannable.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            message.text = spannable
        } catch (e: Exception) {
            message.text = ""
        }
    }

}
