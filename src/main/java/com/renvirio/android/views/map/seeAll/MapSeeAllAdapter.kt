/*
 * Lists participants' routes, each row showing a profile photo, name, distance and a nested
 * MapRouteImageAdapter holding that participant's routes. Unlike the nested adapter, setData
 * appends, so replacing the content takes clearData followed by setData.
 */
package com.renvirio.android.views.map.seeAll

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.challenges.map.GetParticipantsRoutesResponse
import com.renvirio.android.databinding.RowAllRoutesBinding

class MapSeeAllAdapter : RecyclerView.Adapter<MapSeeAllAdapter.Holder>() {

    private val dataList = ArrayList<GetParticipantsRoutesResponse>()

    inner class Holder(private val binding: RowAllRoutesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemRow: GetParticipantsRoutesResponse) {

            // Clearing the image when photoUrl is null stops a recycled row from showing the
            // previous participant's photo.
            itemRow.photoUrl?.let {
                Glide.with(binding.ivProfilePicture.context).load(it).into(binding.ivProfilePicture)
            } ?: Glide.with(binding.ivProfilePicture.context).clear(binding.ivProfilePicture)

            itemRow.distance?.let {
                // Divides by 1000 before formatting; whether the fraction survives depends on
                // distance's type, e.g. 5400 gives 5 if integral and 5.4 if floating.
                binding.tvRouteDistance.text = binding.tvRouteDistance.context.getString(R.string.two_digit_format, it.div(1000))
            } ?: run { binding.tvRouteDistance.text = "" }
            itemRow.username?.let {
                binding.tvFullName.text = it
            } ?: run { binding.tvFullName.text = "" }
            itemRow.routeModels?.let {
                // A fresh nested adapter is created on every bind, so the inner list is rebuilt
                // each time the row is reused.
                val adapter = MapRouteImageAdapter()
                binding.rvRouteImage.adapter = adapter
                adapter.setData(it)
                // Returning Unit keeps the let result non-null, so the run branch that detaches
                // the adapter fires only when routeModels is null.
                Unit
            } ?: run { binding.rvRouteImage.adapter = null }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowAllRoutesBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = dataList[position]
        holder.bind(item)
    }

    fun setData(data: List<GetParticipantsRoutesResponse>) {
        // Appends to the existing rows without clearing them, then redraws everything.
        this.dataList.addAll(data)
        notifyDataSetChanged()
    }

    fun clearData() {
        this.dataList.clear()
        notifyDataSetChanged()
    }
}
