/*
 * Shows a list of routes in rows, each with a delete icon and a tap target. Tapping the delete
 * icon sends the route id and the row's current position to the deleteRoute callback, but removes
 * nothing itself. The caller then calls delete with that position to drop the row. Tapping
 * anywhere else on the row navigates to the route detail screen with the routeId.
 */
package com.renvirio.android.views.map.myRoutes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.challenges.map.Route
import com.renvirio.android.databinding.RowMyAllRoutesMediaBinding

class MyRoutesImageAdapter(
    val deleteRoute: (String?, Int) -> Unit
) :
    RecyclerView.Adapter<MyRoutesImageAdapter.Holder>() {

    private val dataList = ArrayList<Route>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowMyAllRoutesMediaBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(dataList[position], position)
    }

    /**
     * Replaces the whole list, so every visible row is rebound.
     */
    fun setData(data: List<Route>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * A null position does nothing. A non-null position must lie within 0 until the list size, or
     * removeAt throws.
     */
    fun delete(position: Int?) {
        position?.let {
            dataList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    inner class Holder(private val binding: RowMyAllRoutesMediaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: Route, position: Int) {
            binding.ivDelete.setOnClickListener {
                // The position is read at click time, not captured at bind. After an earlier
                // removal, rows below shift without being rebound, so a captured index would be
                // stale.
                val currentPosition = layoutPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    deleteRoute(itemRow.routeId, currentPosition)
                }
            }
            binding.root.setOnClickListener {
                it.findNavController().navigate(R.id.routeDetailFragment, bundleOf("routeId" to itemRow.routeId))
            }
        }
    }
}
