/*
 * Shows video media items as RecyclerView rows. setData replaces the adapter's own list and
 * redraws. Each bind fills in the thumbnail, title, specialist, view count, relative time,
 * duration and progress, and sets the series badge and the coloured flag. A row tap passes the
 * bound item to the supplied listener. Fields that are null are left unset.
 */
package com.renvirio.android.views.improve

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.databinding.RowVideoImprovePageBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ConvertDateTime

import java.util.ArrayList

class MediaContentsByVideoAdapter(
    val videoClickListener: ClickListener<GetMediaContentResponse>
) :
    RecyclerView.Adapter<MediaContentsByVideoAdapter.Holder>() {

    /**
     * The adapter's own store of rows. getItemCount and onBindViewHolder read it, and only setData
     * changes it.
     */
    private val videoList: ArrayList<GetMediaContentResponse> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaContentsByVideoAdapter.Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowVideoImprovePageBinding.inflate(layoutInflater, parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int = videoList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = videoList[position]
        holder.bind(item)
    }

    inner class Holder(private val binding: RowVideoImprovePageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetMediaContentResponse) {

            with(binding) {
                itemRow.thumbMediaFileUrl?.let {
                    Glide.with(this.imgVideoBackground.context)
                        .load(it)
                        .into(this.imgVideoBackground)
                }

                itemRow.title?.let {
                    this.txtTitle.text = it
                }
                itemRow.specialistName?.let {
                    this.txtSpecialistName.text = it
                }
                itemRow.viewCount?.let {
                    // The count is put into the viewCount string resource with String.format, so
                    // that resource must hold a placeholder that fits the count's type.
                    this.txtViewCount.text =
                        String.format(binding.txtViewCount.context.getString(R.string.viewCount), it)
                }
                // A new ConvertDateTime is made for each bind, and its findBetweenTime turns the
                // created time into the text shown here.
                itemRow.createdTime?.let {
                    this.txtTime.text = ConvertDateTime()
                        .findBetweenTime(this.txtTime.context, it)
                }

                // The duration is taken as seconds; the StringBuilder is only a buffer that
                // formatElapsedTime reuses, not a pattern. For example, 125 gives "02:05" and 3725
                // gives "1:02:05".
                itemRow.duration?.let {
                    this.txtDuration.text =
                        DateUtils.formatElapsedTime(StringBuilder("MM:SS"), it.toLong())
                }

                itemRow.progressPercent?.let {
                    this.progressVideo.progress = it
                }

                // The badge is hidden first because holders are recycled; otherwise a row that
                // showed it before would keep it when inContentGroup is false or null.
                this.imgSeries.visibility = View.GONE
                itemRow.inContentGroup?.let {
                    if (it) {
                        this.imgSeries.visibility = View.VISIBLE
                    }
                }

                // The flag is shown only when it exists and isActive is true; in every other case
                // the flag area is hidden.
                if (itemRow.flag != null && itemRow.flag.isActive) {
                    this.rltFlag.visibility = View.VISIBLE
                    this.flagText.text = itemRow.flag.text
                    // Color.parseColor throws on text it cannot read, such as a missing '#' or a
                    // bad length, and the catch then hides the whole flag area, even though its
                    // text was already set.
                    try {
                        ImageViewCompat.setImageTintList(
                            this.videoFlag,
                            ColorStateList.valueOf(Color.parseColor(itemRow.flag.color))
                        )
                    } catch (e: Exception) {
                        this.rltFlag.visibility = View.GONE
                    }
                } else this.rltFlag.visibility = View.GONE

                // The tap handler is set again on each bind, so a recycled holder reports its
                // current item.
                itemView.setOnClickListener {
                    videoClickListener.onItemClicked(itemRow)
                }
            }
        }
    }

    /**
     * Copies the given items into the adapter's own list and rebinds every row; an empty list
     * leaves the view with no rows.
     */
    fun setData(data: List<GetMediaContentResponse>) {
        videoList.clear()
        videoList.addAll(data)
        notifyDataSetChanged()
    }
}
