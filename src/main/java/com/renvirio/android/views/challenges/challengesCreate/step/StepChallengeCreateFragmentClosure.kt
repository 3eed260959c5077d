/*
 * Inflates StepChallengeCreateFragmentBinding as a function object; the third argument, named
 * selectable, goes to inflate unchanged as its attach-to-parent flag.
 */
package com.renvirio.android.views.challenges.challengesCreate.step

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvirio.android.databinding.StepChallengeCreateFragmentBinding

internal object StepChallengeCreateFragmentClosure: (LayoutInflater, ViewGroup?, Boolean) -> StepChallengeCreateFragmentBinding {
        override fun invoke(
            inflater: LayoutInflater, container: ViewGroup?, selectable: Boolean,
        ): StepChallengeCreateFragmentBinding {
            return StepChallengeCreateFragmentBinding.inflate(inflater, container, selectable)
        }
    }
