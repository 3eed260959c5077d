/*
 * Wraps ProfileFirstFragmentBinding.inflate as a three-argument function object and passes the
 * inflater, optional parent and attach flag straight through. One shared instance serves every
 * call.
 */
package com.renvirio.android.views.profile.profileTabs.firstTab

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvirio.android.databinding.ProfileFirstFragmentBinding

internal object ProfileFirstFragmentClosure : Function3<LayoutInflater, ViewGroup?, Boolean, ProfileFirstFragmentBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ) = ProfileFirstFragmentBinding.inflate(p1, p2, p3)
}
