/*
 * Function object that calls redirectPaged on the given StepChallengeDetailFragment each time it
 * is invoked.
 */
package com.renvirio.android.views.challenges.challengesDetail.step

internal class StepChallengeDetailFragmentImageAdapterClosure2x1(private val receiver: StepChallengeDetailFragment) : () -> Unit {

    override fun invoke() = receiver.run { redirectPaged() }
}
