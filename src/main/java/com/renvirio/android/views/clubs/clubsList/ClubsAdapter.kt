/*
 * Shows a replaceable list of clubs in a RecyclerView using the same medium club row, plus an icon
 * for the user's attendance status. setData swaps the adapter's private list and redraws
 * everything, and onBindViewHolder hands each item to Holder.bind. bind fills text and images,
 * picks the status icon, wires navigation plus an analytics event on click, and builds the avatar
 * strip. The strip and its margins come from file-level private functions, which is why Holder can
 * be a plain nested class.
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
import com.renvirio.android.helpers.enums.ClubAttendanceStatus
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.gone
import de.hdodenhof.circleimageview.CircleImageView

class ClubsAdapter : RecyclerView.Adapter<ClubsAdapter.Holder>() {

    /**
     * Owned by the adapter; its contents change only through setData, which copies the elements of
     * the given list.
     */
    private val clubsList = arrayListOf<GetClubResponse>()

    class Holder(private val binding: RowClubMediumBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetClubResponse) = with(binding) {
            // Text and image fields are written only when non-null; a null value leaves that view
            // as it was from any earlier binding of the row.
            itemRow.let {

                it.mediaUrl?.let { url ->
                    Glide.with(imgClub.context).load(url).into(imgClub)
                }

                it.ownerMediaUrl?.let { url ->
                    Glide.with(imgCreatedProfilePic.context).load(url).into(imgCreatedProfilePic)
                }

                it.ownerName?.let {
                    txtCreatedNameSurname.text = it
                }

                it.title?.let {
                    txtClubTitle.text = it
                }

                // The flag is shown only if present, active and its color parses; a parse failure
                // hides the whole banner.
                it.flag?.let {
                    if (it.isActive) {
                        rltFlag.visibility = View.VISIBLE
                        flagText.text = it.text
                        try {
                            ImageViewCompat.setImageTintList(
                                challengeFlag,
                                ColorStateList.valueOf(Color.parseColor(it.color))
                            )
                        } catch (e: Exception) {
                            rltFlag.visibility = View.GONE
                        }

                    } else {
                        rltFlag.visibility = View.GONE
                    }
                } ?: run {
                    rltFlag.visibility = View.GONE
                }

                // Maps the status code to the join icon: none shows the add icon, joined the
                // accepted icon, applicant the pending icon, and any other or null status falls
                // back to the add icon.
                when (itemRow.clubAttendanceStatus) {
                    ClubAttendanceStatus.None.value -> {
                        icnAdd.setImageResource(R.drawable.icn_add_social)
                    }
                    ClubAttendanceStatus.Joined.value -> {
                        icnAdd.setImageResource(R.drawable.icn_accepted_club)
                    }
                    ClubAttendanceStatus.Applicant.value -> {
                        icnAdd.setImageResource(R.drawable.icn_pending_club)
                    }
                    else -> icnAdd.setImageResource(
                        R.drawable.icn_add_social
                    )
                }

                itemView.setOnClickListener { cv ->
                    val bundle : Bundle = bundleOf("groupId" to itemRow.id)
                    cv.findNavController().navigate(R.id.clubsDetailFragment, bundle)
                    // A missing title becomes "" and a missing participant count 0, so the map
                    // holds no nulls.
                    val countyMap = mapOf<String, Any>(
                        Pair(CountlyKeyValueEnum.club_name.name, itemRow.title.orEmpty()),
                        Pair(CountlyKeyValueEnum.is_participant.name, itemRow.participantCount ?: 0)
                    )
                    CountlyKeyValueEnum.social_club.name.countlyCustomEvent(countyMap)
                }

                // Cleared before rebuilding so a recycled row doesn't keep another club's avatars.
                lytImage.removeAllViews()
                // The strip is shown only with a non-null, non-empty URL list and a non-null
                // count; each other combination hides it.
                it.participantMediaUrls?.let { mediaList ->
                    it.participantCount?.let { jc ->
                        if (mediaList.isNotEmpty()) {
                            lytImage.visibility = View.VISIBLE
                            addViewPicture(lytImage, mediaList, jc)
                        } else {
                            lytImage.gone()

                        }
                    } ?: run {
                        lytImage.gone()
                    }
                } ?: run {
                    lytImage.gone()
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowClubMediumBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int = clubsList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(clubsList[position])
    }

    fun setData(data: List<GetClubResponse>) {
        clubsList.clear()
        clubsList.addAll(data)
        // Redraws every row, since no finer-grained change is computed for the replaced list.
        notifyDataSetChanged()
    }
}

/**
 * Builds the avatar strip: one small circle per URL, then, for four or more participants, a "+N"
 * badge with N = participantCounts - 3, so 5 gives "+2". Being private at file level, it is
 * visible to Holder but not outside this file.
 */
private fun addViewPicture(
    lyt: LinearLayout,
    mediaUrlList: List<String>,
    participantCounts: Int
) {

    mediaUrlList.forEachIndexed { index, s ->
        val view = LayoutInflater.from(lyt.context)
            .inflate(R.layout.custom_circle_picture_small, lyt, false)
        val image = view.findViewById<CircleImageView>(R.id.customImage)
        Glide.with(image.context).load(s)
            .into(image)

        // Negative end margin makes the avatars overlap
        if (index == mediaUrlList.size - 1) {
            setMargins(image, 0, 0, 0, 0)
        } else {
            // Here the overlap comes from a -20 pixel end margin on every avatar but the last,
            // unlike the badge's -15 start margin below.
            setMargins(image, 0, 0, -20, 0)
        }
        lyt.addView(view)
    }

    if (participantCounts >= 4) {
        val view = LayoutInflater.from(lyt.context)
            .inflate(R.layout.custom_circle_club_member_count, lyt, false)
        val image = view.findViewById<FrameLayout>(R.id.flCustomText)

        view.findViewById<TextView>(R.id.tvClubMemberCount).text =
            "+${participantCounts - 3}"

        setMargins(image, -15, 0, 0, 0)
        lyt.addView(view)
    }
}

/**
 * Writes all four margins in pixels, using start and end so they mirror in right-to-left layouts;
 * views whose params lack margins are left untouched.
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
