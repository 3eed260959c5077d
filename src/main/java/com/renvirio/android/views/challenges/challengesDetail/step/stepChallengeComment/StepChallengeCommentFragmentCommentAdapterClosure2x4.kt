/*
 * Forwards two nullable strings and an int to StepChallengeCommentFragment.translationListener,
 * casting the held object on every call.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.stepChallengeComment

internal class StepChallengeCommentFragmentCommentAdapterClosure2x4(private val fragment: Any?) :
    (String?, String?, Int) -> Unit {
    override fun invoke(p1: String?, p2: String?, p3: Int) {
        (fragment as StepChallengeCommentFragment).translationListener(p1, p2, p3)
    }
}
