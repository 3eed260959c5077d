/*
 * Shows sound media contents as RecyclerView rows. Taps on a row, and on its collection icon, go
 * to the two listeners given at construction. The adapter keeps its own list: setData replaces it
 * wholesale, and notifyItem swaps one entry in place. A caller can redraw one row with the
 * position the save listener received.
 */
package com.renvirio.android.views.improve.soundList.viewPagerPages

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.databinding.RowSoundsBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition

class SoundAdapter(
    val soundClickListener: ClickListener<GetMediaContentResponse>,
    val saveClickListener: ClickListenerPosition<GetMediaContentResponse, Int>,
) :
    RecyclerView.Adapter<SoundAdapter.Holder>() {

    /**
     * Changed only by setData and notifyItem. addAll copies the elements, so later changes to a
     * list passed to setData do not show here.
     */
    private val soundList = ArrayList<GetMediaContentResponse>()

    inner class Holder(private val binding: RowSoundsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemRow: GetMediaContentResponse) {

            // Each nullable field is applied only when non-null; otherwise that view keeps
            // whatever it last displayed.
            itemRow.thumbMediaFileUrl?.let {
                Glide
                    .with(binding.imgSoundBackground.context)
                    .load(it)
                    .into(binding.imgSoundBackground)
            }
            itemRow.title?.let { binding.txtTitle.text = it }
            itemRow.progressPercent?.let { binding.progressSound.progress = it }
            itemRow.isSaved?.let {
                if(it){
                    binding.icnCollection.setImageResource(R.drawable.icn_collection_active_white)
                }else{
                    binding.icnCollection.setImageResource(R.drawable.icn_collection_inactive_white)
                }
            }

            itemView.setOnClickListener { soundClickListener.onItemClicked(itemRow) }

            // bindingAdapterPosition is read when the icon is tapped, so it gives the row's
            // position at click time, not at bind time.
            binding.icnCollection.setOnClickListener {
                saveClickListener.onItemClicked(
                    itemRow,
                    bindingAdapterPosition
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            RowSoundsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(soundList[position])
    }

    override fun getItemCount(): Int {
        return soundList.size
    }

    fun setData(data: List<GetMediaContentResponse>) {
        soundList.clear()
        soundList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * itemPosition must lie in 0 until itemCount, or the list assignment throws
     * IndexOutOfBoundsException; only that one row is rebound.
     */
    fun notifyItem(item: GetMediaContentResponse ,itemPosition: Int) {
        soundList[itemPosition] = item
        notifyItemChanged(itemPosition)
    }
}
