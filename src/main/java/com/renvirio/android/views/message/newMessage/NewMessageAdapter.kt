/*
 * Lists users with a checkbox each and allows one selection at a time, passing the chosen user to
 * clickListener. Selection lives in each item's isSelected field, with 1 meaning chosen, so it
 * survives rebinding.
 */
package com.renvirio.android.views.message.newMessage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.databinding.RowNewMessageBinding
import com.renvirio.android.helpers.ClickListener

/** Colleagues to write to: photo, name and title; picking one marks it and hands it on. */
class NewMessageAdapter(val clickListener: ClickListener<UsersResponse>) :
    RecyclerView.Adapter<NewMessageAdapter.Holder>() {

    val userList = ArrayList<UsersResponse>()

    fun setItems(list: List<UsersResponse>) {
        userList.clear()
        userList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(RowNewMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = userList.size

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(userList[position])

    inner class Holder(private val binding: RowNewMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UsersResponse) {
            with(binding) {
                Glide.with(root.context).load(item.profilephotoUrl).into(profilePicture)
                txtNameSurname.text = item.name
                txtInfo.text = item.description
                // Any value other than 1 shows the box unchecked.
                btnCheckBox.isChecked = item.isSelected == 1
                // A tap anywhere on the row acts as a tap on the checkbox.
                lytNewMessage.setOnClickListener { btnCheckBox.performClick() }
                btnCheckBox.setOnClickListener {
                    // Clears every item, marks this one and rebinds all rows so the previously
                    // checked box turns off, then reports the choice.
                    userList.forEach { it.isSelected = 0 }
                    item.isSelected = 1
                    notifyDataSetChanged()
                    clickListener.onItemClicked(item)
                }
            }
        }
    }
}
