/*
 * Binds a list of notifications to RecyclerView rows. Each row shows the date, title and body, and
 * rows not yet seen get a highlight colour. Taps on the remove area, the main area and the more
 * icon each pass that row's notification to their own listener. The adapter keeps the caller's
 * list rather than a copy.
 */
package com.renvirio.android.views.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.notification.GetNotificationResponse
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ConvertDateTime

class NotificationAdapter(
    val notificationList: ArrayList<GetNotificationResponse>,
    val context: Context,
    var listenerDelete: ClickListener<GetNotificationResponse>,
    var clickListener: ClickListener<GetNotificationResponse>,
    val moreClickListener: ClickListener<GetNotificationResponse>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        val v: View
        // Both branches inflate row_notification, so every row shares one layout. This class does
        // not override getItemViewType, so viewType is 0 here.
        v = when (viewType) {
            0 -> LayoutInflater.from(context)
                .inflate(R.layout.row_notification, parent, false)
            else -> LayoutInflater.from(context).inflate(R.layout.row_notification, parent, false)
        }
        holder = Holder(v)
        return holder
    }

    override fun getItemCount(): Int {
        // The count comes straight from the caller's list, so the owner must notify the adapter
        // after it adds or removes items.
        return notificationList.size
    }

    override fun onBindViewHolder(holder0: RecyclerView.ViewHolder, position: Int) {
        val model = notificationList[position]
        when (holder0) {
            is Holder -> {

                // A null or empty seenTime counts as unseen and gets notificationColor. The else
                // branch sets white explicitly, because holders are recycled and a reused row
                // would otherwise keep the highlight.
                if (model?.seenTime.isNullOrEmpty()) {
                    holder0.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.notificationColor
                        )
                    )
                } else {
                    holder0.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.whiteColor
                        )
                    )
                }

                // The `!!` throws if the list holds a null entry. The date text is whatever
                // findBetweenTime returns for sentTime.
                holder0.itemView.findViewById<TextView>(R.id.notificationDate).text =
                    ConvertDateTime().findBetweenTime(context, model!!.sentTime)

                // The title goes into txtBody and the body into txtSubInfo.
                holder0.itemView.findViewById<TextView>(R.id.txtBody).text = model.title

                holder0.itemView.findViewById<TextView>(R.id.txtSubInfo).text = model.body

                // Listeners are set again on every bind and replace the old ones, so a recycled
                // row reports its current notification.
                holder0.itemView.findViewById<LinearLayout>(R.id.lytRemove).setOnClickListener {
                    listenerDelete.onItemClicked(model)
                }

                holder0.itemView.findViewById<LinearLayout>(R.id.lytMain).setOnClickListener {
                    clickListener.onItemClicked(model)
                }

                holder0.itemView.findViewById<ImageView>(R.id.icnMore).setOnClickListener {
                    moreClickListener.onItemClicked(model)
                }
            }
        }
    }

    /**
     * The holder keeps no view references, so each bind looks its views up with findViewById.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
