/*
 * Binds activity items to rows that show an image, a title and a text, and reports the tapped item
 * to the listener. Each bind either sets or clears every view, so recycled rows carry nothing over
 * from their previous item.
 */
package com.renvirio.android.views.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.data.remote.model.social.GetActivityItemsResponse
import com.renvirio.android.databinding.RowTodayHomeBinding
import com.renvirio.android.helpers.ClickListener

class TodayAdapter (
    val contentsList: ArrayList<GetActivityItemsResponse>,
    val listener: ClickListener<GetActivityItemsResponse>
) : RecyclerView.Adapter<TodayAdapter.Holder>() {

    /**
     * There is only one row layout, so the view type p1 is ignored.
     */
    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): TodayAdapter.Holder {
        val binding = RowTodayHomeBinding.inflate(LayoutInflater.from(p0.context), p0, false)
        return Holder(binding)
    }

    override fun getItemCount() = contentsList.size

    override fun onBindViewHolder(holder: TodayAdapter.Holder, position: Int) {
        val data = contentsList[position]
        holder.bind(data)
    }

    inner class Holder(private val binding: RowTodayHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemRow: GetActivityItemsResponse) {
            with(binding) {

                // Without a media URL, the Glide request for the view is cleared before its
                // drawable is set to null, so that a slower earlier load cannot fill the image
                // afterwards.
                if (itemRow.mediaUrl !=null)
                    Glide.with(root.context).load(itemRow.mediaUrl).into(imgToday)
                else {
                    Glide.with(root.context).clear(imgToday)
                    imgToday.setImageDrawable(null)
                }

                if (itemRow.text != null)
                    txtTodayInfo.text = itemRow.text
                else
                    txtTodayInfo.text = ""

                if (itemRow.title != null)
                    txtTodayTitle.text = itemRow.title
                else
                    txtTodayTitle.text = ""

                // The click is set on rowTodayItem, not on itemView, and is replaced on every bind
                // so that it captures the current itemRow.
                rowTodayItem.setOnClickListener {
                    listener.onItemClicked(itemRow)
                }
            }
        }

    }
}
