/*
 * Shows a list of comments in a RecyclerView, one RowCommentBinding row per GetCommentResponse.
 * onCreateViewHolder hands each Holder the viewer's userID, and onBindViewHolder passes the item,
 * its position and the callbacks into Holder.bind. bind fills the texts and images (through
 * Glide), turns mention tags in the message into clickable spans, and wires taps either to the
 * callbacks or to Navigation destinations. The viewer's userID is compared with the comment author
 * to decide whether the delete icon shows and which profile screen a tap opens.
 */
package com.renvirio.android.views.clubs.clubsDetails.viewPagerPages.comments

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.mention.MentionPerson
import com.renvirio.android.databinding.RowCommentBinding
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.Utils
import java.util.regex.Pattern

/**
 * commentList is read on every getItemCount and onBindViewHolder call, so replacing or changing it
 * shows up only after the adapter is notified. likeListener always receives a non-null id, while
 * likeList, deleteComment and translationListener may receive a null messageId.
 */
class CommentsAdapter(
    var commentList: ArrayList<GetCommentResponse>,
    val likeListener: (messageId: String, position: Int) -> Unit,
    val likeList: (messageId: String?) -> Unit,
    val deleteComment: (messageId: String?, position: Int) -> Unit,
    val translationListener: (messageId: String?, targetLanguage: String?, position: Int) -> Unit,
    val userID: String,
) : RecyclerView.Adapter<CommentsAdapter.Holder>() {
    /**
     * userID is the viewer's id, compared against author and mention ids inside bind and
     * setMentioningText.
     */
    class Holder(private val binding: RowCommentBinding, val userID: String) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            userComment: GetCommentResponse,
            position: Int,
            likeListener: (messageId: String, position: Int) -> Unit,
            likeList: (messageId: String?) -> Unit,
            deleteComment: (messageId: String?, position: Int) -> Unit,
            translationListener: (messageId: String?, targetLanguage: String?, position: Int) -> Unit
        ) {

            with(binding){
                userComment.apply {

                    profilePicture.apply {
                        // Most fields in bind are written only when their value is non-null, so a
                        // null leaves whatever the row view already shows.
                        profilePhotoUrl?.let {
                            Glide.with(context).load(it).into(this)

                        }
                    }
                    name?.let { txtNameSurname.text = it }

                    // this@apply picks the comment's message string rather than the binding's
                    // message TextView of the same name; a null message leaves the view's
                    // visibility unchanged.
                    this@apply.message?.let {
                        if (it.isEmpty()){
                            binding.message.visibility=View.GONE
                        }else{
                            setMentioningText(it,binding.message)
                            binding.message.visibility = View.VISIBLE
                        }
                    }

                    // Both null and "" hide the attached image.
                    if (this@apply.mediaFileUrl.isNullOrEmpty()){
                        imgComment.visibility = View.GONE
                    }else{
                        imgComment.visibility = View.VISIBLE
                        this@apply.mediaFileUrl?.let {
                            Glide.with(imgComment.context).load(it).into(imgComment)
                        }
                    }

                    likeCount?.let { txtLikeCount.text = it.toString() }
                    innerMessageCount?.let { txtCommentCount.text = it.toString() }
                    sentTime?.let {
                        time.text =
                            ConvertDateTime().findBetweenTime(time.context, it)
                    }

                    isLiked?.let {
                        if (it) {
                            icnLiked.setImageResource(R.drawable.icn_like_black_active)
                        } else {
                            icnLiked.setImageResource(R.drawable.icn_like_black)
                        }
                    }

                    this@apply.apply {
                        // Each listener captures the position given at bind time, and that value
                        // is what the callbacks receive.
                        icnLiked.setOnClickListener {
                            messageId?.let { it1 -> likeListener(it1, position) }
                        }

                        imgComment.setOnClickListener {
                            Utils().showPhotoDetail(mediaFileUrl, imgComment.context)
                        }

                        txtLikeCount.setOnClickListener {
                            likeList.invoke(messageId)
                        }

                        icnDelete.setOnClickListener {
                            deleteComment(messageId, position)
                        }

                        // The delete icon shows only when the author id is non-empty and equal to
                        // the viewer's id; a null author id leaves the icon's visibility as it
                        // was.
                        this@apply.userId?.let {
                            if (it.isNotEmpty()){
                                if (this@Holder.userID == this@apply.userId){
                                    icnDelete.visibility=View.VISIBLE
                                }
                                else{
                                    icnDelete.visibility=View.GONE

                                }
                            }
                            else{
                                icnDelete.visibility=View.GONE

                            }

                        }
                        profilePicture.setOnClickListener {
                            // A tap on the viewer's own picture opens profileFragment; any other
                            // author opens profileUsersFragment with the author id under
                            // "userProfileId".
                            if (this@Holder.userID == this@apply.userId){
                                it.findNavController().navigate(R.id.profileFragment)
                            }
                            else{
                                val bundle= bundleOf("userProfileId" to this@apply.userId)

                                it.findNavController().navigate(R.id.profileUsersFragment,bundle)

                            }
                        }

                        // A null flag leaves the translate icon's visibility unchanged.
                        isTranslationAvailable?.let {
                            if (it){
                                icnTranslate.visibility=View.VISIBLE
                            }
                            else{
                                icnTranslate.visibility=View.GONE

                            }
                        }

                        icnTranslate.setOnClickListener {
                            // translationTarget is passed as the target language together with the
                            // comment id and the bound position.
                            translationListener.invoke(messageId,translationTarget,position)

                        }

                        // The comment icon and the comment count both open
                        // commentInCommentFragment with this comment's id under "commentId".
                        icnComment.setOnClickListener {
                            val bundle=bundleOf("commentId" to messageId)
                            it.findNavController().navigate(R.id.commentInCommentFragment,bundle)
                        }

                        txtCommentCount.setOnClickListener {
                            val bundle=bundleOf("commentId" to messageId)
                            it.findNavController().navigate(R.id.commentInCommentFragment,bundle)
                        }

                    }
                }
            }

        }

        // Replaces "[name|~userId:id]" tags with clickable "@name" spans that open the user's profile
        private fun setMentioningText(text: String, message: TextView) {
            try {
                var plainText = text
                val indexes =
                    ArrayMap<String, MentionPerson>()
                indexes.clear()
                // Group 1 is the name (any characters except "]") and group 2 is the id (no spaces
                // or ")"); for "[Ann|~userId:42]" they give "Ann" and "42".
                val r = Pattern.compile("\\[([^]]+)\\|~userId:([^ )]+)\\]")
                // The matcher scans the original text, while plainText is rewritten in the loop,
                // so each start index is measured in the partly replaced string.
                val m = r.matcher(plainText)
                while (m.find()) {
                    val mention = m.group(1)
                    val id = m.group(2)
                    val person = MentionPerson()
                    // Earlier tags are already replaced, so indexOf and replaceFirst both hit the
                    // same, current tag. Example: "Hi [Ann|~userId:42] and [Bo|~userId:7]" gives
                    // Ann start 3, then "Hi @Ann and [Bo|~userId:7]" gives Bo start 12.
                    person.startIndex = plainText.indexOf("[" + mention + "|~userId:" + id + "]")
                    plainText = plainText.replaceFirst("[" + mention + "|~userId:" + id + "]", "@${mention}")
                    person.userName = "@${mention}"
                    person.userId = id
                    // The key joins the id with the start index, so the same user mentioned twice
                    // gets two entries instead of overwriting one.
                    indexes["$id:${person.startIndex}"] = person
                }


                val textColor = ResourcesCompat.getColor(message.context.resources, R.color.colorMention, null)

                val spanText: Spannable = SpannableString(plainText)
                for (k in indexes.keys) {
                    val startIndex = indexes[k]!!.startIndex
                    // The span covers exactly "@name"; for Bo above that is 12 to 15 in the final
                    // text.
                    val endIndex = startIndex + indexes[k]?.userName?.length!!
                    spanText.setSpan(object : ClickableSpan() {
                        override fun onClick(textView: View) {
                            // The same own-profile versus other-profile choice as a tap on the
                            // profile picture, applied to the mentioned id.
                            if (userID == indexes[k]?.userId) {
                                textView.findNavController().navigate(R.id.profileFragment)

                            } else {
                                val bundle = bundleOf("userProfileId" to indexes[k]?.userId)
                                textView.findNavController().navigate(R.id.profileUsersFragment, bundle)

                            }
                        }

                        // Keeps the default link styling, then removes the underline and uses
                        // colorMention.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = textColor
                        }
                    }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                message.text = spanText
            } catch (e: Exception) {

                // Any exception while parsing or setting spans leaves the message empty.
                message.text = ""
            }
        }

    }

    /**
     * The row is inflated without attaching it to the parent, and RecyclerView attaches it later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding,userID)
    }

    override fun getItemCount(): Int {
        return commentList.size
    }

    /**
     * The position passed here is the one at bind time, and the click callbacks later receive it
     * unchanged.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(
            userComment = commentList[position],
            position = position,
            likeListener = likeListener,
            likeList = likeList,
            deleteComment = deleteComment,
            translationListener=translationListener
        )
    }

}
