/*
 * Koin definition returning a MarketplaceViewModel built around the scope's RenvirioRepository; a
 * missing binding makes the lookup throw before construction.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.marketplace.marketplace.MarketplaceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarketplaceViewModelDefinition :
    Function2<Scope, ParametersHolder, MarketplaceViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MarketplaceViewModel =
        MarketplaceViewModel(scope.get<RenvirioRepository>())
}
