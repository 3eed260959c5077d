/*
 * Lists a user's recent activities in a RecyclerView. setData replaces the rows, and each Holder
 * fills in the text, date, photo and a description whose mention tokens become tappable names. A
 * row tap reports the item's action type and id through clickActivitiesListener. setMentioningText
 * turns each [name|~userId:id] token into @name and attaches a span. The span opens
 * profileFragment when the id equals userID, or profileUsersFragment with that id otherwise.
 */
package com.renvirio.android.views.profileUsers.adapters

import android.text.SpannableString
import android.text.Spanned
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
import com.renvirio.android.data.remote.model.mention.MentionPerson
import com.renvirio.android.data.remote.model.profile.RecentlyActivitiesResponse
import com.renvirio.android.databinding.RowProfileRecentlyActivitiesBinding
import com.renvirio.android.helpers.utils.ConvertDateTime
import java.util.regex.Matcher
import java.util.regex.Pattern

class UserRecentlyActivitiesAdapter(
  val userID: String, val clickActivitiesListener: (actionType: Int, activeId: String) -> Unit,
) :
  RecyclerView.Adapter<UserRecentlyActivitiesAdapter.Holder>() {


  private var dataList = arrayListOf<RecentlyActivitiesResponse>()

  inner class Holder(
    private val binding: RowProfileRecentlyActivitiesBinding,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(itemRow: RecentlyActivitiesResponse) {

      itemRow.actionText?.let {
        binding.txtActionText.text = it
      }
      itemRow.createdTime?.let {
        binding.txtDate.text = ConvertDateTime().convertDateDotMonthlyName(it)
      }
      itemRow.photoUrl?.let {
        Glide.with(binding.imgMedia.context)
          .load(itemRow.photoUrl).into(binding.imgMedia)
      }
      itemRow.title?.let {
        binding.txtActionTitle.text = it
      }
      itemRow.description?.let {
        setMentioningText(it, binding.txtActionDesc)
      }

      // The tap forwards only when both actionType and actionId are non-null; otherwise it does
      // nothing.
      binding.root.setOnClickListener {
        itemRow.actionType?.let { it1 ->
          itemRow.actionId?.let { it2 ->
            clickActivitiesListener.invoke(it1, it2)
          }
        }
      }
      // Hides binding.view on the last item only. For example, with 3 items, position 2 hides it
      // while positions 0 and 1 show it.
      if (this.layoutPosition == dataList.lastIndex) {
        binding.view.visibility=View.GONE
      } else {
        binding.view.visibility = View.VISIBLE
      }
    }


  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
    return Holder(
      RowProfileRecentlyActivitiesBinding.inflate(
        LayoutInflater.from(
          parent.context
        ), parent, false
      )
    )
  }

  override fun getItemCount(): Int = dataList.size

  override fun onBindViewHolder(holder: Holder, position: Int) {
    holder.bind(dataList[position])
  }

  private fun setMentioningText(text: String, message: TextView) {
    try {
      var text = text
      val mentionList: MutableMap<String, MentionPerson> = ArrayMap()
      mentionList.clear()
      val r =
        Pattern.compile("\\[([^]]+)\\|~userId:([^ )]+)\\]") // captures the display name and user id of each mention
      val mtc: Matcher = r.matcher(text)
      while (mtc.find()) {
        val person = MentionPerson()
        val userName: String = mtc.group(1)
        val userId: String = mtc.group(2)
        // The search runs on the already rewritten text, so the index is where @name will sit. For
        // example, "hi [Ann|~userId:7] and [Bo|~userId:9]" gives Ann index 3, and after rewriting
        // to "hi @Ann and [Bo|~userId:9]", Bo gets index 12.
        person.startIndex = text.indexOf(
          "[$userName|~userId:$userId]",
          0, false
        )
        // Only the first occurrence is replaced, matching the indexOf hit. A repeated identical
        // mention is then handled on a later loop pass.
        text = text.replaceFirst(
          "[$userName|~userId:$userId]",
          "@$userName", false
        )
        person.userName = "@$userName"
        person.userId = userId
        // The map is keyed by start index, so two mentions of the same user stay separate entries.
        mentionList[person.startIndex.toString()] = person
      }
      val textColor =
        ResourcesCompat.getColor(message.context.resources, R.color.colorMention, null)
      val spannableString = SpannableString(text)
      for ((key) in mentionList) {
        val index = mentionList[key]!!.startIndex
        // The span covers exactly @name; for example, index 3 with @Ann gives end 7.
        val end = index + mentionList[key]!!.userName!!.length

        spannableString.setSpan(object : ClickableSpan() {
          override fun onClick(v: View) {
            if (userID == mentionList[key]?.userId) {
              v.findNavController().navigate(R.id.profileFragment)
            } else {
              val bundle = bundleOf("userProfileId" to mentionList[key]?.userId)
              v.findNavController().navigate(R.id.profileUsersFragment, bundle)
            }
          }

          override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Removes the default link underline and draws mentions in colorMention.
            ds.isUnderlineText = false
            ds.color = textColor
          }
        }, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
      message.text = spannableString
    } catch (e: Exception) {
      // Any failure while parsing or applying spans leaves the description empty instead of
      // showing the raw tokens.
      message.text = ""
    }
  }

  /**
   * Clears before adding, so each call fully replaces the rows, and every row is redrawn.
   */
  fun setData(dataList: List<RecentlyActivitiesResponse>) {
    this.dataList.clear()
    this.dataList.addAll(dataList)
    notifyDataSetChanged()
  }

}
