/*
 * Shows a list of challenge responses in a RecyclerView, using a duel row or an ordinary challenge
 * row for each item. getItemViewType picks the kind from isDuel, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder repeats the same isDuel test to cast the holder and fill
 * it. setData replaces the whole list and redraws every row. Taps on a row go to the shared
 * ClickListener, and the pictures of challenge participants are built by addViewPicture.
 */
package com.renvirio.android.views.profile.profileTabs.activities

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.clubs.GetChallengesResponse
import com.renvirio.android.databinding.RowChallengeBinding
import com.renvirio.android.databinding.RowDuelBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.ChallengesCardTypeEnum

internal class ChallengeActivitiesAdapter constructor(val listener: ClickListener<GetChallengesResponse>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only setData changes this list; it holds its own copy of the items, so later changes to the
     * caller's list are not shown.
     */
    private val challengeActivitiesList: ArrayList<GetChallengesResponse> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // viewType comes from getItemViewType, and any value other than ISDUEL gets an ordinary
        // challenge row.
        if (viewType == ChallengesCardTypeEnum.ISDUEL.value) {
            val binding: RowDuelBinding = RowDuelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            holder = DuelViewHolder(
                binding
            )
        } else {
            val binding: RowChallengeBinding = RowChallengeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            holder = ChallengeListViewHolder(
                binding
            )
        }

        return holder
    }

    override fun getItemCount(): Int {
        return challengeActivitiesList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null or false isDuel counts as an ordinary challenge. This test must match the one in
        // onBindViewHolder, or the casts there get a holder of the wrong type.
        return if (challengeActivitiesList.get(position).isDuel == true) ChallengesCardTypeEnum.ISDUEL.value else ChallengesCardTypeEnum.DEFAULT.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val response: GetChallengesResponse = challengeActivitiesList.get(position)
        if (response.isDuel == true) {
            // The cast holds because RecyclerView passes a holder created for this position's view
            // type, and both methods decide that type with isDuel == true.
            val duelViewHolder = holder as DuelViewHolder
            duelViewHolder.bind(response)
        } else {
            val listViewHolder = holder as ChallengeListViewHolder
            listViewHolder.bind(response)
        }
    }

    fun setData(data: List<GetChallengesResponse>) {
        // Clearing first means an empty list leaves the adapter with no rows; notifyDataSetChanged
        // then rebinds every visible row.
        challengeActivitiesList.clear()
        challengeActivitiesList.addAll(data)
        notifyDataSetChanged()
    }

    inner class ChallengeListViewHolder constructor(private val binding: RowChallengeBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(itemRow: GetChallengesResponse) {
            if (itemRow.mediaUrl != null) {
                // Glide loads the image in the background and puts it into the icon once it
                // arrives.
                Glide.with(binding.challengeIcon.context).load(itemRow.mediaUrl)
                    .into(binding.challengeIcon)
            }

            if (itemRow.name != null) {
                binding.challengeTitle.text = itemRow.name
            }

            if (itemRow.conservationMessageCount != null) {
                binding.commentCount.text = String.format(
                    binding.commentCount.context.getString(R.string.commentFormat),
                    itemRow.conservationMessageCount.toString()
                )
            }

            if (itemRow.participantCount != null) {
                // Up to three participants are shown as pictures; only the rest are counted
                if (itemRow.participantCount!! >= 0 && itemRow.participantCount!! < 4) {
                    binding.participantsCount.visibility = View.GONE
                } else {
                    binding.participantsCount.visibility = View.VISIBLE
                    binding.participantsCount.text = String.format(
                        binding.participantsCount.context.getString(R.string.userFormat),
                        (itemRow.participantCount!! - 3).toString()
                    )
                }
            }

            // The row and the join button report the same item, so the listener cannot tell which
            // of the two was tapped.
            binding.mainLyt.setOnClickListener(View.OnClickListener { view: View? ->
                listener.onItemClicked(
                    itemRow
                )
            })

            binding.btnJoin.setOnClickListener(View.OnClickListener { view: View? ->
                listener.onItemClicked(
                    itemRow
                )
            })

            val flag = itemRow.flag
            // The flag is shown only when it exists and is active. Color.parseColor throws on a
            // color string it does not understand, and in that case the catch hides the whole
            // flag, even though its text was already set.
            if (flag != null && flag.isActive) {
                binding.rltFlag.visibility = View.VISIBLE
                binding.flagText.text = flag.text
                try {
                    ImageViewCompat.setImageTintList(
                        binding.challengeFlag,
                        ColorStateList.valueOf(Color.parseColor(flag.color))
                    )
                } catch (e: Exception) {
                    binding.rltFlag.visibility = View.GONE
                }
            } else {
                binding.rltFlag.visibility = View.GONE
            }

            // Holders are reused for other rows, so the old pictures are removed first; otherwise
            // each bind would add more pictures to the same layout.
            binding.lytPicture.removeAllViews()
            if (itemRow.participants != null) {
                addViewPicture(binding.lytPicture, itemRow.participants!!)
            }

            // Only a value of exactly 1 shows the lock; null or any other number hides it.
            if (itemRow.isClosed != null && itemRow.isClosed == 1) {
                binding.icnLocked.visibility = View.VISIBLE
            } else {
                binding.icnLocked.visibility = View.GONE
            }
        }
    }

    inner class DuelViewHolder constructor(private val binding: RowDuelBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(itemRow: GetChallengesResponse) {

            // Both photos and names are set only when there are at least two participants, and
            // only the first two are used.
            if (itemRow.participants != null && itemRow.participants!!.size >= 2) {
                Glide.with(binding.imgFirstUserPhoto.context)
                    .load(itemRow.participants!!.get(0).mediaFileUrl)
                    .into(binding.imgFirstUserPhoto)
                Glide.with(binding.imgSecondUserPhoto.context)
                    .load(itemRow.participants!!.get(1).mediaFileUrl)
                    .into(binding.imgSecondUserPhoto)

                binding.firstUserName.text = itemRow.participants!!.get(0).name.toString()
                binding.secondUserName.text = itemRow.participants!!.get(1).name.toString()
            }

            // In a duel row only the whole row is clickable; it sends the item to the same
            // listener as the challenge rows.
            binding.duelMainLyt.setOnClickListener(View.OnClickListener { view: View? ->
                listener.onItemClicked(
                    itemRow
                )
            })

            val flag = itemRow.flag
            // This follows the same flag rules as the challenge row: an unreadable color hides the
            // flag.
            if (flag != null && flag.isActive) {
                binding.rltDuelFlag.visibility = View.VISIBLE
                binding.flagDuelText.text = flag.text
                try {
                    ImageViewCompat.setImageTintList(
                        binding.duelFlag,
                        ColorStateList.valueOf(Color.parseColor(flag.color))
                    )
                } catch (e: Exception) {
                    binding.rltDuelFlag.visibility = View.GONE
                }
            } else {
                binding.rltDuelFlag.visibility = View.GONE
            }
        }
    }
}
