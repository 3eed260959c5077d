/*
 * Supplies the ViewModelProvider.Factory for ChallengeListViewPagerFilterViewModel through Koin's
 * getViewModelFactory, together with the given qualifier, parameters and scope. The owner is asked
 * for again on each invocation. Its result is cast to ViewModelStoreOwner, so a producer that
 * returns anything else throws ClassCastException.
 */
package com.renvirio.android.views.challenges.challengesList

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ChallengeListViewPagerFilterFragmentSpecialInlinedViewModelDefaultClosure2(
    private val ownerProducer: () -> Any,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    @Suppress("DEPRECATION")
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(
            ownerProducer.invoke() as ViewModelStoreOwner,
            ChallengeListViewPagerFilterViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
}
