/*
 * Builds, on demand, the Koin ViewModelProvider.Factory for WebinarCreateViewModel from the owner
 * supplier, qualifier, parameters and scope captured at construction.
 */
package com.renvirio.android.views.webinar.webinarCreate

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class WebinarCreateFragmentSpecialInlinedViewModelDefaultClosure2(
    val ownerProvider: () -> ViewModelStoreOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
    val scope: Scope
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // ownerProvider runs on every invoke, so the owner is resolved only when a factory is
        // requested, not at construction.
        return getViewModelFactory(
            ownerProvider(),
            WebinarCreateViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
