/*
 * Shows point entries in a RecyclerView, one row per entry with its label and its formatted point
 * value. The adapter reads straight from the public mutable pointList, so whoever adds to that
 * list must then call a notify method for rows to update.
 */
package com.renvirio.android.views.gamification.summary.viewPagerPaged.gamificationSummaryWhat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvirio.android.R
import com.renvirio.android.data.remote.model.gamification.GetDefaultPointsResponse

import kotlinx.android.synthetic.main.row_gamification_summary_what.view.*

class GamificationSummaryWhatAdapter(val pointList: ArrayList<GetDefaultPointsResponse>, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(
            LayoutInflater.from(context).inflate(R.layout.row_gamification_summary_what, parent, false)
        )
    }

    // The count always reflects the list's current size, so rows added without a notify call leave
    // the shown rows out of step with the data.
    override fun getItemCount() = pointList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        pointList[position].run {
            holder.itemView.txtType.text = this.text
            // The point value is passed to String.format through the pointFormat resource, so that
            // pattern must accept the point field's type.
            holder.itemView.txtPoint.text = context.getString(R.string.pointFormat).format(this.point)
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
