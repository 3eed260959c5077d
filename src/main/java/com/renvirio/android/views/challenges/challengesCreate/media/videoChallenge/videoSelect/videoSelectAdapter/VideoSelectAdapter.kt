/*
 * Shows VideoModel entries as thumbnail rows and reports which entry the user taps.
 * onCreateViewHolder inflates row_video into a plain Holder. onBindViewHolder loads the entry's
 * path into that row's imgView with Glide and sets a click listener that hands the entry to
 * onVideoSelect. Each count and bind reads videoList directly, so later edits to that list show up
 * on the next query.
 */
package com.renvirio.android.views.challenges.challengesCreate.media.videoChallenge.videoSelect.videoSelectAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.local.model.VideoModel

/**
 * In this adapter class, we simply inflate our custom row in Recyclerview which has
 * ImageView and bind images according to their positions.
 */
class VideoSelectAdapter(val videoList: ArrayList<VideoModel>, val context:Context, val onVideoSelect: (videoModel: VideoModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.row_video, parent, false
        )
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = videoList[position]

        val path = model.path
        Glide.with(context).load(path).into(holder.itemView.findViewById<ImageView>(R.id.imgView))
        // Captures the model rather than the position, so a tap reports the entry bound here; each
        // rebind replaces the listener.
        holder.itemView.setOnClickListener { onVideoSelect.invoke(model) }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
