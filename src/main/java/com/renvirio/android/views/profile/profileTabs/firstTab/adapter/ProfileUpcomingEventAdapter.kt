/*
 * Lists the user's upcoming actions as cards, picking for each item which buttons show and what
 * color the card takes from its coming-action type and its canDelete and isVideoCallAllowed flags.
 * setData replaces the adapter's list and redraws every row, and onBindViewHolder passes each item
 * to Holder.bind. Every button tap goes back to the caller through clickListener with the item,
 * its current adapter position and an action type.
 */
package com.renvirio.android.views.profile.profileTabs.firstTab.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.profile.GetMyComingActionsResponse
import com.renvirio.android.databinding.RowUpcomingEventBinding
import com.renvirio.android.helpers.ClickListenerOptionPosition
import com.renvirio.android.helpers.enums.ComingActionsTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime

class ProfileUpcomingEventAdapter(val clickListener: ClickListenerOptionPosition<GetMyComingActionsResponse, Int, ComingActionsTypeEnum>) :
    RecyclerView.Adapter<ProfileUpcomingEventAdapter.Holder>() {

    private val comingActionList: ArrayList<GetMyComingActionsResponse> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowUpcomingEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int = comingActionList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(comingActionList[position])
    }

    fun setData(data: List<GetMyComingActionsResponse>) {
        comingActionList.clear()
        comingActionList.addAll(data)
        notifyDataSetChanged()
    }

    inner class Holder(private val binding: RowUpcomingEventBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemRow: GetMyComingActionsResponse) = with(binding) {

            itemRow.title?.let { txtUpcomingEventTitle.text = it }
            itemRow.description?.let { txtUpcomingEventDesc.text = it }
            // Duel items show only the accept button, and both icons stay hidden whatever the
            // flags say.
            if (itemRow.comingActionType == ComingActionsTypeEnum.ISDUEL.value) {
                btnAcceptDuel.visibility = View.VISIBLE
                icnVideoCall.visibility = View.GONE
                icnDeleteAppointment.visibility = View.GONE
            } else {
                btnAcceptDuel.visibility = View.GONE
                // canDelete chooses between the delete icon and the video icon; when it is null,
                // both icons keep the visibility they had before this bind.
                itemRow.canDelete?.let {
                    if (it) {
                        icnVideoCall.visibility = View.GONE
                        icnDeleteAppointment.visibility = View.VISIBLE
                    } else {
                        icnVideoCall.visibility = View.VISIBLE
                        icnDeleteAppointment.visibility = View.GONE
                    }
                }

                // This runs after the canDelete step, so it decides the video icon last: canDelete
                // true with isVideoCallAllowed true shows both icons, while canDelete false with
                // isVideoCallAllowed false shows neither.
                itemRow.isVideoCallAllowed?.let {
                    if (it) {
                        icnVideoCall.visibility = View.VISIBLE
                    } else {
                        icnVideoCall.visibility = View.GONE
                    }
                }
            }


            // Only APPOINTMENT items get a yellow card; duels and every other type get green.
            if (itemRow.comingActionType == ComingActionsTypeEnum.APPOINTMENT.value) {
                cvUpcoming.setCardBackgroundColor(ContextCompat.getColor(root.context, R.color.yellow))
            } else {
                cvUpcoming.setCardBackgroundColor(ContextCompat.getColor(root.context, R.color.green))
            }

            itemRow.startTime?.let { txtDate.text = ConvertDateTime().convertDateMonthlyNameDot(it) }

            // bindingAdapterPosition is read when the tap happens, not at bind time; the video
            // icon reports APPOINTMENT, the accept button ISDUEL and the delete icon DELETE.
            icnVideoCall.setOnClickListener { clickListener.onItemClicked(itemRow, bindingAdapterPosition, ComingActionsTypeEnum.APPOINTMENT) }
            btnAcceptDuel.setOnClickListener { clickListener.onItemClicked(itemRow, bindingAdapterPosition, ComingActionsTypeEnum.ISDUEL) }
            icnDeleteAppointment.setOnClickListener { clickListener.onItemClicked(itemRow, bindingAdapterPosition, ComingActionsTypeEnum.DELETE)  }
        }
    }
}
