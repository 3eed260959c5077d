/*
 * Shows a list of content entries as rows with an image, like and read counts, a title, an
 * optional subcategory, a series marker and an optional coloured flag. setData replaces the whole
 * list, and onBindViewHolder passes the entry at a position to Holder.bind, which fills the row
 * and forwards taps to the listener.
 */
package com.renvirio.android.views.home.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.data.remote.model.getContent.GetContentResponse
import com.renvirio.android.databinding.RowMostReadContentsBinding
import com.renvirio.android.helpers.ClickListener

class ContentsAdapter(
    val listener: ClickListener<GetContentResponse>
) : RecyclerView.Adapter<ContentsAdapter.Holder>() {

    private val contentsList = arrayListOf<GetContentResponse>()

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): Holder {
        val binding =
            RowMostReadContentsBinding.inflate(LayoutInflater.from(p0.context), p0, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return contentsList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = contentsList[position]
        holder.bind(item)
    }


    fun setData(data: List<GetContentResponse>) {
        contentsList.clear()
        contentsList.addAll(data)
        // The adapter keeps its own list, so later changes to the passed list show only after
        // another setData call; every row is then redrawn.
        notifyDataSetChanged()
    }

    inner class Holder(
        private val binding: RowMostReadContentsBinding
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind(
            itemRow: GetContentResponse
        ) {
            binding.apply {

                itemRow.mediaUrl?.let { Glide.with(challengeIcon.context).load(it).into(challengeIcon) }

                itemRow.likeCount?.toInt()?.let { txtLikeCount.text = it.toString() }
                itemRow.readCount?.toInt()?.let { txtReviewCount.text = it.toString() }
                itemRow.title?.let { txtTitle.text = it }
                // The elvis branch runs only when subCategoryName is null, because let returns
                // Unit here, which is never null.
                itemRow.subCategoryName?.let { txtInfo.visibility = View.VISIBLE; txtInfo.text = it } ?: kotlin.run { txtInfo.visibility = View.GONE }

                // Reset first so a recycled row doesn't keep the marker from an earlier entry; it
                // is shown only when inContentGroup is exactly true.
                imgSeries.visibility = View.GONE
                itemRow.inContentGroup.let {
                    if (it == true) imgSeries.visibility = View.VISIBLE
                }

                itemView.setOnClickListener {
                    listener.onItemClicked(itemRow)
                }
                var flag = itemRow.flag
                // The flag is shown only for a non-null, active flag whose colour string
                // Color.parseColor accepts.
                if (flag != null && flag.isActive){
                    rltFlag.visibility = View.VISIBLE
                    flagText.text = flag.text
                    // Hide the flag when its colour can't be parsed
                    try {
                        ImageViewCompat.setImageTintList(challengeFlag, ColorStateList.valueOf(Color.parseColor(flag!!.color)))
                    }catch (ex: Exception){
                        rltFlag.visibility = View.GONE

                    }

                }else{
                    rltFlag.visibility = View.GONE
                }
            }
        }

    }

}
