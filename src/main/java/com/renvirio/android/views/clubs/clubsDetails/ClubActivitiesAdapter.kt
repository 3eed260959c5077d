/*
 * Shows a club's activities in a RecyclerView, one row per GetClubActivitiesResponse with image,
 * title, participant count and formatted creation time. A tap on a row hands that same item to the
 * given ClickListener. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the
 * list entry at the position to Holder.bind. getItemCount reads the same list, so changes to it
 * must be reported to the adapter before the view asks for rows.
 */
package com.renvirio.android.views.clubs.clubsDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.data.remote.model.clubs.getClubActivities.GetClubActivitiesResponse
import com.renvirio.android.databinding.RowClubDetailActivitiesBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ConvertDateTime

class ClubActivitiesAdapter(
    val clubActivitiesList: ArrayList<GetClubActivitiesResponse>,
    val activityClickListener: ClickListener<GetClubActivitiesResponse>
) : RecyclerView.Adapter<ClubActivitiesAdapter.Holder>() {

    inner class Holder(private val binding: RowClubDetailActivitiesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetClubActivitiesResponse) {
            with(binding) {
                // Holders are recycled, so the image is cleared when mediaUrl is null; otherwise a
                // row could keep the picture of the item it showed before.
                itemRow.mediaUrl?.let { //getImage
                    Glide.with(imgClub.context)
                        .load(it)
                        .into(imgClub)
                } ?: Glide.with(imgClub.context).clear(imgClub)

                // Each text field falls back to an empty string for the same reason, so no stale
                // text survives a rebind.
                itemRow.title?.let {
                    txtTitle.text = it
                } ?: run { txtTitle.text = "" }

                itemRow.participantCount?.let {
                    txtPersonCount.text = it.toInt().toString()
                } ?: run { txtPersonCount.text = "" }

                itemRow.createdTime?.let {
                    txtTime.text = ConvertDateTime().convertDateDot(it)
                } ?: run { txtTime.text = "" }
            }

            // The listener is set again on every bind so that it captures the current itemRow, not
            // an earlier one bound to this holder.
            itemView.setOnClickListener {
                activityClickListener.onItemClicked(itemRow)
            }
        }
    }

    override fun getItemCount(): Int = clubActivitiesList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowClubDetailActivitiesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(clubActivitiesList[position])

    }
}
