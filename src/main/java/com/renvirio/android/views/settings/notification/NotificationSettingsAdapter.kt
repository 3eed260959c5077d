/*
 * Shows a list of notification groups as rows with a title and description, and opens a group's
 * detail screen when its row is tapped. The caller owns the list and can reach it through
 * settingList. The host appends items to it and then notifies the adapter itself.
 */
package com.renvirio.android.views.settings.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.notification.getNotificationGroups.GetNotificationGroupsResponse

class NotificationSettingsAdapter(val settingList: ArrayList<GetNotificationGroupsResponse>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(LayoutInflater.from(parent.context)
            .inflate(R.layout.row_notificaiton_setting, parent, false))
    }

    override fun getItemCount(): Int {
        return settingList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       val item = settingList[position]
        // A null title or description leaves that TextView as it already was, because nothing is
        // cleared here.
        item.groupTitle?.let {
            holder.itemView.findViewById<TextView>(R.id.txtTitle).text = it
        }

        item.groupDescription?.let {
            holder.itemView.findViewById<TextView>(R.id.txtDescription).text = it
        }

        holder.itemView.setOnClickListener {
            // For a group with groupId 3 and title Messages, the detail screen receives groupId=3
            // and notificationTitle=Messages.
            val args = bundleOf("groupId" to item.groupId)
            args.putString("notificationTitle", item.groupTitle)
            it.findNavController().navigate(R.id.notificationSettingsDetailFragment,args)
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
