/*
 * Shows MediaModel pictures and lets the user pick one, drawing the picked row with a checked
 * background. setData refills the adapter's list. bind loads mediaFileUrl with Glide and picks the
 * background from isSelected. A tap clears every flag through unSelectImage, flips the tapped
 * item's flag, redraws all rows and then passes the item to clickListener. Selection lives in each
 * MediaModel's isSelected field, not in the adapter.
 */
package com.renvirio.android.views.challenges.challengesCreate.step

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.challenges.MediaModel
import com.renvirio.android.databinding.RowPictureBinding
import com.renvirio.android.helpers.ClickListener

class ChallengePictureAdapter(val clickListener: ClickListener<MediaModel>) :
    RecyclerView.Adapter<ChallengePictureAdapter.Holder>() {

    /**
     * Holds the same MediaModel objects given to setData, because addAll copies references, so
     * isSelected changes made here are also seen by the caller.
     */
    private val picturesList: ArrayList<MediaModel> = arrayListOf()

    inner class Holder(private val binding: RowPictureBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemRow: MediaModel) {
            itemRow.mediaFileUrl?.let {
                Glide.with(binding.root.context)
                    .load(it)
                    .into(binding.imageView)
            }
           // Both branches set a background because holders are recycled; without the else branch,
           // a row that once showed a picked item would keep the checked drawable.
           if (itemRow.isSelected){
               binding.lytPicture.background =
                   ContextCompat.getDrawable(itemView.context, R.drawable.rounded_what_are_you_good_checked)
           }
           else binding.lytPicture.background =
               ContextCompat.getDrawable(itemView.context, R.drawable.rounded_what_are_you_good)

            binding.lytPicture.setOnClickListener {
                // Clearing runs first, so afterwards at most one item is selected.
                unSelectImage()
                // The tapped item was just set to false, so this always makes it true: tapping an
                // already picked item leaves it picked instead of unpicking it.
                itemRow.isSelected = !itemRow.isSelected
                notifyDataSetChanged()
                // Runs after the flag changes, so the listener sees the item with isSelected
                // already true.
                clickListener.onItemClicked(itemRow)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = RowPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return picturesList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(picturesList[position])
    }

    /**
     * Called both from a row tap and from outside; it redraws every row so that no checked
     * background is left behind.
     */
    fun unSelectImage(){
        picturesList.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }
    /**
     * Clears first, so the list holds only the given items, in their order, and keeps any
     * isSelected flags they already carry.
     */
    fun setData(data: List<MediaModel>) {
        picturesList.clear()
        picturesList.addAll(data)
        notifyDataSetChanged()
    }

}
