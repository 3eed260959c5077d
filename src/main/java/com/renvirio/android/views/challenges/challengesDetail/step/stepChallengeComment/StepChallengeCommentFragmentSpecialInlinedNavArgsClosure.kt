/*
 * Returns the wrapped fragment's argument Bundle only when invoked, and throws an
 * IllegalStateException that names the fragment when its arguments were never set.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.stepChallengeComment

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments, failing when they are missing.
 */
public class StepChallengeCommentFragmentSpecialInlinedNavArgsClosure(private val thisNavArgs: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle =
        thisNavArgs.arguments ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
}
