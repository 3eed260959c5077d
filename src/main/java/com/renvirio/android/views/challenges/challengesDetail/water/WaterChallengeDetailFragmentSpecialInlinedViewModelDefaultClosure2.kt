/*
 * When invoked, this builds a Koin view-model factory for WaterChallengeDetailViewModel. It calls
 * ownerProducer at that moment rather than at construction, so the owner is looked up only when
 * the factory is needed.
 */
package com.renvirio.android.views.challenges.challengesDetail.water

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class WaterChallengeDetailFragmentSpecialInlinedViewModelDefaultClosure2(
  private val ownerProducer: () -> Any,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
  private val scope: Scope
) : Function0<ViewModelProvider.Factory> {

  /**
   * The object from ownerProducer must implement ViewModelStoreOwner, or the cast throws
   * ClassCastException.
   */
  override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(
    ownerProducer() as ViewModelStoreOwner,
    WaterChallengeDetailViewModel::class,
    qualifier,
    parameters,
    null,
    scope
  )
}
