/*
 * Shows company envoys in a RecyclerView, one inflated row per entry, with the username as text
 * and the photo loaded by Glide. The adapter reads envoysList directly, so a caller that changes
 * the list must notify the adapter itself.
 */
package com.renvirio.android.views.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.data.remote.model.company.GetCompanyEnvoys
import com.renvirio.android.databinding.RowTodayCompanyEnvoysBinding

class CompanyEnvoysAdapter(val envoysList: ArrayList<GetCompanyEnvoys>) :
    RecyclerView.Adapter<CompanyEnvoysAdapter.Holder>() {

    class Holder(private val binding: RowTodayCompanyEnvoysBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetCompanyEnvoys) {

            // A null username or photoUrl skips that update, so a recycled row keeps the previous
            // envoy's name or picture.
            itemRow.username?.let {
                binding.txtEnvoyNameSurname.text = it
            }

            itemRow.photoUrl?.let {
                Glide.with(binding.envoyPicture.context)
                    .load(it)
                    .into(binding.envoyPicture)
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the row itself. The parent still supplies
     * the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            RowTodayCompanyEnvoysBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, which is envoysList.size, so
        // the index is in range while the list is unchanged.
        val itemRow = envoysList[position]
        holder.bind(itemRow)
    }

    override fun getItemCount() = envoysList.size

}
