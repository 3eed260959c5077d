/*
 * Produces a Koin ViewModelProvider.Factory for StepChallengeCommentViewModel each time it is
 * invoked. The qualifier, the optional parameter supplier and the Koin scope are passed through
 * unchanged, while the owner comes from its producer lambda.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.stepChallengeComment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.renvirio.android.views.challenges.challengesDetail.stepDetail.stepChallengeComment.StepChallengeCommentViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Builds the Koin view model factory for StepChallengeCommentViewModel.
 */
public class StepChallengeCommentFragmentSpecialInlinedViewModelDefaultClosure2(
    private val owner: () -> ViewModelStoreOwner, private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    /**
     * owner() runs here, so the owner is looked up whenever a factory is requested, not when this
     * object is built.
     */
    override fun invoke() = getViewModelFactory(
        owner(),
        StepChallengeCommentViewModel::class,
        qualifier,
        parameters,
        null,
        scope
    )
}
