/*
 * Shows friend achievement rows in a RecyclerView. setData replaces the whole backing list and
 * redraws every row, and each Holder binds one item's photo through Glide and its text into an
 * inflated row layout.
 */
package com.renvirio.android.views.profileUsers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.data.remote.model.profile.MyFriendAchievementsResponse
import com.renvirio.android.databinding.RowProfileSuccessMomentBinding

class UserMyFriendAchievementsAdapter :
  RecyclerView.Adapter<UserMyFriendAchievementsAdapter.Holder>() {


  private var achievementList = arrayListOf<MyFriendAchievementsResponse>()

  inner class Holder(
    private val binding: RowProfileSuccessMomentBinding,
  ) : RecyclerView.ViewHolder(binding.root) {

    // Only non-null fields are written. A recycled row whose new item has no photo or text keeps
    // the image or text left by its previous item.
    fun bind(itemRow: MyFriendAchievementsResponse) {
      itemRow.photoUrl?.let {
        Glide.with(binding.imgMedia.context)
          .load(itemRow.photoUrl).into(binding.imgMedia)
      }
      itemRow.text?.let {
        binding.txtInfo.text = itemRow.text
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
    return Holder(
      RowProfileSuccessMomentBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun getItemCount(): Int = achievementList.size

  override fun onBindViewHolder(holder: Holder, position: Int) {
    holder.bind(achievementList[position])
  }


  /**
   * Copies the elements into the adapter's own list, so later changes to the caller's list do not
   * alter the rows.
   */
  fun setData(data: List<MyFriendAchievementsResponse>) {
    achievementList.clear()
    achievementList.addAll(data)
    notifyDataSetChanged()
  }

}
