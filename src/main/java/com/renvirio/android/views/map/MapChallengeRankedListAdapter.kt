/*
 * Shows a leaderboard of challenge users in a RecyclerView, one row per user, with photo, ranking,
 * name, distance and a route icon. Tapping a row opens either the specialist profile or the user
 * profile, depending on isSpecialist. setData replaces the whole list and rebinds every row.
 */
package com.renvirio.android.views.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.challenges.map.GetMapChallengeUserResponse
import com.renvirio.android.databinding.RowMapLeaderboardBinding

class MapChallengeRankedListAdapter() : RecyclerView.Adapter<MapChallengeRankedListAdapter.Holder>() {
    private val mediaList = arrayListOf<GetMapChallengeUserResponse>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
       return Holder(RowMapLeaderboardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
       holder.bind(mediaList[position])
    }

    inner class Holder(private val binding: RowMapLeaderboardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetMapChallengeUserResponse) {
            // With no photoUrl, any image Glide loaded into this recycled view is cleared so the
            // previous user's photo does not remain.
            itemRow.photoUrl?.let {
                Glide.with(binding.ivPhoto.context)
                    .load(it)
                    .into(binding.ivPhoto)
            } ?: Glide.with(binding.ivPhoto.context).clear(binding.ivPhoto)
            // A null field here leaves the text this recycled view last showed.
            itemRow.rating?.let {
                binding.tvRanking.text = "$it."
            }
            itemRow.userName?.let {
                binding.tvUserName.text = "$it."
            }
            itemRow.distance?.let {
                // The distance is divided by 1_000 before it fills the kmFormat string.
                binding.tvDistance.text = binding.tvDistance.context.getString(R.string.kmFormat,  it / 1_000)
            }
            // A routeCount above 1 shows the plural icon; 1 or less shows the singular one, and
            // null leaves the icon unchanged.
            itemRow.routeCount?.let { routeCount ->
                if (routeCount > 1) {
                    binding.ivRoute.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.ivRoute.context,
                            R.drawable.icn_map_simple_plural
                        )
                    )
                } else {
                    binding.ivRoute.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.ivRoute.context,
                            R.drawable.icn_map_simple_singular
                        )
                    )
                }
            }
            binding.root.setOnClickListener { view ->
                val userId = itemRow.userId
                // A null isSpecialist makes the tap do nothing.
                itemRow.isSpecialist?.let {
                    if (it) {
                        view.findNavController().navigate(R.id.specialistProfileFragment, bundleOf("specialistId" to userId))
                    } else {
                        view.findNavController().navigate(R.id.profileUsersFragment, bundleOf("userProfileId" to userId))
                    }
                }
            }
        }
    }

    fun setData(data: List<GetMapChallengeUserResponse>) {
        // Clearing first and then adding means the data passed in fully replaces the old rows
        // instead of being appended to them.
        mediaList.clear()
        mediaList.addAll(data)
        notifyDataSetChanged()
    }
}
