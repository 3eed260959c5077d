/*
 * Shows a specialist's time slots as rows in a RecyclerView and tracks one picked slot through the
 * isSelected flag on each list item. Binding styles each row from its model: a missing or non-zero
 * status gives a disabled, unavailable look, while an available slot gets the picked or the plain
 * background. A tap passes the model to the listener, clears every flag, marks the tapped slot and
 * rebinds all rows. The flags in the shared list are the only selection state.
 */
package com.renvirio.android.views.specialist.appointment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.specialist.GetSpecialistAvailableTimesResponse
import com.renvirio.android.helpers.ClickListener
import kotlinx.android.synthetic.main.row_specialist_time.view.*

class SpecialistAppointmentAdapter(
    val specialistTimeList: ArrayList<GetSpecialistAvailableTimesResponse>,
    val context: Context,
    val listener: ClickListener<GetSpecialistAvailableTimesResponse>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.row_specialist_time, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int = specialistTimeList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = specialistTimeList[position]

        val time = model.time
        holder.itemView.txtSpecialistTime.text = time
        // Only a slot with status 0 can be picked
        val status = model.status
        // A null status counts as unavailable too, so the row is disabled and its isSelected flag
        // plays no part in the styling.
        if (status == null || status != 0) {
            holder.itemView.txtSpecialistTime.setBackgroundResource(R.drawable.icn_time_unavailable)
            holder.itemView.isEnabled = false
            holder.itemView.isClickable = false
        } else {
            holder.itemView.isEnabled = true
            holder.itemView.txtSpecialistTime.setBackgroundResource(R.drawable.rounded_specialist_time)
            holder.itemView.isClickable = true

            val isSelected = model.isSelected
            // A null flag leaves the plain background that was set just above.
            isSelected?.let {
                if (it) {
                    holder.itemView.txtSpecialistTime.setBackgroundResource(R.drawable.icn_time_available)
                    holder.itemView.txtSpecialistTime.setTextColor(
                        ContextCompat.getColorStateList(
                            context,
                            R.color.dark_grey
                        )
                    )
                } else {
                    holder.itemView.txtSpecialistTime.setBackgroundResource(R.drawable.rounded_specialist_time)
                    holder.itemView.txtSpecialistTime.setTextColor(
                        ContextCompat.getColorStateList(
                            context,
                            R.color.dark_grey
                        )
                    )
                }
            }
        }

        // The listener gets the model before any flags change. Clearing all flags and then marking
        // this one leaves only one slot picked: tapping the third of five leaves only that item
        // true. The full refresh redraws both the old pick and the new one.
        holder.itemView.setOnClickListener {
            listener.onItemClicked(model)
            selectedFalse()
            model.isSelected = true
            notifyDataSetChanged()
        }
    }


    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Sets every item's flag to false but does not refresh the list, so callers must notify the
    // adapter themselves.
    fun selectedFalse() {
        for (model in specialistTimeList)
            model.isSelected = false
    }

}
