/*
 * Binds a list of specialists to rows that show a photo, a name and a title, and sends the tapped
 * row's item to listenerItem. Holder is an inner class so it can reach the adapter's listener, and
 * every field is either set or cleared on each bind.
 */
package com.renvirio.android.views.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.data.remote.model.specialist.GetSpecialistResponse
import com.renvirio.android.databinding.RowSpecialistFeedBinding
import com.renvirio.android.helpers.ClickListener

class SpecialistsFeedAdapter (
    val specialist: ArrayList<GetSpecialistResponse>,
    val listenerItem: ClickListener<GetSpecialistResponse>
) : RecyclerView.Adapter<SpecialistsFeedAdapter.Holder>() {


    /**
     * There is only one row layout, so the view type p1 is ignored.
     */
    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): SpecialistsFeedAdapter.Holder {
        val binding = RowSpecialistFeedBinding.inflate(LayoutInflater.from(p0.context), p0, false)
        return Holder(binding)
    }

    override fun getItemCount()= specialist.size

    override fun onBindViewHolder(holder: SpecialistsFeedAdapter.Holder, position: Int) {
        val data = specialist[position]
        holder.bind(data)
    }

    inner class Holder(private val binding: RowSpecialistFeedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetSpecialistResponse) {
            with(binding) {
                // A null photo cancels any pending Glide load into the view and removes its
                // drawable, so a recycled row never shows the previous specialist's picture.
                if (itemRow.profilePhoto != null)
                    Glide.with(root.context).load(itemRow.profilePhoto).into(imgSpecialistPhoto)
                else {
                    Glide.with(root.context).clear(imgSpecialistPhoto)
                    imgSpecialistPhoto.setImageDrawable(null)
                }

                // Null texts are set to empty rather than skipped, for the same reason: so that
                // text from the previous item does not remain.
                if (itemRow.name != null)
                    txtSpecialistName.text = itemRow.name
                else
                    txtSpecialistName.text = ""

                if (itemRow.title != null)
                    txtSpecialistType.text = itemRow.title
                else
                    txtSpecialistType.text = ""

                // The click listener is replaced on every bind so that the click reports the item
                // bound now, not the one bound before the row was recycled.
                itemView.setOnClickListener {
                    listenerItem.onItemClicked(itemRow)
                }
            }
        }
    }
}
