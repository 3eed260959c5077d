/*
 * Produces the Koin ViewModelProvider.Factory for MapChallengeDetailViewModel and passes on the
 * stored qualifier, parameter supplier and scope.
 */
package com.renvirio.android.views.map

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Builds the Koin factory for MapChallengeDetailViewModel.
class MapChallengeDetailFragmentSpecialInlinedViewModelDefaultClosure2(private val owner: () -> Any, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?, private val scope: Scope) : Function0<ViewModelProvider.Factory> {
  /**
   * The owner is taken from its supplier only when the factory is requested, and the cast throws
   * ClassCastException if that value is not a ViewModelStoreOwner.
   */
  override operator fun invoke(): ViewModelProvider.Factory = getViewModelFactory(owner() as ViewModelStoreOwner, MapChallengeDetailViewModel::class, qualifier, parameters, null, scope)
}
