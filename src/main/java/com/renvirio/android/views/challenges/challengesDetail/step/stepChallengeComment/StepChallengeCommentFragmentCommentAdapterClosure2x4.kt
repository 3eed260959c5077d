package com.renvirio.android.views.challenges.challengesDetail.step.stepChallengeComment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class StepChallengeCommentFragmentCommentAdapterClosure2x4(fragment: Any?) :
    FunctionReferenceImpl(
        3,
        fragment,
        StepChallengeCommentFragment::class.java,
        "translationListener",
        "translationListener(Ljava/lang/String;Ljava/lang/String;I)V",
        0
    ), Function3<String, String, Int, Unit> {
    override fun invoke(p1: String, p2: String, p3: Int) {
        (this.receiver as StepChallengeCommentFragment).translationListener(p1, p2, p3)
    }
}
