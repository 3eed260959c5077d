/*
 * Wraps ProfileUsersFragmentBinding.inflate as a three-argument function object, so code expecting
 * an inflater, an optional parent and an attach flag can create the fragment's view binding.
 */
package com.renvirio.android.views.profileUsers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvirio.android.databinding.ProfileUsersFragmentBinding

internal object ProfileUsersFragmentClosure : Function3<LayoutInflater, ViewGroup?, Boolean, ProfileUsersFragmentBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    root: ViewGroup?,
    attachToRoot: Boolean
  ): ProfileUsersFragmentBinding = ProfileUsersFragmentBinding.inflate(inflater, root, attachToRoot)
}
