/*
 * Inflates a HomeFragmentv2Binding through one shared function object.
 */
package com.renvirio.android.views.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvirio.android.databinding.HomeFragmentv2Binding

// Reference to HomeFragmentv2Binding::inflate used as the binding inflater
internal object HomeFragmentv2Closure : (LayoutInflater, ViewGroup?, Boolean) -> HomeFragmentv2Binding {
    /**
     * Passes inflater, optional parent and attach flag straight to inflate, so attaching is
     * decided wholly by the caller.
     */
    override fun invoke(p0: LayoutInflater, group: ViewGroup?, z: Boolean): HomeFragmentv2Binding =
        HomeFragmentv2Binding.inflate(p0, group, z)
}
