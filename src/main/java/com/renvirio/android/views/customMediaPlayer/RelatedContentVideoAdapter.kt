/*
 * Shows a list of related videos as rows with a thumbnail, duration and title, filling each row
 * from the item at its position. Tapping a row leaves the current player destination and opens the
 * player again with the tapped item's id.
 */
package com.renvirio.android.views.customMediaPlayer

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.relatedContent.RelatedContent

import java.util.ArrayList

class RelatedContentVideoAdapter(val videoList: ArrayList<RelatedContent>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.row_related_video, parent, false))

    override fun getItemCount(): Int = videoList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The item at this position supplies the row's content and the id used on tap.
        val data = videoList[position]

        //show thumbnail, duration and title
        data.mediaUrl?.let { Glide.with(holder.itemView.context).load(it).into(holder.itemView.findViewById<ImageView>(R.id.imgThumbnail)) }
        // Duration is seconds formatted as elapsed time: 125 becomes "02:05" and 3725 becomes
        // "1:02:05".
        data.duration?.let { holder.itemView.findViewById<TextView>(R.id.txtDuration).text = DateUtils.formatElapsedTime(StringBuilder("MM:SS"), it.toLong()) }
        data.title?.let { holder.itemView.findViewById<TextView>(R.id.txtVideoTitle).text = it }

        // The current destination is popped before navigating, so the new player takes its place
        // instead of stacking on top of it.
        holder.itemView.setOnClickListener {
            //destroy current fragment
            holder.itemView.findNavController().navigateUp()

            //go to next screen
            holder.itemView.findNavController().navigate(
                R.id.customMediaPlayerFragment, bundleOf(
                    "mediaContentId" to data.id
                )
            )
        }
    }

    /**
     * A plain holder; the bind step looks up each view by id every time.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
