/*
 * Lists switchable accounts by email in row_switch_account rows and passes a tapped account to the
 * ClickListener. userList is read in place, so any change to it needs an adapter notification.
 */
package com.renvirio.android.views.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renvirio.android.R
import com.renvirio.android.data.remote.model.switchAccount.SwitchableAccountsResponse
import com.renvirio.android.helpers.ClickListener

class SwitchAccountAdapter(
    val userList: ArrayList<SwitchableAccountsResponse>,
    val clickListener: ClickListener<SwitchableAccountsResponse>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_switch_account,parent,false)
            )
    }


    override fun getItemCount(): Int {
        return userList.size
    }

    /**
     * The txtEmail view is looked up on every bind, because Holder keeps no view references.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userItem = userList[position]
        holder.itemView.findViewById<TextView>(R.id.txtEmail).text = userItem.switchableAccountEmail
        // Setting the listener at bind time keeps a recycled row tied to the account it currently
        // shows.
        holder.itemView.setOnClickListener {
            clickListener.onItemClicked(userItem)
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
