/*
 * Shows point history in a RecyclerView, one row per entry of pointList, with the entry's text,
 * its point value and a time label. The adapter holds the list as a mutable ArrayList. The owning
 * fragment appends pages to that same list and then calls notifyDataSetChanged, so rows build up
 * without the list being replaced.
 */
package com.renvirio.android.views.gamification.summary.viewPagerPaged.gamificationSummaryPoint

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renvirio.android.R
import com.renvirio.android.data.remote.model.gamification.GetMyPointHistoryResponse
import com.renvirio.android.helpers.utils.ConvertDateTime

import java.util.ArrayList

class GamificationSummaryPointAdapter(val pointList: ArrayList<GetMyPointHistoryResponse>,
                                      val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This holder caches nothing, so each bind looks its views up by id.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var convertView = LayoutInflater.from(context).inflate(R.layout.row_gamification_summary_point, parent, false)
        return Holder(convertView)
    }

    override fun getItemCount(): Int = pointList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = pointList[position]

        val type = item.text
        holder.itemView.findViewById<TextView>(R.id.txtType).text = type

        val point = item.point
        // The point is formatted with the pointFormat string resource and always gets a plus sign
        // in front of it.
        holder.itemView.findViewById<TextView>(R.id.txtPoint).text = "+"+String.format(context.getString(R.string.pointFormat), point)

        val time = item.createdTime
        holder.itemView.findViewById<TextView>(R.id.txtDate).text = "("+ ConvertDateTime().findBetweenTime(context, time) + ")"
    }

}
