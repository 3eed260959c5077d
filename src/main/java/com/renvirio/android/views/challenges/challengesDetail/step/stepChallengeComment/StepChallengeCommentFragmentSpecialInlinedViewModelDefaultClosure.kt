package com.renvirio.android.views.challenges.challengesDetail.step.stepChallengeComment

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model owner.
 */
public class StepChallengeCommentFragmentSpecialInlinedViewModelDefaultClosure(private val thisViewModel: Fragment) : Function0<Fragment> {
    /**
     * The view model store owner is this same fragment, not its activity.
     */
    override fun invoke() = thisViewModel
}
