/*
 * Builds a Koin view model factory for SharedViewModel from the owner produced by ownerProducer,
 * the optional qualifier and parameter supplier, and the given Koin scope.
 */
package com.renvirio.android.views.events.eventsCreate

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.renvirio.android.views.SharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class EventCreateFragmentSpecialInlinedSharedViewModelDefaultClosure2(private val ownerProducer: kotlin.jvm.functions.Function0<ViewModelStoreOwner>,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?,
    private val scope: Scope) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory>
{
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is fetched on each invoke, not at construction, so a producer that needs an
        // attached activity is called only when the factory is requested.
        val owner = ownerProducer.invoke()
        val qualifier = qualifier
        val function = parameters
        val scope = scope
        return getViewModelFactory(owner, SharedViewModel::class, qualifier, function, null, scope)
    }
}
