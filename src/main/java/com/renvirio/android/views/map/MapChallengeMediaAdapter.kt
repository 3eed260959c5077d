/*
 * Shows route images in a RecyclerView, using one of two row layouts chosen once by the
 * constructor's viewType and not per item. Small rows open the route's detail screen when tapped.
 * Medium rows open the shared photo detail screen when the photo is tapped, and can show a close
 * icon that reports the row's position and routeImageId through deleteImage. deleteItem takes a
 * position of the same kind, and setData replaces the whole list.
 */
package com.renvirio.android.views.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.challenges.map.GetRouteImagesResponse
import com.renvirio.android.databinding.RowMapMediaBinding
import com.renvirio.android.databinding.RowMapMediaMediumBinding
import com.renvirio.android.helpers.enums.MapImageType

class MapChallengeMediaAdapter(val deleteImage: ((position: Int, routeImageId: String) -> Unit)? = null, val viewType : MapImageType? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mediaList = arrayListOf<GetRouteImagesResponse>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       // The Int parameter is shadowed, so the layout comes from the constructor's viewType, and a
       // null viewType gives the small row.
       return when(this.viewType){
            MapImageType.Medium -> MediumHolder(RowMapMediaMediumBinding.inflate(LayoutInflater.from(parent.context), parent, false))
           else -> SmallHolder(RowMapMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on this branch matching onCreateViewHolder, which holds because both read
        // the same constructor value.
        when(viewType){
            MapImageType.Medium -> {
                (holder as MediumHolder).bind(mediaList[position], position)
            }
            else -> {
                (holder as SmallHolder).bind(mediaList[position])
            }
        }
    }

    inner class SmallHolder(private val binding: RowMapMediaBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetRouteImagesResponse) {
            itemRow.mediaFileUrl?.let {
                Glide.with(binding.ivPhoto.context)
                    .load(it)
                    .into(binding.ivPhoto)
            }
            binding.root.setOnClickListener {
                it.findNavController().navigate(R.id.routeDetailFragment, bundleOf("routeId" to itemRow.routeId))
            }
        }
    }

    inner class MediumHolder(private val binding: RowMapMediaMediumBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetRouteImagesResponse, position: Int) {
            itemRow.mediaFileUrl?.let {
                Glide.with(binding.ivPhoto.context)
                    .load(it)
                    .into(binding.ivPhoto)
            }
            binding.ivPhoto.setOnClickListener {
                it.findNavController().navigate(R.id.mapChallengeSharedPhotoDetailFragment, bundleOf("routeImageId" to itemRow.routeImageId))
            }
            // When deletable is null, the close icon keeps whatever visibility this recycled view
            // last had.
            itemRow.deletable?.let {
                binding.ivClose.isVisible = it
            }
            binding.ivClose.setOnClickListener {
                // layoutPosition is read at click time rather than captured at bind time, because
                // rows after a removal shift without being rebound; it is NO_POSITION while the
                // row is being removed.
                val currentPosition = layoutPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // A null routeImageId means the tap reports nothing.
                itemRow.routeImageId?.let { routeImageId ->
                    deleteImage?.invoke(currentPosition, routeImageId)
                }
            }
        }
    }

    fun setData(data: List<GetRouteImagesResponse>) {
        // Copying into the adapter's own list means later changes to the caller's list are not
        // shown until setData is called again.
        mediaList.clear()
        mediaList.addAll(data)
        notifyDataSetChanged()
    }

    fun deleteItem(position: Int) {
        // removeAt throws for an out-of-range position; notifyItemRemoved shifts later rows
        // without rebinding them, so removing position 2 of 5 moves the old row 3 to position 2.
        mediaList.removeAt(position)
        notifyItemRemoved(position)
    }
}
