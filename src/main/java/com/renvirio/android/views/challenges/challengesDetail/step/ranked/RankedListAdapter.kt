/*
 * Shows a step-challenge ranking in a RecyclerView, where each row shows a rank, photo and name
 * plus either a step count or a completion percentage. setData appends rows and records a filter
 * type, and clear empties the list; both refresh every row. Every bind reads the filter type, so
 * it applies to all rows held, including earlier ones. Tapping a row opens a specialist or user
 * profile.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.ranked

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.challenges.StepChallengeBaseResponse
import com.renvirio.android.databinding.RowRankedListBinding
import com.renvirio.android.helpers.enums.LeaderBoardFilterTypeEnum
import com.renvirio.android.helpers.utils.Utils

class RankedListAdapter :
    RecyclerView.Adapter<RankedListAdapter.Holder>() {
    private val photoList = ArrayList<StepChallengeBaseResponse>()

    private var filterType: Int? = null

    inner class Holder(private val binding: RowRankedListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: StepChallengeBaseResponse, itemPosition: Int) = with(binding) {
            // Views are recycled, so each bind first resets visibility to the step-count layout
            // before the Branch case may switch it.
            tvPercent.setVisibility(View.GONE)
            pbDepartment.setVisibility(View.GONE)
            tvStepCount.setVisibility(View.VISIBLE)
            // A rating of 3 shows as "3." and a null rating clears the text.
            tvRanking.text = itemRow.rating?.let { "${it}." } ?: ""
            // Without a URL, any pending load is cancelled and the image cleared, so a recycled
            // row does not keep another user's photo.
            itemRow.photoUrl?.let {
                Glide.with(ivPhoto.context).load(it).into(ivPhoto)
            } ?: run {
                Glide.with(ivPhoto.context).clear(ivPhoto)
                ivPhoto.setImageDrawable(null)
            }
            itemRow.userName?.let {
                tvUserName.setText(it)
            }
            itemRow.stepsCount?.let {
                tvStepCount.setText(
                    String.format(
                        tvStepCount.context.getString(R.string.userStepFormat),
                        Utils().getValue(it)
                    )
                )
            }

            // The percentage layout is used only when the filter type equals the Branch value and
            // the row has a percent; otherwise the step count stays shown.
            if (filterType != null) {
                if (filterType == LeaderBoardFilterTypeEnum.Branch.value) {
                    itemRow.percent?.let {
                        tvPercent.setVisibility(View.VISIBLE)
                        pbDepartment.setVisibility(View.VISIBLE)
                        tvStepCount.setVisibility(View.GONE)
                        tvPercent.setText(
                            "%" + String.format(
                                tvPercent.context.getString(R.string.percentCompleted),
                                itemRow.percent
                            )
                        )
                        // An empty percent string leaves the bar's progress as it was; for example
                        // "42.7" sets 42, since toInt truncates.
                        if (it.length > 0) {
                            pbDepartment.setProgress(it.toDouble().toInt())
                        }
                    }
                }
            }


            // Rows whose isSpecialist is null do nothing on tap; true opens the specialist profile
            // with specialistId, and false opens the user profile with userProfileId, both set to
            // the row's userId.
            root.setOnClickListener { view ->
                val userId = itemRow.userId
                val specialist = itemRow.isSpecialist
                if (specialist != null) {
                    if (specialist) {
                        val bundle = bundleOf("specialistId" to userId)
                        view.findNavController().navigate(R.id.specialistProfileFragment, bundle)
                    } else {
                        val bundle = bundleOf("userProfileId" to userId)
                        view.findNavController()
                            .navigate(
                                R.id.profileUsersFragment,
                                bundle
                            )
                    }
                }
            }
        }
    }


    override fun getItemCount(): Int {
        return photoList.count()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RankedListAdapter.Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowRankedListBinding.inflate(layoutInflater, parent, false)

        return Holder(binding)
    }

    override fun onBindViewHolder(holder: RankedListAdapter.Holder, position: Int) {
        val data = photoList[position]
        holder.bind(data, position)
    }

    /**
     * This appends rather than replaces, so a reload needs clear first, and the new filter type
     * also governs rows already held.
     */
    fun setData(data: MutableList<StepChallengeBaseResponse>, filterType: Int?) {
        this.filterType = filterType
        this.photoList.addAll(data)
        notifyDataSetChanged()
    }

    fun clear() {
        photoList.clear()
        notifyDataSetChanged()
    }
}
