/*
 * Creates a MarketplaceSuccessViewModel for Koin, passing it the RenvirioRepository that the
 * supplied scope resolves; the parameters holder is never read.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.marketplace.success.MarketplaceSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarketplaceSuccessViewModelDefinition :
    Function2<Scope, ParametersHolder, MarketplaceSuccessViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MarketplaceSuccessViewModel =
        MarketplaceSuccessViewModel(scope.get<RenvirioRepository>())
}
