/*
 * Displays club suggestions as rows that each show the suggestion title and a cover image loaded
 * with Glide. The caller replaces the whole list through setData. Holder.bind fills each row from
 * the item at its bound position. Tapping a row hands that row's item to the click listener given
 * to the constructor.
 */
package com.renvirio.android.views.clubs.clubsCreate.clubsSuggestion

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.data.remote.model.clubs.clubSuggestion.GetClubSuggestionsResponse
import com.renvirio.android.databinding.RowClubSuggestionBinding
import com.renvirio.android.helpers.ClickListener

class ClubSuggestionRecyclerAdapter(val clickListener: ClickListener<GetClubSuggestionsResponse>) :
    RecyclerView.Adapter<ClubSuggestionRecyclerAdapter.Holder>() {
    /**
     * Owned by the adapter: setData copies the given items into this list, so later changes to the
     * caller's list do not show until setData is called again.
     */
    private val clubSuggestions = ArrayList<GetClubSuggestionsResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowClubSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val itemRow = clubSuggestions[position]
        holder.bind(itemRow)
    }

    override fun getItemCount() = clubSuggestions.size

    fun setData(data: List<GetClubSuggestionsResponse>) {
        clubSuggestions.clear()
        clubSuggestions.addAll(data)
        // Redraws every row because no per-item difference is computed; passing an empty list
        // clears all rows.
        notifyDataSetChanged()
    }

    inner class Holder(private val binding: RowClubSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemRow: GetClubSuggestionsResponse) {

            binding.apply {

                txtTitle.text = itemRow.suggestionTitle

                Glide.with(root.context)
                    .load(itemRow.coverMediaUrl)
                    .into(imgBackground)
            }

            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows rather than the one it showed before.
            itemView.setOnClickListener {
                clickListener.onItemClicked(itemRow)
            }
        }
    }
}
