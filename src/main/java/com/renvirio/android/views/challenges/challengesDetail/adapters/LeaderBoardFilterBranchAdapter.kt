/*
 * Shows challenge participants as leaderboard rows, one row for each entry of the list passed in
 * and in list order. onCreateViewHolder inflates the branch row layout using the stored context.
 * onBindViewHolder looks up each child view by id on every bind and fills it from the participant
 * at that position. The list is read directly, so the caller must notify the adapter after
 * changing it.
 */
package com.renvirio.android.views.challenges.challengesDetail.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import de.hdodenhof.circleimageview.CircleImageView

class LeaderBoardFilterBranchAdapter(val leaderBoardList: ArrayList<GetChallengeParticipantsResponse>, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.row_leaderboard_branch, parent, false)
        return Holder(itemView)
    }

    override fun getItemCount(): Int {
        return leaderBoardList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(leaderBoardList[position]) {
            val url = this.mediaFileUrl
            Glide.with(context).load(url).into(holder.itemView.findViewById<CircleImageView>(R.id.profilePicture))
            val nameSurname = this.name
            holder.itemView.findViewById<TextView>(R.id.txtNameSurname).text = nameSurname
            val percent = this.percent
            if (percent != null) {
                // The literal "%" goes in front of the formatted percentCompleted string, so a
                // percent of 40 shows "%" followed by that string formatted with 40.
                holder.itemView.findViewById<TextView>(R.id.txtCompletedPercent).text = "%" + String.format(context.getString(R.string.percentCompleted), percent)
                holder.itemView.findViewById<ProgressBar>(R.id.waterProgress).progress = percent.toInt()
            }
            // The rank comes from the list position, not from the data: position 0 shows "1." and
            // position 4 shows "5.".
            holder.itemView.findViewById<TextView>(R.id.ranking).text = "${position+1}."
        }
    }
}
