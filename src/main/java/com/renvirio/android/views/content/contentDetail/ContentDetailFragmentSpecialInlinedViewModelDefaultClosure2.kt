/*
 * Builds the ViewModelProvider.Factory for ContentDetailViewModel through Koin's
 * getViewModelFactory. The qualifier, parameters and scope are passed through unchanged.
 */
package com.renvirio.android.views.content.contentDetail

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ContentDetailFragmentSpecialInlinedViewModelDefaultClosure2(
    val ownerProducer: () -> ViewModelStoreOwner,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?,
    val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // ownerProducer is called here rather than in the constructor, so the owner is looked up
        // only when a factory is requested. The fifth argument is passed as null.
        return getViewModelFactory(
            ownerProducer.invoke(),
            ContentDetailViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
