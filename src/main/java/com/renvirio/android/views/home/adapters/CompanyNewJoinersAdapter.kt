/*
 * Lists newly joined users in the envoys row layout, showing each one's name and profile photo.
 * Tapping a row navigates from that row's view to profileUsersFragment, passing the user's id in a
 * bundle.
 */
package com.renvirio.android.views.home.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.getNewUsers.GetNewUsersModel
import com.renvirio.android.databinding.RowTodayCompanyEnvoysBinding

class CompanyNewJoinersAdapter(val personList: ArrayList<GetNewUsersModel>) :
    RecyclerView.Adapter<CompanyNewJoinersAdapter.Holder>() {

    class Holder(private val binding: RowTodayCompanyEnvoysBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetNewUsersModel) {

            // Photo and name are set on every bind, so each bind overwrites whatever a recycled
            // row showed before.
            Glide.with(binding.envoyPicture.context)
                .load(itemRow.profilephoto).into(binding.envoyPicture)

            binding.txtEnvoyNameSurname.text = itemRow.name

            // The listener is replaced on every bind, so a recycled row navigates for the user it
            // currently shows. findNavController only works if the row sits inside a NavHost's
            // view tree.
            itemView.setOnClickListener { view ->

                itemRow.id.let {
                    // The key userProfileId has to match the argument name that the
                    // profileUsersFragment destination reads.
                    val bundle: Bundle = bundleOf("userProfileId" to it)
                    view.findNavController()
                        .navigate(R.id.profileUsersFragment, bundle)
                }

            }
        }
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): Holder {
        return Holder(
            RowTodayCompanyEnvoysBinding.inflate(
                LayoutInflater.from(p0.context),
                p0,
                false
            )
        )
    }

    override fun getItemCount() = personList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val itemRow = personList[position]
        holder.bind(itemRow)

    }

}
