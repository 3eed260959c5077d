/*
 * Shows challenge suggestions as rows, each with a title and a Glide-loaded cover image, and
 * passes a tapped row's item to the listener. Callers replace the rows through setData; the
 * adapter keeps its own copy of the list and reads it by position when binding.
 */
package com.renvirio.android.views.challenges.challengesCreate.challengesSuggestions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.data.remote.model.challenges.GetSuggestionsResponse
import com.renvirio.android.databinding.RowChallengeTypeBinding
import com.renvirio.android.helpers.ClickListener

class SuggestionsAdapter(

    val listener: ClickListener<GetSuggestionsResponse>
) : RecyclerView.Adapter<SuggestionsAdapter.Holder>() {

    /**
     * Changed only by setData, so the item count and binding always read the same list.
     */
    private val suggestions = ArrayList<GetSuggestionsResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            RowChallengeTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: Holder, position: Int) =
        holder.bind(suggestions[position])

    override fun getItemCount() = suggestions.size

    /**
     * Replaces all rows with data; an empty list clears the view. notifyDataSetChanged redraws
     * every row, as no finer change is computed.
     */
    fun setData(data: List<GetSuggestionsResponse>) {
        suggestions.clear()
        suggestions.addAll(data)
        notifyDataSetChanged()
    }

    inner class Holder(private val binding: RowChallengeTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetSuggestionsResponse) =
            binding.run {

                itemRow.suggestionTitle?.let {txtTitle.text = it }
                itemRow.coverMediaUrl?.let {
                    Glide.with(root.context)
                        .load(it)
                        .into(imgBackground)
                }

                // Set on every bind, replacing the previous item's listener, so a tap reports the
                // item now shown.
                itemView.setOnClickListener {
                    listener.onItemClicked(itemRow)
                }
            }
    }
}
