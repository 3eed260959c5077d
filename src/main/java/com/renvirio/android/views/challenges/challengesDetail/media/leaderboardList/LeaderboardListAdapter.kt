/*
 * Shows a challenge leaderboard: one row layout per participant, with the challenge media, profile
 * picture, name, like count and rank. The adapter inflates the row through view binding, and the
 * holder fills it from a GetChallengeParticipantsResponse. Which media URL is loaded depends on
 * the challengeType passed in at construction. Tapping a row passes its participant to the
 * listener.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.leaderboardList

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import com.renvirio.android.databinding.RowMediaChallengeLeaderboardlistBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.EventTypeEnum

import java.util.ArrayList

/**
 * leaderboardList is a var, so a new list can be swapped in; the count and binds read whichever
 * list is current when RecyclerView calls them.
 */
class LeaderboardListAdapter(
    var leaderboardList: ArrayList<GetChallengeParticipantsResponse>,
    val challengeType: Int,
    val listener: ClickListener<GetChallengeParticipantsResponse>,
) :
    RecyclerView.Adapter<LeaderboardListAdapter.Holder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): Holder {
        val itemBinding = RowMediaChallengeLeaderboardlistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return Holder(itemBinding, challengeType, listener)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(leaderboardList[position])
    }

    override fun getItemCount(): Int {
        return leaderboardList.size
    }

    class Holder(
        private val itemBinding: RowMediaChallengeLeaderboardlistBinding,
        val challengeType: Int,
        val listener: ClickListener<GetChallengeParticipantsResponse>,
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(itemRow: GetChallengeParticipantsResponse) {
            with(itemBinding) {

                // Photo challenges load photoChallengeUrl and video challenges load
                // videoChallengeThumbUrl into the same image view; any other type leaves it as it
                // is.
                if (challengeType == EventTypeEnum.PhotoChallenge.value) {
                    itemRow.photoChallengeUrl?.let {
                        Glide.with(itemBinding.imgChallenge.context).load(it)
                            .into(itemBinding.imgChallenge)
                    }
                } else if (challengeType == EventTypeEnum.VideoChallenge.value) {
                    itemRow.videoChallengeThumbUrl?.let {
                        Glide.with(itemBinding.imgChallenge.context).load(it)
                            .into(itemBinding.imgChallenge)
                    }
                }

                // When mediaFileUrl is null, the elvis branch clears any pending load and image
                // from profilePicture, so a recycled row does not keep the previous participant's
                // picture.
                itemRow.mediaFileUrl?.let {
                    Glide.with(itemBinding.profilePicture.context).load(it)
                        .into(itemBinding.profilePicture)
                } ?: Glide.with(itemBinding.profilePicture.context).clear(itemBinding.profilePicture)
                itemRow.name?.let {
                    itemBinding.txtUserName.text = it
                }

                // The count is converted to a string and placed into the likesFormat resource, so
                // its wording comes from the string resources.
                itemRow.likeCount?.let {
                    itemBinding.txtLikes.text =
                        itemBinding.txtLikes.context.getString(R.string.likesFormat, it.toString())
                }
                // The rank is shown with a trailing period; for example, userRank 3 becomes "3.".
                itemRow.userRank?.let {
                    itemBinding.txtRanking.text = it.toString() + "."
                }
                // The listener is rebound on every bind so that taps report this row's current
                // participant.
                itemView.setOnClickListener {
                    listener.onItemClicked(
                        itemRow
                    )
                }
            }

        }

    }
}
