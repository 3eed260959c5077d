/*
 * Builds a MarketplaceViewPagerViewModel for Koin with the RenvirioRepository resolved from the
 * given scope; injection parameters are accepted only to fit the definition signature.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.marketplace.marketplace.viewPagerPages.MarketplaceViewPagerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarketplaceViewPagerViewModelDefinition :
    Function2<Scope, ParametersHolder, MarketplaceViewPagerViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MarketplaceViewPagerViewModel =
        MarketplaceViewPagerViewModel(scope.get<RenvirioRepository>())
}
