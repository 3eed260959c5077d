/*
 * Shows one row per appointment limit in a RecyclerView, each with a specialist type, a used count
 * and a permitted count. The host replaces the whole list through setData, and onBindViewHolder
 * hands each item to Holder.bind. Tapping any row opens the specialist screen and logs an
 * analytics event.
 */
package com.renvirio.android.views.profile.profileTabs.firstTab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.appointmentLimits.AppointmentLimitsResponse
import com.renvirio.android.databinding.RowAppointmentLimitBinding
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent

class AppointmentLimitsAdapter :
    RecyclerView.Adapter<AppointmentLimitsAdapter.Holder>() {

    /**
     * Adapter-owned copy of the rows: setData copies the items in, so later changes to the
     * caller's list show up only after the next setData call.
     */
    private val limitsList: ArrayList<AppointmentLimitsResponse> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowAppointmentLimitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int = limitsList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(limitsList[position])
    }

    fun setData(data: List<AppointmentLimitsResponse>) {
        limitsList.clear()
        limitsList.addAll(data)
        notifyDataSetChanged()
    }

    class Holder(private val binding: RowAppointmentLimitBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemRow: AppointmentLimitsResponse) = with(binding) {
            // A null field leaves that view's current text as it is, which on a recycled row is
            // the text of the item bound before; usedCount 3 shows as "3/", just ahead of the
            // formatted permitted count.
            itemRow.specialistType?.let { txtSpecialistType.text = it }
            itemRow.usedCount?.let { txtRatioUsed.text = "$it/" }

            itemRow.permittedCount?.let {
                txtPermittedCount.text = txtPermittedCount.context.getString(R.string.completedFormat, it.toString())
            }

            // The listener is replaced on each bind, goes to the same destination whatever the
            // row's data, and logs the event after navigating.
            itemView.setOnClickListener {
                it.findNavController().navigate(R.id.specialistFragment)
                CountlyKeyValueEnum.Profile_appointments_continue_button.name.countlyCustomEvent()
            }
        }
    }
}
