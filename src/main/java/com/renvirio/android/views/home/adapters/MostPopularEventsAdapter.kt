/*
 * Fills each page of a banner carousel with a popular event: title, formatted start date, image, a
 * row of overlapping participant avatars, an extra-participant count, a lock icon and an optional
 * coloured flag. bindData looks up each view by id on the page's item view, then sets or hides it
 * from the model's nullable fields. addViewPicture and setMargins build the avatar row. Tapping
 * the page or its Go button sends the same event to the ClickListener given to the constructor.
 * Every page uses the single layout returned by getLayoutId.
 */
package com.renvirio.android.views.home.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.getPopularEvents.GetPopularEventsModel
import com.renvirio.android.data.remote.model.participant.Participant
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import de.hdodenhof.circleimageview.CircleImageView

class MostPopularEventsAdapter(
        private val listenerDetail: ClickListener<GetPopularEventsModel>
) : BaseBannerAdapter<GetPopularEventsModel>() {
    /**
     * Null data leaves the page untouched, and a null field skips the update of its own view.
     */
    override fun bindData(holder: BaseViewHolder<GetPopularEventsModel>, data: GetPopularEventsModel?, position: Int, pageSize: Int) {
        data?.let {

            it.name?.let { name ->
                holder?.itemView?.findViewById<TextView>(R.id.txtEventTitle)?.text = name
            }

            it.startDate?.let { date ->
                holder?.itemView?.findViewById<TextView>(R.id.txtEventDate)?.text =
                        ConvertDateTime().convertDate(it.startDate!!)
            }
            it.mediaUrl?.let { image ->

                holder?.itemView?.findViewById<ImageView>(R.id.imgEvent)
                    ?.let { imageview ->
                        Glide.with(holder?.itemView!!.context)
                                .load(image)
                                .into(imageview)
                    }
            }
            // Counts from 0 to 3 hide the label. Any other count shows participantCount minus 3
            // through the userFormat string, so 10 participants give "7".
            it.participantCount?.let { participantCount ->
                if (participantCount < 4 && participantCount >= 0) {
                    holder?.itemView?.findViewById<TextView>(R.id.participantCount)?.visibility =
                            View.INVISIBLE
                } else {
                    holder?.itemView?.findViewById<TextView>(R.id.participantCount)?.visibility =
                            View.VISIBLE
                    holder?.itemView?.findViewById<TextView>(R.id.participantCount)?.text =
                            holder.itemView.context.getString(R.string.userFormat, (participantCount - 3).toString())
                }
            }

            holder?.itemView?.setOnClickListener { _ ->
                listenerDetail.onItemClicked(data)
            }
            holder?.itemView?.findViewById<Button>(R.id.btnGo)?.setOnClickListener { _ ->
                listenerDetail.onItemClicked(data)
            }

            // Cleared first because pages are rebound; without this, avatars from an earlier bind
            // would stay in front of the new ones.
            holder?.itemView!!.findViewById<LinearLayout>(R.id.lytPicture).removeAllViews()
            holder.itemView.findViewById<LinearLayout>(R.id.lytPicture).also { lyt ->
                it.participants?.let { it1 ->
                    addViewPicture(
                            lyt,
                            it1
                    )
                }
            }
            // Only an isClosed value of 1 shows the lock; null or any other value hides it with
            // GONE.
            if (it.isClosed != null && it.isClosed == 1) {
                holder?.itemView?.findViewById<ImageView>(R.id.icnLockedEvent)?.visibility =
                        View.VISIBLE
            } else {
                holder?.itemView?.findViewById<ImageView>(R.id.icnLockedEvent)?.visibility =
                        View.GONE
            }
            if (it.flag != null && it.flag.isActive) {
                holder?.itemView?.findViewById<RelativeLayout>(R.id.rltFlag)?.visibility =
                        View.VISIBLE
                holder?.itemView?.findViewById<TextView>(R.id.flagText)?.text = it.flag.text
                // Color.parseColor throws IllegalArgumentException on a colour string it cannot
                // read, so a bad flag colour hides the whole flag instead of failing the bind.
                try {
                    ImageViewCompat.setImageTintList(
                            holder?.itemView?.findViewById<ImageView>(R.id.challengeFlag)!!,
                            ColorStateList.valueOf(Color.parseColor(it.flag.color))
                    )
                } catch (e: Exception) {
                    holder?.itemView?.findViewById<RelativeLayout>(R.id.rltFlag)?.visibility =
                            View.GONE
                }
            } else {
                holder?.itemView?.findViewById<RelativeLayout>(R.id.rltFlag)?.visibility =
                        View.GONE
            }
        }

    }

    /**
     * Inflates one small circle layout per participant, loads that participant's photo into it and
     * appends it to lyt in list order.
     */
    private fun addViewPicture(lyt: LinearLayout, mediaUrlList: List<Participant>) {
        // Avatars overlap; earlier ones get a higher Z so they are drawn on top.
        var size=mediaUrlList.size
        for ((index, participant) in mediaUrlList.withIndex()) {
            val view = LayoutInflater.from(lyt.context)
                    .inflate(R.layout.custom_circle_picture_small, lyt, false)
            val image = view.findViewById<CircleImageView>(R.id.customImage)
            Glide.with(lyt.context)
                    .load(participant.mediaFileUrl)
                    .into(image)
            // Every avatar but the last gets an end margin of -20 pixels, so the next one slides
            // 20 pixels over it. The last keeps 0, so nothing after the row is overlapped.
            if (index == mediaUrlList.size - 1) {
                setMargins(image, 0, 0, 0, 0)
            } else {
                setMargins(image, 0, 0, -20, 0)
            }
            // size starts at the list length and drops by one per avatar, so three participants
            // get Z values 3, 2 and 1.
            ViewCompat.setTranslationZ(image,size.toFloat())
            lyt.addView(view)
            size--
        }
    }

    /**
     * Margins are raw pixel values. A view whose layout params carry no margins is left unchanged.
     * requestLayout makes the new margins take effect.
     */
    private fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p: ViewGroup.MarginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            p.marginStart = l
            p.topMargin = t
            p.marginEnd = r
            p.bottomMargin = b
            v.requestLayout()
        }
    }

    /**
     * The same layout is returned for every view type.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.row_populate_event_new
    }
}
