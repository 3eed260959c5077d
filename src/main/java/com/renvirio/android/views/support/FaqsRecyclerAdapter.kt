/*
 * Shows FAQ entries as rows with a title, a description, an optional media thumbnail with a play
 * overlay, and an inner section that can be expanded. The expanded state lives on each data item,
 * so it survives when views are recycled. Tapping the title row flips that state and redraws the
 * list. Tapping the play icon hands the item to the listener given at construction.
 */
package com.renvirio.android.views.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.support.GetFaqsResponse
import com.renvirio.android.helpers.ClickListener

class FaqsRecyclerAdapter(private val playClickListener: ClickListener<GetFaqsResponse>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The owner fills this list directly. The adapter is not told when it changes, so the caller
     * must call notifyDataSetChanged afterwards.
     */
    val faqList = arrayListOf<GetFaqsResponse>()

    class Holder(itemView: View): RecyclerView.ViewHolder(itemView)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.row_faq, parent, false)
        return Holder(itemView)

    }

    override fun getItemCount(): Int {
        return faqList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data  = faqList[position]
        // Title and description are written only when they are non-null. A recycled row whose new
        // item has a null title keeps the text of the item it showed before.
        data.title?.let { holder.itemView.findViewById<TextView>(R.id.txtTitle).text = it }
        data.description?.let { holder.itemView.findViewById<TextView>(R.id.txtDescription).text = it}
        // Both branches set the media frame's visibility, so a recycled row never keeps a stale
        // state. A thumbnail is loaded only when the URL is non-null and non-empty.
        if (!data.mediaFileUrl.isNullOrEmpty()){
            holder.itemView.findViewById<FrameLayout>(R.id.lytPhotoVideo).visibility = View.VISIBLE
            Glide.with(holder.itemView.context).load(data.mediaFileUrl).into(holder.itemView.findViewById<ImageView>(R.id.imgThumbnail))
        }else{
            holder.itemView.findViewById<FrameLayout>(R.id.lytPhotoVideo).visibility = View.GONE
        }

        // The blackout and play icon follow videoFileUrl, separately from mediaFileUrl.
        if (data.videoFileUrl.isNullOrEmpty()){
            holder.itemView.findViewById<ImageView>(R.id.imgBlackout).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.icnPlay).visibility = View.GONE
        }else{
            holder.itemView.findViewById<ImageView>(R.id.imgBlackout).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.icnPlay).visibility = View.VISIBLE
        }

        // The listener captures the item bound at this moment. Each rebind replaces it, so a tap
        // always reports the row's current item.
        holder.itemView.findViewById<ImageView>(R.id.icnPlay).setOnClickListener {
            playClickListener.onItemClicked(data)
        }

        if (data.isExpanded) {
            holder.itemView.findViewById<LinearLayout>(R.id.lytInner).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.icnArrow).setImageResource(R.drawable.icn_arrow_down_black)
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.lytInner).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.icnArrow).setImageResource(R.drawable.icn_arrow_right_black)
        }

        holder.itemView.findViewById<LinearLayout>(R.id.lytTitle).setOnClickListener {
            // The flag is changed on the shared object in faqList, so the next bind reads it.
            // notifyDataSetChanged rebinds every visible row, not just this one.
            data.isExpanded = !data.isExpanded
            notifyDataSetChanged()
        }
    }
}
