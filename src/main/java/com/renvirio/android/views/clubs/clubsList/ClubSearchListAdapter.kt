/*
 * Shows a fixed list of club search results in a RecyclerView, one medium club row per item. The
 * list is passed in at construction and read by position in onBindViewHolder. Holder.bind fills
 * each row, and its click handler opens the club detail screen and logs an analytics event.
 * Participant avatars go through addViewPicture, which builds an overlapping strip of circles plus
 * an optional "+N" badge, sizing each view with the setMargins extension.
 */
package com.renvirio.android.views.clubs.clubsList

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.clubs.GetClubResponse
import com.renvirio.android.databinding.RowClubMediumBinding
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.gone
import de.hdodenhof.circleimageview.CircleImageView

class ClubSearchListAdapter(val clubsSearchList: ArrayList<GetClubResponse>) :
    RecyclerView.Adapter<ClubSearchListAdapter.Holder>() {


    /**
     * Declared inner so bind can call the adapter's private addViewPicture.
     */
    inner class Holder(private val binding: RowClubMediumBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetClubResponse) = with(binding) {
            Glide.with(imgClub.context).load(itemRow.mediaUrl).into(imgClub)

            Glide.with(imgCreatedProfilePic.context).load(itemRow.ownerMediaUrl).into(imgCreatedProfilePic)

            txtCreatedNameSurname.text = itemRow.ownerName

            txtClubTitle.text = itemRow.title


            // The flag banner is shown only when a flag exists, is active and its color parses;
            // every other case hides it, which also resets a recycled row.
            itemRow.flag?.let {
                if (it.isActive) {
                    rltFlag.visibility = View.VISIBLE
                    flagText.text = it.text
                    try {
                        ImageViewCompat.setImageTintList(
                            challengeFlag,
                            ColorStateList.valueOf(Color.parseColor(it.color))
                        )
                    } catch (e: Exception) {
                        // Color.parseColor throws on a string it can't read, and then the whole
                        // flag is hidden rather than shown untinted.
                        rltFlag.visibility = View.GONE
                    }

                } else {
                    rltFlag.visibility = View.GONE
                }
            } ?: run {
                rltFlag.visibility = View.GONE
            }

            itemView.setOnClickListener {
                // The detail screen receives the club id under the "groupId" key.
                val bundle: Bundle = bundleOf("groupId" to itemRow.id)
                it.findNavController().navigate(R.id.clubsDetailFragment, bundle)
                // Both values are non-null for the map: a missing title becomes an empty string
                // and a missing participant count becomes 0.
                val countyMap = mapOf<String, Any>(
                    Pair(CountlyKeyValueEnum.club_name.name, itemRow.title.orEmpty()),
                    Pair(CountlyKeyValueEnum.is_participant.name, itemRow.participantCount ?: 0)
                )
                CountlyKeyValueEnum.social_club.name.countlyCustomEvent(countyMap)
            }

            // Clears avatars left from an earlier binding of this recycled row, so the strip never
            // piles up views.
            lytImage.removeAllViews()
            // The strip needs both a non-empty URL list and a count; without either it is hidden.
            if (!itemRow.participantMediaUrls.isNullOrEmpty() && itemRow.participantCount != null) {
                lytImage.visibility = View.VISIBLE
                addViewPicture(
                    lytImage,
                    itemRow.participantMediaUrls,
                    itemRow.participantCount
                )
            } else {
                lytImage.gone()
            }


        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowClubMediumBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return clubsSearchList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(clubsSearchList[position])
    }

    /**
     * Appends one small circular avatar per URL to lyt, then, for four or more participants, a
     * badge counting those beyond three: 10 participants give "+7". The badge number depends only
     * on participantCounts, not on how many URLs were passed.
     */
    private fun addViewPicture(
        lyt: LinearLayout,
        mediaUrlList: List<String>,
        participantCounts: Int,
    ) {

        for ((index, value) in mediaUrlList.withIndex()) {
            val view = LayoutInflater.from(lyt.context)
                .inflate(R.layout.custom_circle_picture_small, lyt, false)
            val image = view.findViewById<CircleImageView>(R.id.customImage)
            Glide.with(lyt.context).load(value)
                .into(image)

            // Negative start margin makes the avatars overlap
            if (index == mediaUrlList.size - 1) {
                image.setMargins(0, 0, 0, 0)
            } else {
                // Values go straight into the layout params, so -15 is in pixels, not dp, and the
                // overlap changes with screen density.
                image.setMargins(-15, 0, 0, 0)
            }
            lyt.addView(view)
        }


        if (participantCounts >= 4) {
            val view = LayoutInflater.from(lyt.context)
                .inflate(R.layout.custom_circle_club_member_count, lyt, false)
            val image = view.findViewById<FrameLayout>(R.id.flCustomText)

            view.findViewById<TextView>(R.id.tvClubMemberCount).text =
                "+${participantCounts - 3}"

            image.setMargins(-15, 0, 0, 0)
            lyt.addView(view)
        }
    }

    /**
     * Sets all four margins at once, only when the view's layout params support margins; otherwise
     * the call does nothing. marginStart and marginEnd follow layout direction, so in
     * right-to-left layouts the overlap flips sides.
     */
    private fun View.setMargins(l: Int, t: Int, r: Int, b: Int) {
        if (this.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = this.layoutParams as ViewGroup.MarginLayoutParams
            p.marginStart = l
            p.topMargin = t
            p.marginEnd = r
            p.bottomMargin = b
            this.requestLayout()
        }
    }

}
