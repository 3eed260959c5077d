/*
 * RecyclerView adapter for RelatedContent rows. onCreateViewHolder inflates
 * RowRelatedContentBinding, and onBindViewHolder passes the item at that position to Holder.bind.
 * bind fills in the image, title, date, series marker, series name and play icon, then routes row
 * clicks to listener. contentFilterList is a public var that is read on every count and bind, so
 * replacing or editing it shows only after a RecyclerView notify call.
 */
package com.renvirio.android.views.content.contentDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.data.remote.model.relatedContent.RelatedContent
import com.renvirio.android.databinding.RowRelatedContentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.RelatedContentTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import java.util.ArrayList

class ContentDetailRelatedAdapter(
    var contentFilterList: ArrayList<RelatedContent>,
    val listener: ClickListener<RelatedContent>
) : RecyclerView.Adapter<ContentDetailRelatedAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowRelatedContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return contentFilterList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(contentFilterList[position])
    }

    /**
     * Declared inner so that bind can reach the adapter's listener without it being passed in.
     */
    inner class Holder(private val binding: RowRelatedContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fields that are null are skipped, so their views keep whatever they already held. The
         * date is formatted with ConvertDateTime.convertDateMonthlyName.
         */
        fun bind(itemRow: RelatedContent) {

            //set related content url
            itemRow.mediaUrl?.let { url ->
                Glide.with(binding.root.context).load(url).into(binding.imgMedia)
            }
            //set title
            itemRow.title?.let { title ->
                binding.txtArticleTitle.text = title
            }
            //set date
            itemRow.createdTime?.let { createdAt ->
                binding.txtDate.text =
                    ConvertDateTime().convertDateMonthlyName(createdAt)
            }
            //set series image visibility
            binding.imgSeries.visibility = View.GONE
            // imgSeries was just set to GONE, so it becomes visible only when inContentGroup is
            // true; false and null both leave it hidden. Resetting first matters because holders
            // are reused across items.
            itemRow.inContentGroup?.let { isInSeries ->
                if (isInSeries) binding.imgSeries.visibility = View.VISIBLE
            }
            //set series name
            binding.txtSeriesTitle.visibility = View.GONE
            // Any non-null name, even an empty one, makes the series title visible. A null name
            // leaves it GONE after the reset above.
            itemRow.contentGroupName?.let { seriesName ->
                binding.txtSeriesTitle.visibility = View.VISIBLE
                binding.txtSeriesTitle.text = seriesName
            }
            //set play icon visibility
            itemRow.relatedContentType?.let { type ->
                when (type.toInt()) {
                    // relatedContentType is converted with toInt before matching. A value equal to
                    // neither Text nor Media leaves icnPlay's visibility as it was.
                    RelatedContentTypeEnum.Text.value -> {
                        binding.icnPlay.visibility = View.GONE
                    }
                    RelatedContentTypeEnum.Media.value -> {
                        binding.icnPlay.visibility = View.VISIBLE
                    }
                }
            }
            // The listener is set again on every bind, so it captures this item. A recycled holder
            // therefore reports the item most recently bound to it.
            binding.rltContentRow.setOnClickListener {
                listener.onItemClicked(itemRow)
            }
        }
    }
}
