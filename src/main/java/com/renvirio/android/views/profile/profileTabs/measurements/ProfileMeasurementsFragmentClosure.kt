/*
 * Adapts ProfileMeasurementsFragmentBinding.inflate to a three-argument function value, passing
 * the inflater, optional parent and attach-to-parent flag straight through and returning the new
 * binding.
 */
package com.renvirio.android.views.profile.profileTabs.measurements

import android.view.LayoutInflater
import android.view.ViewGroup

import com.renvirio.android.databinding.ProfileMeasurementsFragmentBinding

internal object ProfileMeasurementsFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> ProfileMeasurementsFragmentBinding {
    override fun invoke(
        p1: LayoutInflater, p2: ViewGroup?, p3: Boolean,
    ): ProfileMeasurementsFragmentBinding {
        return ProfileMeasurementsFragmentBinding.inflate(p1, p2, p3)
    }
}
