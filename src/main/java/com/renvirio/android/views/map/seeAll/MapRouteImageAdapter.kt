/*
 * Renders RouteModel rows, showing or hiding the comment and picture icons per route and opening
 * the route detail destination with that route's id when a row is tapped. setData replaces the
 * whole list and redraws every row.
 */
package com.renvirio.android.views.map.seeAll

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.challenges.map.RouteModel
import com.renvirio.android.databinding.RowAllRoutesMediaBinding

class MapRouteImageAdapter : RecyclerView.Adapter<MapRouteImageAdapter.Holder>() {

    private val dataList = ArrayList<RouteModel>()

    inner class Holder(private val binding: RowAllRoutesMediaBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemRow: RouteModel) {

            // A null flag leaves the icon's visibility as it was, so a recycled view keeps
            // whatever the previous item set.
            itemRow.conversationIcon?.let {
                binding.ivComment.isVisible = it
            }
            itemRow.imageIcon?.let {
                binding.ivPicture.isVisible = it
            }
            binding.root.setOnClickListener {
                // The destination receives the id in its arguments under the key routeId; a null
                // id goes in as a null value.
                it.findNavController().navigate(R.id.routeDetailFragment, bundleOf("routeId" to itemRow.id))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowAllRoutesMediaBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = dataList[position]
        holder.bind(item)
    }

    fun setData(data: List<RouteModel>) {
        // Clearing first makes each call a replace rather than an append, and notifyDataSetChanged
        // rebinds all visible rows.
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }
}
