/*
 * Shows popular events as two kinds of card: duel cards and ordinary challenge cards.
 * getItemViewType picks the card kind from each item's isDuel value, and onCreateViewHolder
 * inflates the matching binding and holder. onBindViewHolder then casts the holder back using the
 * same isDuel rule before binding. Both holders pass the tapped item to the shared ClickListener,
 * and challenge cards draw their participant avatars through addViewPicture.
 */
package com.renvirio.android.views.home.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.getPopularEvents.GetPopularEventsModel
import com.renvirio.android.databinding.RowChallengeBinding
import com.renvirio.android.databinding.RowDuelBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.ChallengesCardTypeEnum

class PopularChallengesAdapter (
    val challengeList: ArrayList<GetPopularEventsModel>,
    val listener: ClickListener<GetPopularEventsModel>
) :RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Only a viewType equal to ISDUEL.value produces a DuelViewHolder; DEFAULT and any other value
     * produce a ChallengeViewHolder.
     */
    override fun onCreateViewHolder(p0: ViewGroup, viewType: Int) =
        if(viewType == ChallengesCardTypeEnum.ISDUEL.value) {
            val binding = RowDuelBinding.inflate(LayoutInflater.from(p0.context), p0, false)
            DuelViewHolder(binding, listener)
        }else{
            val binding = RowChallengeBinding.inflate(LayoutInflater.from(p0.context), p0, false)
            ChallengeViewHolder(binding, listener)
        }



    override fun getItemCount(): Int {
        return challengeList.count()
    }

    /**
     * A null isDuel is handled like false. For example, isDuel = true gives ISDUEL, while false or
     * null gives DEFAULT.
     */
    override fun getItemViewType(position: Int): Int {
        if (challengeList[position].isDuel != null) {
            return if (challengeList[position].isDuel!!) {
                ChallengesCardTypeEnum.ISDUEL.value
            }else{
                ChallengesCardTypeEnum.DEFAULT.value

            }
        }
        return ChallengesCardTypeEnum.DEFAULT.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = challengeList[position]

        // The cast works because isDuel == true is true in exactly the cases where getItemViewType
        // returned ISDUEL, so each holder has the class it was created as. If the two rules
        // stopped matching, the cast would throw ClassCastException.
        if (item.isDuel == true) {
            (holder as DuelViewHolder).bind(item)
        } else {
            (holder as ChallengeViewHolder).bind(item)
        }

    }

    class DuelViewHolder(
        private val binding: RowDuelBinding,
        private val listener: ClickListener<GetPopularEventsModel>
    ):RecyclerView.ViewHolder(binding.root){

        fun bind(itemRow:GetPopularEventsModel){
            with(binding){

                // Both photos and both names are set only when there are at least two
                // participants. Entries after the second are ignored, and with fewer than two this
                // call leaves those four views unchanged.
                if (itemRow.participants != null && itemRow.participants!!.size >= 2) {
                    Glide.with(imgFirstUserPhoto.context).load(itemRow.participants!![0].mediaFileUrl)
                        .into(imgFirstUserPhoto)
                    Glide.with(imgSecondUserPhoto.context).load(itemRow.participants!![1].mediaFileUrl)
                        .into(imgSecondUserPhoto)
                    firstUserName.text = itemRow.participants!![0].name.toString()
                    secondUserName.text = itemRow.participants!![1].name.toString()
                }

                duelMainLyt.setOnClickListener {
                    listener.onItemClicked(itemRow)
                }

                // The flag row appears only for an active flag. Color.parseColor throws
                // IllegalArgumentException on a colour string it cannot parse, and in that case
                // the whole row is hidden even though its text was already set.
                if (itemRow.flag != null && itemRow.flag!!.isActive) {
                    rltDuelFlag.visibility = View.VISIBLE
                    flagDuelText.text = itemRow.flag!!.text
                    try {
                        ImageViewCompat.setImageTintList(
                            duelFlag,
                            ColorStateList.valueOf(Color.parseColor(itemRow.flag!!.color))
                        )

                    }catch (e:Exception){
                        rltDuelFlag.visibility = View.GONE
                    }

                }else{
                    rltDuelFlag.visibility = View.GONE
                }
            }
        }

    }

    class ChallengeViewHolder(
        private val binding: RowChallengeBinding,
       private val listener: ClickListener<GetPopularEventsModel>
    ):RecyclerView.ViewHolder(binding.root){

        /**
         * Fields that are null are skipped, so the matching views keep the content they had before
         * this bind.
         */
        fun bind(itemRow:GetPopularEventsModel){
            with(binding){
                if (itemRow.mediaUrl != null)
                    Glide.with(challengeIcon.context).load(itemRow.mediaUrl).into(challengeIcon)

                if (itemRow.name != null)
                    challengeTitle.text = itemRow.name

                if (itemRow.conservationMessageCount != null)
                    commentCount.text = String.format(commentCount.context.getString(R.string.commentFormat), itemRow.conservationMessageCount!!.toString())

                // A count from 0 to 3 hides the counter. A larger count shows how many exceed
                // three, so 7 participants is shown as "4" through the userFormat string.
                if (itemRow.participantCount != null){
                    if (itemRow.participantCount!! >= 0 && itemRow.participantCount!! < 4){
                        participantsCount.visibility = View.GONE
                    }else{
                        participantsCount.visibility = View.VISIBLE
                        participantsCount.text = String.format(participantsCount.context.getString(R.string.userFormat), (itemRow.participantCount!! - 3).toString())
                    }
                }

                // The join button and the whole card both send the same item to the listener.
                btnJoin.setOnClickListener {
                    listener.onItemClicked(itemRow)

                }

                mainLyt.setOnClickListener {
                    listener.onItemClicked(itemRow)

                }

                if (itemRow.flag != null && itemRow.flag!!.isActive) {
                    rltFlag.visibility = View.VISIBLE
                    flagText.text = itemRow.flag!!.text
                    try {
                        ImageViewCompat.setImageTintList(
                            challengeFlag,
                            ColorStateList.valueOf(Color.parseColor(itemRow.flag!!.color))
                        )

                    }catch (e:Exception){
                        rltFlag.visibility = View.GONE
                    }

                }else{
                    rltFlag.visibility = View.GONE
                }

                // The old avatars are removed first so that a recycled row does not add new
                // avatars on top of those from the item it showed before.
                lytPicture.removeAllViews()
                if (itemRow.participants != null)
                    lytPicture.addViewPicture(itemRow.participants!!)

                // The lock icon is shown only when isClosed equals 1; null or any other value
                // hides it.
                if (itemRow.isClosed != null && itemRow.isClosed == 1) {
                    icnLocked.visibility= View.VISIBLE
                }
                else {
                    icnLocked.visibility = View.GONE
                }
            }
        }

    }



}
