/*
 * Shows club rows in a RecyclerView. setData swaps in a new list and redraws all rows. Each Holder
 * fills in the club image, name and participant count and, when the club has an id, makes the row
 * navigate to the club detail destination with that id.
 */
package com.renvirio.android.views.profileUsers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.profile.ClubResponse
import com.renvirio.android.databinding.RowProfileClubBinding

class UserPopularClubsAdapter :
  RecyclerView.Adapter<UserPopularClubsAdapter.Holder>() {


  private val clubList = arrayListOf<ClubResponse>()

  inner class Holder(
    private val binding: RowProfileClubBinding,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(itemRow: ClubResponse) {
      itemRow.mediaFileUrl?.let {
        Glide.with(binding.imgClub.context)
          .load(itemRow.mediaFileUrl).into(binding.imgClub)
      }
      itemRow.clubName?.let {
        binding.txtClubName.text = itemRow.clubName
      }
      itemRow.participantsCount?.let {
        binding.txtParticipantsCount.text = it.toInt().toString()
      }
      // The click listener is set only when clubId is present. A recycled row bound to an item
      // without an id keeps the previous item's listener.
      itemRow.clubId?.let {
        binding.root.setOnClickListener {
          // The club id is passed in the bundle under the key groupId.
          val bundle = bundleOf("groupId" to itemRow.clubId)
          it.findNavController().navigate(R.id.clubsDetailFragment, bundle)
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
    return Holder(
      RowProfileClubBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun getItemCount(): Int = clubList.size

  override fun onBindViewHolder(holder: Holder, position: Int) {
    holder.bind(clubList[position])
  }


  /**
   * Clears before adding, so each call fully replaces the list rather than appending to it.
   */
  fun setData(data: List<ClubResponse>) {
    clubList.clear()
    clubList.addAll(data)
    notifyDataSetChanged()
  }

}
