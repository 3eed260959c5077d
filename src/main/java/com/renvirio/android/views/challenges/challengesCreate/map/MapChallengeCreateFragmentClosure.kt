/*
 * Provides one shared function object that inflates the map challenge layout's binding from an
 * inflater, an optional parent and an attach flag.
 */
package com.renvirio.android.views.challenges.challengesCreate.map

import android.view.LayoutInflater
import android.view.ViewGroup

import com.renvirio.android.databinding.MapChallengeCreateFragmentBinding

object MapChallengeCreateFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> MapChallengeCreateFragmentBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): MapChallengeCreateFragmentBinding {
        // When attachToParent is true and viewGroup is not null, the inflated root is added to
        // viewGroup.
        return MapChallengeCreateFragmentBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
