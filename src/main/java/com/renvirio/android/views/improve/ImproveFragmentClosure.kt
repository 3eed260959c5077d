/*
 * Wraps ImproveFragmentBinding.inflate as a three-argument function value, passing the inflater,
 * the optional parent and the attach flag through unchanged.
 */
package com.renvirio.android.views.improve

import android.view.LayoutInflater
import android.view.ViewGroup

import com.renvirio.android.databinding.ImproveFragmentBinding

internal object ImproveFragmentClosure : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> ImproveFragmentBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        ImproveFragmentBinding.inflate(p1, p2, p3)
}
