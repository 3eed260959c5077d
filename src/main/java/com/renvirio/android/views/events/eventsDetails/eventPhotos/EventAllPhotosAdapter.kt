/*
 * Shows event photos in a RecyclerView, each row inflated from row_video and filled by loading the
 * photo's media URL with Glide. Tapping a row passes that row's response to the supplied click
 * listener.
 */
package com.renvirio.android.views.events.eventsDetails.eventPhotos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.events.GetEventLastPhotosResponse
import com.renvirio.android.helpers.ClickListener

/**
 * photosList is public and mutable: the owning fragment appends each loaded page to it and then
 * calls notifyDataSetChanged.
 */
class EventAllPhotosAdapter(
    val photosList: ArrayList<GetEventLastPhotosResponse>,
    val context: Context,
    var clickListener: ClickListener<GetEventLastPhotosResponse>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(LayoutInflater.from(context).inflate(R.layout.row_video, parent, false))
    }

    override fun getItemCount(): Int {
        return photosList.size
    }

    /**
     * Holder keeps no view references, so onBindViewHolder looks up the image view by id on every
     * bind.
     */
    class Holder(itemview: View) : RecyclerView.ViewHolder(itemview) {

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val response = photosList[position]
        Glide.with(context).load(response.mediaFileUrl).into(holder.itemView.findViewById<ImageView>(R.id.imgView))
        holder.itemView.setOnClickListener {
            clickListener.onItemClicked(response)
        }
    }


}
