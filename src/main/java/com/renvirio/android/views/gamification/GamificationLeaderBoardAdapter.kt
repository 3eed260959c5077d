/*
 * Shows a leaderboard in a RecyclerView with one row per ranking entry, in list order. Each row's
 * rank comes from its position. A row shows the name, the formatted points and the photo. Tapping
 * a row opens the own profile when the entry's id equals userID, and otherwise opens that user's
 * profile.
 */
package com.renvirio.android.views.gamification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.gamification.GetMyRankingResponse
import com.renvirio.android.databinding.RowGamificationLeaderboardBinding

/**
 * The adapter does not sort pointList, so its order is the displayed ranking.
 */
class GamificationLeaderBoardAdapter(val pointList: ArrayList<GetMyRankingResponse>,
                                     val userID : String ) : RecyclerView.Adapter<GamificationLeaderBoardAdapter.Holder>(){

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): Holder {
        return Holder(RowGamificationLeaderboardBinding.inflate(LayoutInflater.from(p0.context), p0, false))
    }

    override fun getItemCount() = pointList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(pointList[position])
    }

    inner class Holder(private val binding: RowGamificationLeaderboardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetMyRankingResponse) {

            // Alternate row backgrounds
            if (bindingAdapterPosition % 2 == 0){
                binding.lytMain.background = ContextCompat.getDrawable(binding.root.context, R.color.whiteColor)
            }else{
                binding.lytMain.background = ContextCompat.getDrawable(binding.root.context, R.color.blush)
            }

            // Fields are reset first because holders are recycled; without this, a row with a null
            // value would keep the previous row's text.
            binding.txtNameSurname.text = ""
            itemRow.userName?.let {
                binding.txtNameSurname.text = it
            }

            binding.txtPoint.text = ""
            // The points are converted with toInt() and put into the pointFormat string; a null
            // total leaves the text empty.
            itemRow.totalPoint?.let { totalPoint ->
                String.format(
                    binding.root.context.getString(R.string.pointFormat),
                    totalPoint.toInt()
                ).also {
                    binding.txtPoint.text = it
                }
            }

            // Position 0 shows "1." and position 9 shows "10.".
            binding.ranking.text = "${bindingAdapterPosition + 1}."

            // Clearing stops the recycled ImageView from keeping the previous row's image when
            // this entry has no photo URL.
            Glide.with(binding.root.context).clear(binding.profilePicture)
            itemRow.profilePhotoUrl?.let{profilePhoto ->
                Glide.with(binding.root.context).load(profilePhoto).into(binding.profilePicture)
            }

            // Own entry opens the own profile, others open the user's profile
            binding.lytMain.setOnClickListener {
                // If userId is null, the tap does nothing.
                itemRow.userId?.let { userId ->
                    if (userID == userId){
                        it.findNavController().navigate(R.id.profileFragment)
                    }else {
                        val actionView = bundleOf("userProfileId" to userId)
                        it.findNavController().navigate(R.id.profileUsersFragment, actionView)
                    }
                }
            }
        }
    }
}
