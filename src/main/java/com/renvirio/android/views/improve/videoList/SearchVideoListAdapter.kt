/*
 * Shows media items as RecyclerView rows. onCreateViewHolder inflates one row binding per holder,
 * and onBindViewHolder passes the item at that position to Holder.bind, which fills the row and
 * sends taps to the listener given to the adapter. setData replaces the whole list and redraws
 * every row.
 */
package com.renvirio.android.views.improve.videoList

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.databinding.RowVideosBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.show
import com.renvirio.android.helpers.utils.gone

class SearchVideoListAdapter(val videoClickListener: ClickListener<GetMediaContentResponse>) : RecyclerView.Adapter<SearchVideoListAdapter.Holder>() {
    /**
     * Owned by the adapter, so getItemCount and onBindViewHolder always read this copy, not the
     * caller's list.
     */
    private val videoList: ArrayList<GetMediaContentResponse> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowVideosBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        holder.bind(videoList[position])
    }

    /**
     * Clears the list before adding, so an empty list leaves no rows. notifyDataSetChanged rebinds
     * every visible row because no per-item change is worked out.
     */
    fun setData(data: List<GetMediaContentResponse>) {

        videoList.clear()

        videoList.addAll(data)

        notifyDataSetChanged()

    }

    inner class Holder(private val binding: RowVideosBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetMediaContentResponse) {

            itemRow.thumbMediaFileUrl?.let {
                Glide.with(binding.imgVideoBackground.context).load(it)
                    .into(binding.imgVideoBackground)
            }

            itemRow.title?.let {
                binding.txtTitle.text = it
            }

            itemRow.specialistName?.let {
                binding.txtSpecialistName.text = it
            }

            itemRow.viewCount?.let {
                // The count is put into the viewCount string resource, so that resource needs one
                // placeholder that fits the count's type.
                binding.txtViewCount.text = String.format(binding.txtViewCount.context.getString(R.string.viewCount), it)
            }

            itemRow.createdTime?.let {
                binding.txtTime.text = ConvertDateTime().findBetweenTime(binding.txtTime.context, it)
            }

            itemRow.duration?.let {
                // Duration is read as seconds: 125 becomes "02:05" and 3725 becomes "1:02:05". The
                // builder is only a reusable buffer, and its starting text is replaced.
                binding.txtDuration.text = DateUtils.formatElapsedTime(StringBuilder("MM:SS"), it.toLong())
            }

            // The series icon is hidden on every bind and shown again only when inContentGroup is
            // true. A reused row therefore drops the icon from its last item, and null or false
            // keeps it hidden.
            binding.imgSeries.gone()
            itemRow.inContentGroup?.let {
                if (it)
                    binding.imgSeries.show()
            }

            // The listener is set again on every bind and captures this item, so a tap reports the
            // item the row shows at that moment.
            itemView.setOnClickListener { videoClickListener.onItemClicked(itemRow) }
        }

    }
}
