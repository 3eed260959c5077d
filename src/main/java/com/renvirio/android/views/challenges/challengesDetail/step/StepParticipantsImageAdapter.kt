/*
 * Shows participant photos in a RecyclerView. Glide loads each row's image URL, and a tap on any
 * row goes to the single redirect callback given at construction. setData copies the passed items
 * into the adapter's own list and redraws every row.
 */
package com.renvirio.android.views.challenges.challengesDetail.step

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.data.remote.model.challenges.TotalPostPhoto
import com.renvirio.android.databinding.RowParticipantsImageBinding

class StepParticipantsImageAdapter(private val redirect: () -> Unit) : RecyclerView.Adapter<StepParticipantsImageAdapter.Holder>() {
    private var photoList : ArrayList<TotalPostPhoto> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(RowParticipantsImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return photoList.count()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(photoList[position])
    }


    fun setData(data: List<TotalPostPhoto>) {
        // Clearing before adding replaces the old photos instead of appending, and an empty list
        // leaves zero rows.
        photoList.clear()
        photoList.addAll(data)
        notifyDataSetChanged()
    }

    inner class Holder(private val binding: RowParticipantsImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: TotalPostPhoto) {
            // Rows whose photoUrl is null start no load into ivPhoto.
            itemRow.photoUrl?.let { url ->
                Glide.with(binding.ivPhoto.context).load(url).into(binding.ivPhoto)
            }
            // The listener ignores the row position, so every row calls the same redirect.
            binding.root.setOnClickListener {
               redirect.invoke()
            }
        }
    }
}
