/*
 * Shows one achievement badge in a popup dialog. The view is inflated from the generated binding
 * and then filled from the item passed to the constructor. Both the close icon and the OK button
 * dismiss the dialog. On resume, the window is made transparent and full width.
 */
package com.renvirio.android.views.profile.profileTabs.achievements.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.bumptech.glide.Glide
import com.renvirio.android.base.BaseDialogFragment
import com.renvirio.android.data.remote.model.profile.GetUserAchievementsResponse
import com.renvirio.android.databinding.ProfileAchievementsBadgePopupDialogBinding

/**
 * With the default item every field is null, so no view is filled in and the layout's own content
 * stays.
 */
class AchievementsPopupDialog(val item: GetUserAchievementsResponse = GetUserAchievementsResponse(null, null, null, null, null)) : BaseDialogFragment() {

    private lateinit var binding: ProfileAchievementsBadgePopupDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            ProfileAchievementsBadgePopupDialogBinding.inflate(
                LayoutInflater.from(requireContext()),
                container,
                false
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // recreated by the system: the badge went with the old one
        if (savedInstanceState != null) return dismiss()
        // This is reached only on a fresh creation, after onCreateView has assigned the binding
        // that initialize relies on.
        initialize()
    }

    private fun initialize() {

        // Each null field is skipped, leaving that view as the layout defines it.
        item.mediaFileUrl?.let {
            Glide.with(this)
                .load(it)
                .into(binding.ivBadge)
        }

        item.description?.let {
            binding.tvBadgeDescription.text = it
        }

        item.name?.let {
            binding.tvBadgeTitle.text = it
        }

        setClickListener()
    }

    fun setClickListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnOkey.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // This is done in onResume, when the dialog and its window exist; the safe calls skip it
        // if there is no dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.apply {
            val wlp = attributes
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            // Assigning attributes back is what applies the changed width to the window.
            attributes = wlp
        }
    }
}
