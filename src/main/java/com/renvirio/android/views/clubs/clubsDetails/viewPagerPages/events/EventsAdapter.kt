/*
 * Binds a list of event models to recycled row views, showing each event's title, formatted start
 * date, image, participant avatars and a count of remaining participants. onCreateViewHolder
 * inflates a row binding, onBindViewHolder hands the model at that position to Holder.bind, and
 * bind fills the row and calls addViewPicture to rebuild the avatar strip. Row taps go to
 * listenerDetail, while the join button reports the model and its current adapter position to
 * joinDetail. eventsList is public and shared, so the item count and binding follow whatever it
 * holds.
 */
package com.renvirio.android.views.clubs.clubsDetails.viewPagerPages.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.getPopularEvents.GetPopularEventsModel
import com.renvirio.android.data.remote.model.participant.Participant
import com.renvirio.android.databinding.RowEventBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.utils.ConvertDateTime
import de.hdodenhof.circleimageview.CircleImageView

class EventsAdapter(
    val eventsList: ArrayList<GetPopularEventsModel>,
    private val listenerDetail: ClickListener<GetPopularEventsModel>,
    private val joinDetail: ClickListenerPosition<GetPopularEventsModel, Int>
) : RecyclerView.Adapter<EventsAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return eventsList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(eventsList[position])
    }

    fun addViewPicture(lyt: LinearLayout, mediaUrlList: List<Participant>) {
        // Earlier pictures get a higher elevation so the overlapping avatars stack left over right
        var count = mediaUrlList.size
        mediaUrlList.forEachIndexed { index, item ->
            val avatarView =
                LayoutInflater.from(lyt.context).inflate(
                    R.layout.custom_circle_picture_small,
                    lyt,
                    false
                )
            val img = avatarView.findViewById<CircleImageView>(R.id.customImage)
            Glide.with(lyt.context).load(item.mediaFileUrl).into(img)
            if (index == mediaUrlList.size - 1) {
                setMargins(img, 0, 0, 0, 0)
            } else {
                // Every avatar but the last gets a -20 end margin so the next one overlaps it,
                // while the last keeps zero so the strip ends flush.
                setMargins(img, 0, 0, -20, 0)
            }
            // With three participants, the avatars get z values 3, 2 and 1 in that order.
            ViewCompat.setTranslationZ(img, count.toFloat())
            lyt.addView(avatarView)
            count -= 1
        }

    }

    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        // Only margin-aware layout params are changed, and a view with any other params is left as
        // it was.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p: ViewGroup.MarginLayoutParams =
                v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMarginStart(l)
            p.topMargin = t
            p.setMarginEnd(r)
            p.bottomMargin = b
            v.requestLayout()
        }
    }

    inner class Holder(private val binding: RowEventBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemRow: GetPopularEventsModel) {

            itemRow.name?.let { binding.txtEventTitle.text = it }
            itemRow.startDate?.let { binding.txtEventDate.text = ConvertDateTime().convertDate(it) }
            itemRow.mediaUrl?.let {
                Glide.with(binding.root.context).load(it).into(binding.imgEvent)
            }
            itemRow.participantCount?.let { count ->
                if (count in 0..3) {
                    binding.txtParticipantCount.visibility = View.INVISIBLE
                } else {
                    binding.txtParticipantCount.visibility = View.VISIBLE
                    binding.txtParticipantCount.text =
                        binding.root.context.getString(R.string.userFormat, "${count - 3}")
                }
            }

            itemView.setOnClickListener {
                listenerDetail.onItemClicked(itemRow)
            }

            binding.btnGo.setOnClickListener {
                // bindingAdapterPosition is read at click time, so it reflects any moves since the
                // row was bound.
                joinDetail.onItemClicked(itemRow, bindingAdapterPosition)
            }

            // Holders are reused, so old avatars must be cleared before this event's are added, or
            // they would pile up.
            binding.lytPicture.removeAllViews()
            itemRow.participants?.let { addViewPicture(binding.lytPicture, it) }
            itemRow.isParticipant?.let {
                if (it) {
                    binding.btnGo.text = binding.root.context.getString(R.string.cancel)
                    // The tag records the button state, 1 when already participating and 0
                    // otherwise.
                    binding.btnGo.tag = 1
                } else {
                    binding.btnGo.text = binding.root.context.getString(R.string.IamGoing)
                    binding.btnGo.tag = 0
                }
            }

        }
    }


}
