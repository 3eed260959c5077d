/*
 * Inflates a HomeFragmentBinding as one shared function object, taking the inflater, the optional
 * parent and whether to attach to that parent.
 */
package com.renvirio.android.views.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvirio.android.databinding.HomeFragmentBinding

// Reference to HomeFragmentBinding::inflate used as the binding inflater
internal object HomeFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> HomeFragmentBinding {
    /**
     * Passes all three arguments straight to inflate, so attaching is decided wholly by the
     * caller.
     */
    override fun invoke(p0: LayoutInflater, group: ViewGroup?, z: Boolean): HomeFragmentBinding =
        HomeFragmentBinding.inflate(p0, group, z)
}
