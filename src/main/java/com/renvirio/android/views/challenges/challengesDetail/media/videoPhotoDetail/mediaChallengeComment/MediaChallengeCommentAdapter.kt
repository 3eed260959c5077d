/*
 * Shows a list of comment rows with avatar, name, relative send time, message text, like state and
 * count, and optional delete and translate icons. onBindViewHolder reads the item at the given
 * index of commentMessage and passes it to Holder.bind, which fills every view and wires the
 * callbacks. Like, delete and translate report the item with its bound position, while tapping the
 * like count reports only the item. Message text goes through setMentioningText, which rewrites
 * mention tokens into "@name" and makes each one clickable. The delete icon is tied to whether the
 * comment's userId matches userID.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.videoPhotoDetail.mediaChallengeComment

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
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.mention.MentionPerson
import com.renvirio.android.databinding.RowMediaChallengeCommentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.utils.ConvertDateTime
import java.util.regex.Matcher
import java.util.regex.Pattern

class MediaChallengeCommentAdapter(var commentMessage: ArrayList<GetCommentResponse>,
                                   val userID: String,
                                   val likeListener: ClickListenerPosition<GetCommentResponse, Int>,
                                   val likeList: ClickListener<GetCommentResponse>,
                                   val deleteComment: ClickListenerPosition<GetCommentResponse, Int>,
                                   val translationListener: ClickListenerPosition<GetCommentResponse, Int>) : RecyclerView.Adapter<MediaChallengeCommentAdapter.Holder>() {
    /**
     * Set again on every onCreateViewHolder, so it only refers to the most recently inflated row;
     * each Holder keeps its own binding.
     */
    lateinit var binding: RowMediaChallengeCommentBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Not attached to the parent here because RecyclerView adds the row view itself.
        binding = RowMediaChallengeCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = commentMessage[position]
        holder.bind(item, position, likeListener, likeList, deleteComment, translationListener)
    }

    override fun getItemCount() = commentMessage.size

    private fun setMentioningText(text: String, message: TextView) {
        try {
            var mentioningText = text
            val mentionedPersonsList: ArrayMap<String, MentionPerson> = ArrayMap()
            mentionedPersonsList.clear()
            // Group 1 is the display name and group 2 is the id, so a token like
            // "[Ann|~userId:42]" is shown as "@Ann".
            val pattern: Pattern = Pattern.compile("\\[([^]]+)\\|~userId:([^ )]+)\\]")
            val matcher: Matcher = pattern.matcher(mentioningText)
            while (matcher.find()) {
                val mentionPerson: MentionPerson = MentionPerson()
                val name: String = matcher.group(1)
                val id: String = matcher.group(2)
                // The position is looked up in text whose earlier tokens are already shortened,
                // and later replacements only change text after it, so the index stays valid in
                // the final string. For "Hi [Ann|~userId:42]" the position is 3, giving "Hi @Ann".
                val position: Int = mentioningText.indexOf("[" + name + "|~userId:" + id + "]")
                mentioningText = mentioningText.replaceFirst("[" + name + "|~userId:" + id + "]", "@$name")
                mentionPerson.userName = "@$name"
                mentionPerson.startIndex = position
                mentionPerson.userId = id
                // Add the user to mentioned user list and use this list for click transparency on message click.
                mentionedPersonsList[position.toString()] = mentionPerson
            }
            val color = ResourcesCompat.getColor(message.context.resources, R.color.colorMention, null)
            val ss = SpannableString(mentioningText)
            var clickableSpan: ClickableSpan
            for (key in mentionedPersonsList.keys) {
                clickableSpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        // A mention of the viewing user opens the own-profile screen with no
                        // arguments, while any other id goes to the other-user screen with
                        // "userProfileId" set.
                        if (userID == mentionedPersonsList[key]?.userId) {
                            textView.findNavController().navigate(R.id.profileFragment)
                        } else {
                            // Make the mentioned user clickable and go to user profile on clicked.
                            val bundle = bundleOf("userProfileId" to mentionedPersonsList[key]?.userId)
                            textView.findNavController().navigate(R.id.profileUsersFragment, bundle)
                        }
                    }

                    // Draws the mention in the mention colour without the default underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = color
                    }
                }
                val start: Int = mentionedPersonsList[key]!!.startIndex
                // The span covers exactly "@name". In the example, start 3 plus length 4 gives end
                // 7.
                val end: Int = mentionedPersonsList[key]!!.startIndex + mentionedPersonsList[key]!!.userName!!.length
                ss.setSpan(clickableSpan, start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            message.text = ss
        } catch (e: Exception) {
            // Any exception while parsing or setting spans leaves the message empty instead of
            // showing the raw tokens.
            message.text = ""
        }
    }

    /**
     * An inner class so bind can use setMentioningText and the adapter's userID.
     */
    inner class Holder(private val binding: RowMediaChallengeCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetCommentResponse, position: Int, likeListener: ClickListenerPosition<GetCommentResponse, Int>, likeList: ClickListener<GetCommentResponse>, deleteComment: ClickListenerPosition<GetCommentResponse, Int>, translationListener: ClickListenerPosition<GetCommentResponse, Int>) {
            // Holders are recycled, so each field sets a value or clears it to avoid showing the
            // previous row's content.
            if (itemRow.profilePhotoUrl != null) {
                Glide.with(binding.imgProfilePicture.context).load(itemRow.profilePhotoUrl).into(binding.imgProfilePicture)
            } else {
                // Clearing cancels any pending load and removes the image left from the row
                // previously bound to this holder.
                Glide.with(binding.imgProfilePicture.context).clear(binding.imgProfilePicture)
            }
            if (itemRow.name != null) {
                binding.txtNameSurname.text = itemRow.name
            } else {
                binding.txtNameSurname.text = ""
            }
            if (itemRow.sentTime != null) {
                binding.txtCreatedDate.text = ConvertDateTime().findBetweenTime(binding.txtCreatedDate.context, itemRow.sentTime!!)
            } else {
                binding.txtCreatedDate.text = ""
            }
            if (itemRow.message != null) {
                setMentioningText(itemRow.message!!, binding.txtTextDesc)
            } else {
                binding.txtTextDesc.text = ""
            }
            // When likeCount is null, the count text is left as it was.
            if (itemRow.likeCount != null) {
                val like = itemRow.likeCount!!.toInt()
                binding.txtLikeCount.text = like.toString()
            }
            if (itemRow.isLiked != null) {
                if (itemRow.isLiked!!) {
                    binding.icnLike.setImageResource(R.drawable.icn_like_black_active)
                    binding.txtLikeCount.setTextColor(ContextCompat.getColor(binding.txtLikeCount.context, R.color.colorPrimary))
                } else {
                    binding.icnLike.setImageResource(R.drawable.icn_like_black)
                    binding.txtLikeCount.setTextColor(ContextCompat.getColor(binding.txtLikeCount.context, R.color.textColor))
                }
            }

            // A null userId leaves the icon's visibility unchanged. An empty one hides it.
            if (itemRow.userId != null) {
                if (itemRow.userId!!.isNotEmpty()) {
                    if (userID == itemRow.userId.toString()) {
                        binding.icnDelete.visibility = View.VISIBLE
                    } else {
                        binding.icnDelete.visibility = View.GONE
                    }
                } else {
                    binding.icnDelete.visibility = View.GONE
                }
            }

            if (itemRow.isTranslationAvailable != null) {
                if (itemRow.isTranslationAvailable!!) {
                    binding.icnTranslate.visibility = View.VISIBLE
                } else {
                    binding.icnTranslate.visibility = View.GONE
                }
            }

            // Listeners are set again on every bind, so each one captures this row's item and
            // position.
            binding.icnTranslate.setOnClickListener {
                translationListener.onItemClicked(itemRow, position)
            }

            binding.icnDelete.setOnClickListener {
                deleteComment.onItemClicked(itemRow, position)
            }

            binding.icnLike.setOnClickListener {
                likeListener.onItemClicked(itemRow, position)
            }

            binding.txtLikeCount.setOnClickListener {
                likeList.onItemClicked(itemRow)
            }
        }
    }
}
