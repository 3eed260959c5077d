/*
 * Supplies a fragment's arguments Bundle on demand and throws IllegalStateException, naming the
 * fragment, when it has none.
 */
package com.renvirio.android.views.challenges.challengesDetail.step

import android.os.Bundle

import androidx.fragment.app.Fragment

class StepChallengeDetailFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle = fragment.run {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
}
