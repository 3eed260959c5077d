/*
 * Shows media content rows in a RecyclerView, drawing each row's thumbnail, text, counts,
 * duration, series icon, like and save states and an optional coloured flag. The adapter keeps its
 * own list: setData replaces it all and notifyItem replaces one entry. Row taps go to four
 * listeners given by the owner, and the like and save listeners also get the row's position so the
 * owner can hand an updated item back through notifyItem.
 */
package com.renvirio.android.views.improve.videoList.viewPagerPages

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.databinding.RowVideosBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.show

class VideoListAdapter(val videoClickListener: ClickListener<GetMediaContentResponse>,
                       val likeClickListener: ClickListenerPosition<GetMediaContentResponse, Int>,
                       val saveClickListener: ClickListenerPosition<GetMediaContentResponse, Int>,
                       val shareClickListener: ClickListener<GetMediaContentResponse>)
    : RecyclerView.Adapter<VideoListAdapter.Holder>() {

    /**
     * Rows are read from this list, which is filled only by setData and changed in place only by
     * notifyItem.
     */
    private val videoList = ArrayList<GetMediaContentResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemBinding =
            RowVideosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(itemBinding)
    }

    override fun getItemCount(): Int = videoList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(videoList[position])
    }

    /**
     * The elements are copied into videoList, so later changes to the caller's list are not shown.
     * An empty list clears the view, and every row is redrawn.
     */
    fun setData(data: List<GetMediaContentResponse>) {
        videoList.clear()
        videoList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * itemPosition must be in 0 until itemCount, or the list assignment throws
     * IndexOutOfBoundsException.
     */
    fun notifyItem(item: GetMediaContentResponse, itemPosition: Int) {
        videoList[itemPosition] = item
        notifyItemChanged(itemPosition)
    }

    inner class Holder(private val binding: RowVideosBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are reused, so a null field skips its assignment and leaves that view as it was
         * from the holder's last bind.
         */
        fun bind(itemRow: GetMediaContentResponse) {
            // Bind item data
            itemRow.thumbMediaFileUrl?.let {
                Glide.with(binding.imgVideoBackground.context).load(it).into(binding.imgVideoBackground)
            }

            itemRow.title?.let { binding.txtTitle.text = it }

            itemRow.specialistName?.let {
                binding.txtSpecialistName.text = it
            }
            itemRow.viewCount?.let {
                binding.txtViewCount.text = String.format(binding.txtViewCount.context.getString(R.string.viewCount), it)
            }
            itemRow.createdTime?.let { binding.txtTime.text = ConvertDateTime().findBetweenTime(binding.txtTime.context,it) }
            itemRow.duration?.let {
                // duration is read as seconds: 125 gives "02:05" and 3725 gives "1:02:05".
                val duration = DateUtils.formatElapsedTime(StringBuilder("MM:SS"), it.toLong())
                binding.txtDuration.text = duration
            }
            // A null inContentGroup hides the series icon, the same as false.
            if (itemRow.inContentGroup == true)
                binding.imgSeries.show()
            else
                binding.imgSeries.gone()
            itemRow.likeCount?.let {
                binding.txtLikeCount.text = it.toString()
            }
            itemRow.isLiked?.let {
                when (it) {
                    true -> {
                        binding.icnLike.setImageResource(R.drawable.icn_like_black_active)
                    }
                    false -> {
                        binding.icnLike.setImageResource(R.drawable.icn_like_black)
                    }
                }
            }
            itemRow.isSaved?.let {
                if (it)
                    binding.icnCollection.setImageResource(R.drawable.icn_collection_active)
                else
                    binding.icnCollection.setImageResource(R.drawable.icn_collection_inactive)
            }
            // The flag shows only when it is present and active. Color.parseColor throws on a
            // colour string it cannot read, and the catch then hides the whole flag row even
            // though its text was already set.
            val flag = itemRow.flag
            if (flag != null && flag.isActive) {
                binding.rltFlag.show()
                binding.flagText.text = flag.text
                try {
                    ImageViewCompat.setImageTintList(binding.videoFlag, ColorStateList.valueOf(
                        Color.parseColor(flag.color)))
                } catch (e: Exception) {
                    binding.rltFlag.gone()
                }
            } else {
                binding.rltFlag.gone()
            }
            // Set action listener items
            itemView.setOnClickListener { videoClickListener.onItemClicked(itemRow) }
            // bindingAdapterPosition is read when the click happens, not at bind time. It can be
            // RecyclerView.NO_POSITION (-1), so a listener must check it before passing it to
            // notifyItem.
            binding.icnLike.setOnClickListener {
                likeClickListener.onItemClicked(
                    itemRow,
                    bindingAdapterPosition,
                )
            }
            binding.icnCollection.setOnClickListener {
                saveClickListener.onItemClicked(
                    itemRow,
                    bindingAdapterPosition
                )
            }
            binding.icnShare.setOnClickListener { shareClickListener.onItemClicked(itemRow) }
        }
    }
}
