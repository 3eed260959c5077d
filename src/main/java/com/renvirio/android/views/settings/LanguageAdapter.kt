/*
 * Shows a list of UserLanguageResponse entries as RowLanguageBinding rows and passes a tapped
 * entry to the supplied ClickListener. The adapter reads languageList in place, so whoever changes
 * that list must notify the adapter afterwards.
 */
package com.renvirio.android.views.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvirio.android.data.remote.model.changeUserLanguage.UserLanguageResponse
import com.renvirio.android.databinding.RowLanguageBinding
import com.renvirio.android.helpers.ClickListener

class LanguageAdapter(
    val languageList: ArrayList<UserLanguageResponse>,
    val clickListener: ClickListener<UserLanguageResponse>
) : RecyclerView.Adapter<LanguageAdapter.Holder>() {
    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            RowLanguageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(languageList[position])
    }

    inner class Holder(private val binding: RowLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: UserLanguageResponse) {
            // A null name leaves the recycled row showing the text from its previous item.
            itemRow.name?.let {
                binding.txtLanguageName.text = it
            }
            // Each bind replaces the listener, so a reused row reports its current item.
            binding.root.setOnClickListener {
                clickListener.onItemClicked(itemRow)
            }
        }
    }
}
