/*
 * Shows sound media items as RecyclerView rows. setData copies a list into the adapter's own store
 * and redraws. onBindViewHolder then passes the item at each position to Holder.bind, which fills
 * in the thumbnail, title and progress and sends row taps to the supplied listener. getItemCount
 * and binding both read that one store, so rows change only through setData.
 */
package com.renvirio.android.views.improve

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.databinding.RowSoundImprovePageBinding
import com.renvirio.android.helpers.ClickListener

import java.util.ArrayList

class MediaContentsBySoundAdapter(val soundClickListener: ClickListener<GetMediaContentResponse>) :
    RecyclerView.Adapter<MediaContentsBySoundAdapter.Holder>() {

    /**
     * The adapter's own copy of the rows, replaced as a whole by setData.
     */
    private val soundList = ArrayList<GetMediaContentResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowSoundImprovePageBinding.inflate(layoutInflater, parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int = soundList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = soundList[position]
        holder.bind(item)
    }

    inner class Holder(private val binding: RowSoundImprovePageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetMediaContentResponse) {
            with(binding) {
                itemRow.thumbMediaFileUrl?.let {
                    Glide.with(this.imgSoundBackground.context)
                        .load(it)
                        .into(this.imgSoundBackground)
                }
                itemRow.title?.let {
                    this.txtTitle.text = it
                }
                itemRow.progressPercent?.let {
                    this.progressSound.progress = it
                }

                // The listener is set again on each bind, so after a holder is recycled a tap
                // reports the item it shows now.
                itemView.setOnClickListener {
                    soundClickListener.onItemClicked(itemRow)
                }
            }
        }
    }

    /**
     * The elements are copied, so later changes to the caller's list stay unseen until setData
     * runs again; every visible row is then rebound.
     */
    fun setData(data: List<GetMediaContentResponse>) {
        soundList.clear()
        soundList.addAll(data)
        notifyDataSetChanged()
    }
}
