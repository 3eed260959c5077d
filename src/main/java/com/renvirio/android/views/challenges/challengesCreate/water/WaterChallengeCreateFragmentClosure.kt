/*
 * A singleton function object with the three-argument inflate signature, so the generated binding
 * factory can be passed wherever such a lambda is expected.
 */
package com.renvirio.android.views.challenges.challengesCreate.water

import android.view.LayoutInflater
import android.view.ViewGroup

import com.renvirio.android.databinding.WaterChallengeCreateFragmentBinding

/**
 * Inflates the fragment's view binding.
 */
internal object WaterChallengeCreateFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> WaterChallengeCreateFragmentBinding {
    /**
     * The container may be null, and attachToParent is passed unchanged to the generated inflate.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = WaterChallengeCreateFragmentBinding.inflate(inflater, container, attachToParent)
}
