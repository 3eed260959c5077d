/*
 * Shows challenge participants in a grid-like list whose rows cycle through three layouts, each
 * showing the participant's challenge media, profile photo and name. RecyclerView asks
 * getItemViewType for a row's layout code, builds a holder for that layout in onCreateViewHolder,
 * and then onBindViewHolder hands the holder its participant and layout code. The holder uses that
 * code to pick the bind routine that knows the matching view IDs. Every layout reads the same
 * challengeType, so photo and video challenges differ only in which URL is loaded and whether the
 * play icon shows.
 */
package com.renvirio.android.views.challenges.challengesDetail.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.EventTypeEnum

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

/**
 * The adapter reads mediaList directly for every count and bind, so changes to that list reach the
 * screen only after the adapter is notified of them.
 */
class MediaListAdapter(
    val mediaList: ArrayList<GetChallengeParticipantsResponse>,
    val challengeType: Int,
    val mediaListListener: ClickListener<GetChallengeParticipantsResponse>,
) :
    RecyclerView.Adapter<MediaListAdapter.DataAdapterViewHolder>() {

    /**
     * Layout codes returned by getItemViewType; they must stay distinct, because
     * onCreateViewHolder and bind both switch on them.
     */
    companion object {
        private const val TYPE_115 = 0

        private const val TYPE_200 = 1
        private const val TYPE_135 = 2
    }

    /**
     * Any code other than the three constants throws, so a new layout needs a branch here and in
     * bind as well as in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataAdapterViewHolder {
        val layoutRes = when (viewType) {
            TYPE_115 -> R.layout.row_media_challenge_115
            TYPE_200 -> R.layout.row_media_challenge_medialist
            TYPE_135 -> R.layout.row_media_challenge_135
            else -> throw IllegalArgumentException("Invalid type")
        }

        return DataAdapterViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false),
            challengeType,
            mediaListListener
        )
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    // The row layout pattern repeats every six items
    override fun getItemViewType(position: Int): Int {
        // For example, position 7 gives 7 % 6 = 1, so it uses TYPE_115; positions 0 and 4 use
        // TYPE_200, 1 and 5 use TYPE_115, and 2 and 3 use TYPE_135. The else branch cannot be
        // reached for non-negative positions.
        return when (position % 6) {
            0 -> TYPE_200
            1 -> TYPE_115
            2, 3 -> TYPE_135
            4 -> TYPE_200
            5 -> TYPE_115
            else -> TYPE_200
        }
    }


    /**
     * One holder class serves all three layouts; only the bind routine chosen per row decides
     * which view IDs are looked up.
     */
    class DataAdapterViewHolder(
        itemView: View,
        val challengeType: Int,
        val mediaListListener: ClickListener<GetChallengeParticipantsResponse>,
    ) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(
            dataModel: GetChallengeParticipantsResponse,
            itemViewType: Int,
        ) {
            // itemViewType must match the layout this holder was inflated with, because each
            // routine looks up IDs that exist only in its own layout.
            when (itemViewType) {
                TYPE_115 -> bind115(dataModel)
                TYPE_200 -> bind200(dataModel)
                TYPE_135 -> bind135(dataModel)
            }
        }

        /**
         * Binds the row_media_challenge_115 layout, whose view IDs all end in 115.
         */
        private fun bind115(itemRow: GetChallengeParticipantsResponse) {

            // Photo challenges hide the play icon and load photoChallengeUrl, while video
            // challenges show it and load videoChallengeThumbUrl. For any other challengeType,
            // neither the icon nor the image is touched.
            if (challengeType == EventTypeEnum.PhotoChallenge.value) {
                itemView.findViewById<ImageView>(R.id.icnPlay115).visibility = View.GONE
                itemRow.photoChallengeUrl?.let {
                    Glide
                        .with(itemView.findViewById<ImageView>(R.id.imgChallenge115).context)
                        .load(it)
                        .into(itemView.findViewById<ImageView>(R.id.imgChallenge115))
                }
            } else if (challengeType == EventTypeEnum.VideoChallenge.value) {
                itemView.findViewById<ImageView>(R.id.icnPlay115).visibility = View.VISIBLE
                itemRow.videoChallengeThumbUrl?.let {
                    Glide.with(itemView.findViewById<ImageView>(R.id.imgChallenge115).context)
                        .load(it)
                        .into(itemView.findViewById<ImageView>(R.id.imgChallenge115))
                }
            }

            // mediaFileUrl is loaded as the participant's round profile photo.
            itemRow.mediaFileUrl?.let {
                Glide
                    .with(itemView.findViewById<CircleImageView>(R.id.imgUserPhoto115).context)
                    .load(it)
                    .into(itemView.findViewById<CircleImageView>(R.id.imgUserPhoto115))
            }
            itemRow.name?.let {
                itemView.findViewById<TextView>(R.id.txtUserName115).text = it

            }
            // The listener is set again on every bind, so a recycled row reports the participant
            // it currently shows rather than the one it showed first.
            itemView.setOnClickListener {
                mediaListListener.onItemClicked(
                    itemRow
                )
            }
        }

        /**
         * Same steps as bind115, using the 135-suffixed IDs of row_media_challenge_135.
         */
        private fun bind135(itemRow: GetChallengeParticipantsResponse) {

            if (challengeType == EventTypeEnum.PhotoChallenge.value) {
                itemView.findViewById<ImageView>(R.id.icnPlay135).visibility = View.GONE
                itemRow.photoChallengeUrl?.let {
                    Glide
                        .with(itemView.findViewById<ImageView>(R.id.imgChallenge135).context)
                        .load(it)
                        .into(itemView.findViewById<ImageView>(R.id.imgChallenge135))
                }
            } else if (challengeType == EventTypeEnum.VideoChallenge.value) {
                itemView.findViewById<ImageView>(R.id.icnPlay135).visibility = View.VISIBLE
                itemRow.videoChallengeThumbUrl?.let {
                    Glide.with(itemView.findViewById<ImageView>(R.id.imgChallenge135).context)
                        .load(it)
                        .into(itemView.findViewById<ImageView>(R.id.imgChallenge135))
                }
            }

            itemRow.mediaFileUrl?.let {
                Glide
                    .with(itemView.findViewById<CircleImageView>(R.id.imgUserPhoto135).context)
                    .load(it)
                    .into(itemView.findViewById<CircleImageView>(R.id.imgUserPhoto135))
            }
            itemRow.name?.let {
                itemView.findViewById<TextView>(R.id.txtUserName135).text = it

            }
            itemView.setOnClickListener {
                mediaListListener.onItemClicked(
                    itemRow
                )
            }
        }

        /**
         * Same steps as bind115, using the unsuffixed IDs of row_media_challenge_medialist.
         */
        private fun bind200(itemRow: GetChallengeParticipantsResponse) {
            if (challengeType == EventTypeEnum.PhotoChallenge.value) {
                itemView.findViewById<ImageView>(R.id.icnPlay).visibility = View.GONE
                itemRow.photoChallengeUrl?.let {
                    Glide.with(itemView.findViewById<ImageView>(R.id.imgChallenge).context).load(it)
                        .into(itemView.findViewById<ImageView>(R.id.imgChallenge))
                }
            } else if (challengeType == EventTypeEnum.VideoChallenge.value) {
                itemView.findViewById<ImageView>(R.id.icnPlay).visibility = View.VISIBLE
                itemRow.videoChallengeThumbUrl?.let {
                    Glide.with(itemView.findViewById<ImageView>(R.id.imgChallenge).context).load(it)
                        .into(itemView.findViewById<ImageView>(R.id.imgChallenge))
                }
            }

            itemRow.mediaFileUrl?.let {
                Glide
                    .with(itemView.findViewById<CircleImageView>(R.id.imgUserPhoto).context)
                    .load(it)
                    .into(itemView.findViewById<CircleImageView>(R.id.imgUserPhoto))
            }
            itemRow.name?.let {
                itemView.findViewById<TextView>(R.id.txtUserName).text = it

            }
            itemView.setOnClickListener {
                mediaListListener.onItemClicked(
                    itemRow
                )
            }
        }
    }

    /**
     * holder.itemViewType is the code this holder was created with, which keeps the bind routine
     * in step with the inflated layout.
     */
    override fun onBindViewHolder(holder: DataAdapterViewHolder, position: Int) {
        holder.bind(mediaList[position], holder.itemViewType)
    }
}
