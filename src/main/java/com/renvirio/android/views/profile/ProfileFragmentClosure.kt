/*
 * Supplies a function object that builds a ProfileFragmentBinding, passing the inflater, optional
 * parent and attach flag straight to the generated inflate method.
 */
package com.renvirio.android.views.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import com.renvirio.android.databinding.ProfileFragmentBinding

internal object ProfileFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> ProfileFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, b: Boolean): ProfileFragmentBinding {
        return ProfileFragmentBinding.inflate(inflater, parent, b)
    }
}
