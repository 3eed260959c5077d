/*
 * Displays user achievements as badge rows. Each row loads the badge image with Glide, shows the
 * name, and picks an earned or plain background from hasAchieved. The list is filled wholesale by
 * setData. Tapping a row's badge layout passes that row's item to the ClickListener given at
 * construction. Null fields are skipped, so that part of a reused row keeps what it last showed.
 */
package com.renvirio.android.views.profile.profileTabs.achievements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.profile.GetUserAchievementsResponse
import com.renvirio.android.databinding.RowMyAchievementsBinding
import com.renvirio.android.helpers.ClickListener

class AchievementsAdapter(
    val clickListener: ClickListener<GetUserAchievementsResponse>
) :
    RecyclerView.Adapter<AchievementsAdapter.Holder>() {

    /**
     * Private list that only setData fills.
     */
    private val achievementsList: ArrayList<GetUserAchievementsResponse> = arrayListOf()

    inner class Holder(private val binding: RowMyAchievementsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetUserAchievementsResponse) {

            itemRow.apply {
                // The let only guards against null; Glide is given the URL property itself.
                mediaFileUrl?.let {
                    Glide.with(binding.imgMyAchievement.context).load(mediaFileUrl)
                        .into(binding.imgMyAchievement)
                }
                name?.let {
                    binding.txtAchievement.text = name
                }
                hasAchieved?.let {
                    // Earned badges get a dedicated background drawable, and the rest get the
                    // plain white colour resource as their background.
                    if (hasAchieved) {
                        itemView.background = ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.achievement_earned_badge_background
                        )
                    } else {
                        itemView.background =
                            ContextCompat.getDrawable(itemView.context, R.color.whiteColor)
                    }
                }
            }


            // The listener sits on lytBadge, not the whole row, so taps outside that layout
            // trigger nothing.
            binding.lytBadge.setOnClickListener {
                clickListener.onItemClicked(itemRow)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding =
            RowMyAchievementsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(achievementsList[position])
    }

    override fun getItemCount(): Int {
        return achievementsList.size
    }

    /**
     * Replaces the whole list and rebinds every row; an empty list leaves the adapter with no
     * rows.
     */
    fun setData(data: List<GetUserAchievementsResponse>) {
        achievementsList.clear()
        achievementsList.addAll(data)
        notifyDataSetChanged()
    }

}
