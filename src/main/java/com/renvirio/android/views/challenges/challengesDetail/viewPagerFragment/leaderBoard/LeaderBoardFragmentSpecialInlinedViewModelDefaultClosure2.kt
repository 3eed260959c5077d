/*
 * Builds a Koin factory for LeaderBoardViewModel only when invoked, calling the owner lambda at
 * that moment rather than at construction.
 */
package com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.leaderBoard

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class LeaderBoardFragmentSpecialInlinedViewModelDefaultClosure2(
  private val owner: () -> Any?,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
  private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // The cast throws ClassCastException if owner() returns null or anything that is not a
    // ViewModelStoreOwner.
    return getViewModelFactory(owner() as ViewModelStoreOwner, LeaderBoardViewModel::class,
        qualifier, parameters, null, scope)
  }
}
