/*
 * Binds a list of challenges to a RecyclerView, using one of two row layouts per item: duel rows
 * and regular challenge rows. getItemViewType picks the layout from isDuel, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder casts the holder using the same isDuel test, so
 * these three must stay in agreement. Regular rows send card taps to listener and join-button
 * taps, with the row position, to selectedListener. Duel rows only report card taps.
 */
package com.renvirio.android.views.challenges.challengesList.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.clubs.GetChallengesResponse
import com.renvirio.android.data.remote.model.participant.Participant
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.enums.ChallengesCardTypeEnum

import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.row_challenge.view.*
import kotlinx.android.synthetic.main.row_duel.view.*

class ChallengeListAdapter(
    var challengeList: ArrayList<GetChallengesResponse>,
    val context: Context,
    val listener: ClickListener<GetChallengesResponse>,
    val selectedListener: ClickListenerPosition<GetChallengesResponse, Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than ISDUEL gets a regular row. Only the regular holder receives
        // selectedListener, because duel rows have no join button.
        return if (viewType == ChallengesCardTypeEnum.ISDUEL.value)
            DuelViewHolder(parent, context, listener)
        else
            ChallengeListViewHolder(parent, context, listener,selectedListener)

    }

    override fun getItemCount(): Int {
        return challengeList.size
    }

    // A null or false isDuel counts as a regular challenge (DEFAULT).
    override fun getItemViewType(position: Int): Int {
        val challenge = challengeList[position]
        return if (challenge.isDuel == true)
            ChallengesCardTypeEnum.ISDUEL.value
        else
            ChallengesCardTypeEnum.DEFAULT.value


    }

    // The casts hold because getItemViewType used the same isDuel test to choose which holder was
    // created for this position.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemRow = challengeList[position]
        if (itemRow.isDuel == true) {
            (holder as DuelViewHolder).bind(itemRow)
        } else {
            (holder as ChallengeListViewHolder).bind(itemRow, position)
        }


    }

    class ChallengeListViewHolder(
        val parent: ViewGroup,
        val context: Context,
        val listener: ClickListener<GetChallengesResponse>,
        val selectedListener: ClickListenerPosition<GetChallengesResponse, Int>
    ) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.row_challenge, parent, false)
        ) {

        /**
         * Holders are recycled, so the flag, avatar strip and lock icon are set in every branch
         * here rather than only when data is present.
         */
        fun bind(itemRow: GetChallengesResponse, position: Int) {
            itemView.apply {
                itemRow.mediaUrl?.let {

                    Glide.with(context).load(it).into(challengeIcon)
                }

                itemRow.name?.let {
                    challengeTitle.text = (it)
                }


                itemRow.conservationMessageCount?.let {
                    commentCount.text = (String.format(
                        context.getString(R.string.commentFormat),
                        it.toString()
                    ))
                }

                itemRow.participants?.forEach {

                }

                itemRow.participantCount?.let {
                    // Up to three participants need no counter. From four upward, the counter
                    // shows how many exceed three. For example, a count of 7 shows "4" through the
                    // userFormat string.
                    if (it in 0 until 4) {
                        participantsCount.visibility = View.GONE
                    } else {
                        participantsCount.visibility = View.VISIBLE
                        participantsCount.text = String.format(
                            context.getString(R.string.userFormat),
                            (it - 3).toString()
                        )
                    }

                }
                // The position is captured when the row is bound and handed to selectedListener
                // together with the item.
                btnJoin.setOnClickListener {
                    selectedListener.onItemClicked(itemRow, position)
                }

                mainLyt.setOnClickListener {
                    listener.onItemClicked(itemRow)
                }

                // The flag shows only when it exists and isActive is true. If the color string
                // cannot be parsed, Color.parseColor throws, and the whole flag is hidden rather
                // than shown untinted.
                itemRow.flag?.takeIf { it.isActive == true }?.let {
                    rltFlag.isVisible = true
                    flagText.text = it.text
                    try {
                        ImageViewCompat.setImageTintList(
                            challengeFlag,
                            ColorStateList.valueOf(Color.parseColor(it.color))
                        )
                    } catch (e: Exception) {
                        rltFlag.isVisible = false
                    }
                } ?: run {
                    rltFlag.isVisible = false
                }

                // Cleared first so a recycled row does not keep avatars added for an earlier item.
                lytPicture.removeAllViews()
                itemRow.participants?.let {
                    addViewPicture(lytPicture, it)
                }

                // Only the value 1 shows the lock. Any other value, including null, hides it.
                if (itemRow.isClosed == 1) {
                    icnLocked.visibility = View.VISIBLE
                } else {
                    icnLocked.visibility = View.GONE
                }

            }


        }

        // Overlapping participant avatars: earlier ones drawn on top of later ones
        private fun addViewPicture(lyt: LinearLayout, mediaUrlList: List<Participant>) {
            // size acts as a falling z-order counter. With three participants the avatars get
            // translationZ 3, 2 and 1, so each one is drawn above the one after it.
            var size = mediaUrlList.size

            for ((count, image) in mediaUrlList.withIndex()) {
                val customView: View = LayoutInflater.from(context)
                    .inflate(R.layout.custom_circle_picture_small, lyt, false)
                val circleImage: CircleImageView =
                    customView.findViewById<View>(R.id.customImage) as CircleImageView
                Glide.with(context).load(image.mediaFileUrl).into(circleImage)
                // Every avatar except the last gets a -20 end margin so the next one slides under
                // it. The last keeps 0 so the strip does not overrun its end.
                if (count == mediaUrlList.size - 1) {
                    setMargins(circleImage, 0, 0, 0, 0)
                } else {
                    setMargins(circleImage, 0, 0, -20, 0)
                }
                ViewCompat.setTranslationZ(circleImage, size.toFloat())
                lyt.addView(customView)
                size--
            }
        }

        /**
         * Uses start and end margins, so the overlap follows the layout direction. If the view's
         * params are not MarginLayoutParams, nothing is changed.
         */
        private fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
            if (v.layoutParams is ViewGroup.MarginLayoutParams) {
                val p = v.layoutParams as ViewGroup.MarginLayoutParams
                p.marginStart = l
                p.topMargin = t
                p.marginEnd = r
                p.bottomMargin = b
                v.requestLayout()
            }
        }

    }

    class DuelViewHolder(
        val parent: ViewGroup,
        val context: Context,
        val listener: ClickListener<GetChallengesResponse>
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(context).inflate(R.layout.row_duel, parent, false)
    ) {

        fun bind(itemRow: GetChallengesResponse) {

            itemView.apply {
                // Only the first two participants are shown. With fewer than two, the photos and
                // names are left as they were.
                itemRow.participants?.takeIf { it.size >= 2 }?.let {
                    Glide.with(context).load(it[0].mediaFileUrl).into(imgFirstUserPhoto)
                    Glide.with(context).load(it[1].mediaFileUrl).into(imgSecondUserPhoto)

                    firstUserName.text = it[0].name.toString()
                    secondUserName.text = it[1].name.toString()

                }
                duelMainLyt.setOnClickListener {
                    listener.onItemClicked(itemRow)
                }

                // Uses the same flag rules as regular rows: the flag is shown only when active,
                // and a color that cannot be parsed hides it.
                itemRow.flag?.takeIf { it.isActive == true }?.let {
                    rltDuelFlag.isVisible = true
                    flagDuelText.text = it.text
                    try {
                        ImageViewCompat.setImageTintList(
                            duelFlag,
                            ColorStateList.valueOf(Color.parseColor(it.color))
                        )
                    } catch (e: Exception) {
                        rltDuelFlag.isVisible = false
                    }
                } ?: kotlin.run {
                    rltDuelFlag.isVisible = false
                }


            }
        }

    }


}
