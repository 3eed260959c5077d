/*
 * Shows challenge participants as a ranked list, where the rank is simply the row position plus
 * one, so the order of leaderBoardList is the ranking. challengeType picks which info block each
 * row shows: a percent and progress bar for water challenges, or a step count and day count for
 * step challenges. The context passed in is used for inflating rows, loading images with Glide and
 * formatting strings.
 */
package com.renvirio.android.views.challenges.challengesDetail.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import com.renvirio.android.helpers.enums.ChallengeTypeEnum
import com.renvirio.android.helpers.utils.Utils
import kotlinx.android.synthetic.main.row_leaderboard.view.*

class LeaderBoardAdapter(
    val leaderBoardList: ArrayList<GetChallengeParticipantsResponse>,
    val context: Context,
    val challengeType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(
            LayoutInflater.from(context).inflate(R.layout.row_leaderboard, parent, false)
        )
    }

    override fun getItemCount(): Int = leaderBoardList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val response = leaderBoardList[position]

        // Clearing the image when there is no URL stops a recycled row from showing another
        // participant's photo.
        response.mediaFileUrl?.let { url ->
            context.let {
                Glide.with(it)
                    .load(url)
                    .into(holder.itemView.profilePicture)
            }
        } ?: Glide.with(context).clear(holder.itemView.profilePicture)

        response.name?.let {
            holder.itemView.txtNameSurname.text = it
        }

        // For a type that is neither WATER nor STEP, neither branch runs, and both blocks keep
        // their current visibility.
        if (challengeType == ChallengeTypeEnum.WATER.value) {
            holder.itemView.lytStepInfo.visibility = View.GONE
            holder.itemView.lytWaterInfo.visibility = View.VISIBLE

            response.percent?.let {
                // The percent sign is put before the formatted text, and the same integer is used
                // directly as the progress value.
                holder.itemView.txtCompletedPercent.text =
                    "%" + String.format(context.getString(R.string.percentCompleted), it)
                holder.itemView.waterProgress.progress = it
            }
        } else if (challengeType == ChallengeTypeEnum.STEP.value) {

            holder.itemView.lytStepInfo.visibility = View.VISIBLE
            holder.itemView.lytWaterInfo.visibility = View.GONE

            response.challangeValue?.let {
                holder.itemView.stepsCount.text =
                    String.format(context.getString(R.string.userStepFormat), Utils().getValue(it))
            }

            response.challangeTime?.let {
                holder.itemView.dayCount.text =
                    String.format(context.getString(R.string.dayFormat), it)
            }

        }
        // Position 0 shows "1.", so the rank follows the list index rather than any field of the
        // response.
        holder.itemView.ranking.text = "${position + 1}."
    }
}
