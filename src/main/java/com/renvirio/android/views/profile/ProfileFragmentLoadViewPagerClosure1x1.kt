/*
 * Responds to ViewPager2 page changes on the profile screen. The height animator recalculates for
 * the new position, and then the tab header for that page is clicked in the binding. On pages 0
 * and 2 it also looks up the child fragment of that page's type and, when the profile fragment
 * reports OAuth permissions approved, starts that child's fit sign-in for insert-and-read data.
 * The animator, fragment and binding come in at construction, and no other state is kept.
 */
package com.renvirio.android.views.profile

import android.util.Log

import androidx.viewpager2.widget.ViewPager2

import com.renvirio.android.databinding.ProfileFragmentBinding
import com.renvirio.android.helpers.enums.FitActionRequestCode
import com.renvirio.android.helpers.utils.ViewPager2ViewHeightAnimator
import com.renvirio.android.views.profile.profileTabs.firstTab.ProfileFirstFragment
import com.renvirio.android.views.profile.profileTabs.measurements.ProfileMeasurementsFragment

class ProfileFragmentLoadViewPagerClosure1x1 internal constructor(
    private val heightAnimator: ViewPager2ViewHeightAnimator,
    private val fragment: ProfileFragment,
    private val binding: ProfileFragmentBinding,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        heightAnimator.recalculate(position)

        // With no child fragments attached yet, only the height recalculation runs, so no tab
        // header is clicked either.
        if (fragment.childFragmentManager.fragments.isNotEmpty()) {
            // Only positions 0 and 2 match anything; for position 1, for example, every test is
            // false and childFragment ends up null.
            val childFragment = fragment.childFragmentManager.fragments.firstOrNull {
                when (position) {
                    0 -> it is ProfileFirstFragment
                    2 -> it is ProfileMeasurementsFragment
                    else -> false
                }
            }
            when (position) {
                0 -> {
                    binding.tabFirst.callOnClick()
                    try {
                        // If no matching child was found, the cast throws and the empty catch
                        // swallows it, so the tab click still stands.
                        if (fragment.oAuthPermissionsApproved())
                            (childFragment as ProfileFirstFragment).fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
                    } catch (e: Exception) {
                    }
                    Log.d("Profile", "CalculatePositionInside")

                }
                1 -> {
                    binding.tabSecond.callOnClick()
                }
                2 -> {
                    binding.tabThird.callOnClick()
                    try {
                        if (fragment.oAuthPermissionsApproved())
                            ((childFragment as ProfileMeasurementsFragment)).fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
                    } catch (e: Exception) {
                    }
                }
                3 -> {
                    binding.tabFourth.callOnClick()
                }
                4 -> {
                    binding.tabFifth.callOnClick()
                }
            }
        }
    }
}
