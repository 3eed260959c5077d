/*
 * A single stateless object that can be used wherever a three-argument inflate function is
 * expected, and it passes every argument through unchanged.
 */
package com.renvirio.android.views.map

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvirio.android.databinding.FragmentMapBinding

/**
 * Reference to [FragmentMapBinding.inflate].
 */
internal object MapFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapBinding {
    override fun invoke(p0: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentMapBinding =
        FragmentMapBinding.inflate(p0, group, attachToParent)
}
