/*
 * Builds a Koin ViewModelProvider.Factory for StepChallengeCreateViewModel each time it is
 * invoked. It takes the owner from ownerProducer at that moment and adds the stored qualifier,
 * parameter producer and scope. It works the same way as the SharedViewModel factory closure and
 * differs only in the view model class.
 */
package com.renvirio.android.views.challenges.challengesCreate.step

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class StepChallengeCreateFragmentSpecialInlinedViewModelDefaultClosure2( private val ownerProducer: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> ParametersHolder)?,
    private val scope: Scope
    ) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        return getViewModelFactory(
            owner,
            StepChallengeCreateViewModel::class,
            qualifier,
            parametersProducer,
            null,
            scope
        )
    }

}
