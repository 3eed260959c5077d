/*
 * Binds a list of challenge participants into rows that all share one leaderboard layout, showing
 * either a photo entry or a video entry depending on challengeType. Each bind looks up views by id
 * and fills the thumbnail, description, profile picture, name, date and like count, with images
 * loaded through Glide. Taps leave the adapter through three listeners: a tap on the whole row
 * goes to listener, the like area goes to likeListener together with the row position, and the
 * liked-count area goes to likeList. Photo thumbnails also open a photo detail view directly.
 */
package com.renvirio.android.views.challenges.challengesDetail.videoPhoto.leaderBoardVideoPhoto

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.utils.Utils

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

/**
 * challengeType is compared against EventTypeEnum values, and any other value leaves the play
 * icon, thumbnail and description as they were.
 */
class LeaderBoardVideoPhotoAdapter(val leaderBoardPhotoVideoList: ArrayList<GetChallengeParticipantsResponse>,
                                   val context: Context,
                                   val listener: ClickListener<GetChallengeParticipantsResponse>,
                                   val challengeType: Int,
                                   val likeListener: ClickListenerPosition<GetChallengeParticipantsResponse, Int>,
                                   val likeList: ClickListener<GetChallengeParticipantsResponse>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    /**
     * viewType is ignored because every row uses the same layout, and a bare Holder is enough
     * since views are found by id on each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_video_leaderboard, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return leaderBoardPhotoVideoList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val response = leaderBoardPhotoVideoList[position]
        // Photo rows hide the play icon and open the full photo when the thumbnail is tapped,
        // while video rows show the play icon and set no thumbnail click handler here.
        if (challengeType == EventTypeEnum.PhotoChallenge.value) {

            holder.itemView.findViewById<ImageView>(R.id.icnPlay).visibility = View.GONE

            val pictureUrl = response.photoChallengeUrl
            Glide.with(context).load(pictureUrl).into(holder.itemView.findViewById<ImageView>(R.id.icnThumbnail))
            val description = response.photoChallengeDescription
            holder.itemView.findViewById<TextView>(R.id.txtDescription).text = description
            holder.itemView.findViewById<ImageView>(R.id.icnThumbnail).setOnClickListener {
                Utils().showPhotoDetail(response.photoChallengeUrl, context)
            }

        } else if (challengeType == EventTypeEnum.VideoChallenge.value) {
            holder.itemView.findViewById<ImageView>(R.id.icnPlay).visibility = View.VISIBLE
            val thumbUrl = response.videoChallengeThumbUrl
            Glide.with(context).load(thumbUrl).into(holder.itemView.findViewById<ImageView>(R.id.icnThumbnail))
            val description = response.videoChallengeDescription
            holder.itemView.findViewById<TextView>(R.id.txtDescription).text = description

        }
        val mediaFileUrl = response.mediaFileUrl
        Glide.with(context).load(mediaFileUrl).into(holder.itemView.findViewById<CircleImageView>(R.id.profilePicture))

        val name = response.name
        holder.itemView.findViewById<TextView>(R.id.txtNameSurname).text = name

        val date = response.challangeTime
        // The time goes through the dayFormat string resource, and because toString is applied to
        // it, a null value appears as the text null.
        holder.itemView.findViewById<TextView>(R.id.txtDate).text = context.getString(R.string.dayFormat, date.toString())

        holder.itemView.setOnClickListener { listener.onItemClicked(response) }

        val likeCount = response.likeCount
        holder.itemView.findViewById<TextView>(R.id.likedCount).text = likeCount.toString()

        // When isLiked is null, neither branch runs, so the icon and text color are left as the
        // row view last had them.
        response.isLiked?.let {
            if(it) {
                holder.itemView.findViewById<ImageView>(R.id.icnLiked).setImageResource(R.drawable.icn_liked)
                holder.itemView.findViewById<TextView>(R.id.like).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            } else {
                holder.itemView.findViewById<ImageView>(R.id.icnLiked).setImageResource(R.drawable.icn_like)
                holder.itemView.findViewById<TextView>(R.id.like).setTextColor(ContextCompat.getColor(context, R.color.textColor))
            }
        }

        // The position is captured at bind time and passed along with the item so the caller can
        // tell which row was liked.
        holder.itemView.findViewById<RelativeLayout>(R.id.lytLikeComment).setOnClickListener { likeListener.onItemClicked(response, position) }
        holder.itemView.findViewById<RelativeLayout>(R.id.rltLiked).setOnClickListener { likeList.onItemClicked(response) }

    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
