/*
 * On each call, builds a Koin view model factory for MediaChallengeDetailViewModel and asks
 * ownerProducer for the store owner at that moment rather than at construction. The qualifier,
 * parameters and scope passed in are forwarded unchanged, and no saved state is supplied.
 */
package com.renvirio.android.views.challenges.challengesDetail.media

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MediaChallengeDetailFragmentSpecialInlinedViewModelDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory(
            owner = ownerProducer(),
            clazz = MediaChallengeDetailViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
            state = null,
            scope = scope
        )
    }
}
