/*
 * Produces the Koin factory that builds SurveyPageViewModel, passing through the qualifier,
 * parameters and scope it was given.
 */
package com.renvirio.android.views.surveys.page

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Builds the Koin factory for SurveyPageViewModel.
class SurveyPageFragmentSpecialInlinedViewModelDefaultClosure2(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {

    /**
     * Each call runs owner() again, so the store owner is looked up when the factory is requested
     * rather than when this object is built.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = owner()
        return getViewModelFactory(storeOwner, SurveyPageViewModel::class, qualifier, parameters, null, scope)
    }
}
