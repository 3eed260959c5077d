/*
 * Binds a list of events to RecyclerView rows: each Holder fills one RowEventBinding from a
 * GetEventsResponse, showing title, formatted start date, image, extra participant count, lock
 * icon and an optional tinted flag. Row taps go to listener, and the go button goes to joinDetail
 * along with the row's position. search rewrites the shared eventList in place and then rebinds
 * every row. addViewPicture and setMargins build the overlapping strip of participant avatars.
 */
package com.renvirio.android.views.events.eventsList.viewPagerInit

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.events.GetEventsResponse
import com.renvirio.android.data.remote.model.participant.Participant
import com.renvirio.android.databinding.RowEventBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.enums.ChallengeFilterEnum
import com.renvirio.android.helpers.utils.ConvertDateTime

import de.hdodenhof.circleimageview.CircleImageView

class EventsListAdapter(
    var eventList: ArrayList<GetEventsResponse>,
    val listener: ClickListener<GetEventsResponse>,
    val joinDetail: ClickListenerPosition<GetEventsResponse, Int>,
) :

    RecyclerView.Adapter<EventsListAdapter.Holder>() {

    override fun getItemCount(): Int = eventList.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventsListAdapter.Holder {
        return Holder(RowEventBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: EventsListAdapter.Holder, position: Int) {
        holder.bind(eventList[position])
    }

    fun filter(type: Int) {
        when (type) {
            ChallengeFilterEnum.POPULER.value -> {
            }
            ChallengeFilterEnum.NEW.value -> {
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Matching is case-insensitive, and events with a null name are dropped. Empty text matches
     * every named event. Because eventList itself is rewritten, a later search can only narrow
     * what an earlier one kept.
     */
    fun search(text: String) {
        // filter returns a new list, so clearing eventList below does not empty filteredList.
        val filteredList = eventList.filter {
            it.name?.contains(text, true) == true
        }
        this.eventList.clear()
        this.eventList.addAll(filteredList)
        notifyDataSetChanged()
    }

    fun addViewPicture(lyt: LinearLayout, mediaUrlList: List<Participant>) {

        // images overlap by a negative end margin (except the last), earlier ones drawn on top
        var cnter = mediaUrlList.size
        mediaUrlList.forEachIndexed { index, participantsResponse ->
            val rl_circle = LayoutInflater.from(lyt.context)
                .inflate(R.layout.custom_circle_picture_small, lyt, false)
            val customImage = rl_circle.findViewById<CircleImageView>(R.id.customImage)
            Glide.with(lyt.context)
                .load(participantsResponse.mediaFileUrl)
                .into(customImage)

            if (index == mediaUrlList.size - 1) {
                setMargins(customImage, 0, 0, 0, 0)
            } else {
                // Margins are in raw pixels, so the overlap size does not scale with screen
                // density.
                setMargins(customImage, 0, 0, -20, 0);
            }
            ViewCompat.setTranslationZ(customImage, cnter.toFloat())
            lyt.addView(rl_circle)
            cnter--
        }
    }

    /**
     * Only views whose layout params are MarginLayoutParams change; any other view is left
     * untouched. Start and end margins flip sides in right-to-left layouts.
     */
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.marginStart = l
            p.bottomMargin = b
            p.topMargin = t
            p.marginEnd = r
            v.requestLayout()
        }
    }

    inner class Holder(private val binding: RowEventBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetEventsResponse) {
            binding.run {
                itemRow.name?.let { txtEventTitle.text = it }
                itemRow.startDate?.let { txtEventDate.text = ConvertDateTime().convertDate(it) }
                itemRow.mediaUrl?.let {
                    Glide.with(root.context).load(it).into(imgEvent)
                }

                // Up to 3 participants leaves the label INVISIBLE, which still takes up space.
                // Higher counts show the count minus 3. For example, 7 shows the userFormat string
                // with "4".
                itemRow.participantCount?.let { count ->
                    when (count) {
                        in 0..3 -> {
                            txtParticipantCount.visibility = View.INVISIBLE
                        }
                        else -> {
                            txtParticipantCount.visibility = View.VISIBLE
                            txtParticipantCount.text =
                                root.context.getString(R.string.userFormat, (count - 3).toString())
                        }
                    }
                }



                rltEvent.setOnClickListener {
                    listener.onItemClicked(itemRow)
                }

                // Holders are recycled, so the avatars from a previous event are removed before
                // new ones are added. Without this they would pile up.
                lytPicture.removeAllViews()
                itemRow.participants?.let {
                    addViewPicture(lytPicture, it)
                }


                btnGo.setOnClickListener {
                    // bindingAdapterPosition is read when the button is clicked, not when the row
                    // is bound, so it reflects the row's current position.
                    joinDetail.onItemClicked(itemRow, bindingAdapterPosition)
                }

                // Only the value 1 shows the lock; every other value, null included, hides it.
                if(itemRow.isClosed==1)
                {
                    icnLocked.visibility = View.VISIBLE


                } else{
                    icnLocked.visibility = View.GONE

                }

                if (
                    itemRow.flag != null &&
                    itemRow.flag.isActive
                ) {
                    rltFlag.visibility = View.VISIBLE
                    flagText.text = itemRow.flag.text
                    // Color.parseColor throws when the flag's color string cannot be parsed. In
                    // that case the whole flag block is hidden, even though its text was already
                    // set.
                    try {
                        ImageViewCompat.setImageTintList(
                            challengeFlag,
                            ColorStateList.valueOf(Color.parseColor(itemRow.flag.color))
                        )

                    } catch (e: Exception) {
                        rltFlag.visibility = View.GONE
                    }
                } else
                    rltFlag.visibility = View.GONE


            }


        }
    }
}
