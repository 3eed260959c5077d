/*
 * Lists newly joined users as rows showing a profile photo and a name. The list belongs to the
 * caller and is read on each count and bind. Tapping a row navigates to the user profile screen
 * and passes the user's id under "userProfileId".
 */
package com.renvirio.android.views.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.getNewUsers.GetNewUsersModel
import com.renvirio.android.databinding.RowNewJoinsUsBinding
import java.util.ArrayList

/**
 * The list is stored by reference, so callers that change it must call the adapter's notify
 * methods themselves.
 */
class NewJoinsUsAdapter(
        val personList: ArrayList<GetNewUsersModel>
) : RecyclerView.Adapter<NewJoinsUsAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = RowNewJoinsUsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return personList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(personList.get(position))
    }


    class Holder(private val binding: RowNewJoinsUsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetNewUsersModel) {
            Glide.with(binding.imgSmallMostEventItem.context)
                    .load(itemRow.profilephoto)
                    .into(binding.imgSmallMostEventItem)
            binding.txtNameSurname.text=itemRow.name
            itemView.setOnClickListener {
                val bundle = bundleOf(
                        "userProfileId" to itemRow.id,

                        )
                // Finds the NavController from the clicked view's hierarchy, so the row must sit
                // inside a navigation host.
                it.findNavController()
                        .navigate(R.id.profileUsersFragment, bundle)

            }
        }
    }

}
