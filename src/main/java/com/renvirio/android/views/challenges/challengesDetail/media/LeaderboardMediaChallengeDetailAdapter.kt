/*
 * Binds media challenge leaderboard entries to view-binding rows and reports row taps to the
 * listener the caller supplies. onCreateViewHolder inflates the binding and hands it, with the
 * shared listener, to a Holder. onBindViewHolder passes the entry at that position to Holder.bind,
 * which fills the text, images and background and sets the click handler. The list is read
 * directly, so any change to it needs an adapter notification.
 */
package com.renvirio.android.views.challenges.challengesDetail.media

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.challenges.GetChallengeLeaderBoardListResponse
import com.renvirio.android.databinding.RowMediaChallengeLeaderboardBinding
import com.renvirio.android.helpers.ClickListener

class LeaderboardMediaChallengeDetailAdapter(
    val leaderboardMediaList: ArrayList<GetChallengeLeaderBoardListResponse>,
    val listener: ClickListener<GetChallengeLeaderBoardListResponse>) :
    RecyclerView.Adapter<LeaderboardMediaChallengeDetailAdapter.Holder>() {

    class Holder(private val binding: RowMediaChallengeLeaderboardBinding,
                 val listener: ClickListener<GetChallengeLeaderBoardListResponse>) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemRow: GetChallengeLeaderBoardListResponse) {
            binding.apply {

                txtUserName.text = "${itemRow.firstname} ${itemRow.lastname}"
                // The rank shown is userRank from the entry, so 3 becomes "3.". A null rank blanks
                // the text so that a recycled row does not keep an earlier rank.
                itemRow.userRank?.let { rank ->
                    txtRanking.text = "${rank}."
                } ?: run { txtRanking.text = "" }
                itemRow.userProfilePhotoUrl?.let { userProfilePhotoUrl ->
                    Glide.with(profilePicture.context).load(userProfilePhotoUrl)
                        .into(profilePicture)
                } ?: run {
                    // Clearing the Glide request stops a pending load for the previous entry from
                    // landing in this recycled view once the image is reset.
                    Glide.with(profilePicture.context).clear(profilePicture)
                    profilePicture.setImageDrawable(null)
                }
                itemRow.challengeMediaUrl?.let {
                    Glide.with(imgChallenge.context).load(it)
                        .into(imgChallenge)
                }
                itemRow.likeCount?.let {
                    txtLikes.text =
                        txtLikes.context.getString(R.string.likesFormat, it.toString())
                }
                // Participant rows get the highlighted rounded background. Non-participant rows
                // drop it so that a reused view is reset, while a null flag leaves the background
                // as it was.
                itemRow.isUserEventParticipant?.let {
                    if (it) {
                        lytMain.background =
                            ContextCompat.getDrawable(
                                lytMain.context,
                                R.drawable.rounded_background_media_challenge_leaderboard_rank
                            )
                    } else {
                        lytMain.background = null

                    }
                }

            }
            // this provides communication between the adapter and the fragment
            itemView.setOnClickListener {
                listener.onItemClicked(itemRow)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowMediaChallengeLeaderboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding, listener)
    }

    override fun getItemCount(): Int {
        return leaderboardMediaList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(leaderboardMediaList[position])
    }
}
