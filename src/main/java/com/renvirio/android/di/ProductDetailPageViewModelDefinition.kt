/*
 * Koin definition for ProductDetailPageViewModel: invoke resolves RenvirioRepository from the
 * supplied Scope and hands it to a newly constructed view model.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.marketplace.productDetail.ProductDetailPageViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductDetailPageViewModelDefinition : Function2<Scope, ParametersHolder, ProductDetailPageViewModel> {

    override fun invoke(viewModel: Scope, parameters: ParametersHolder): ProductDetailPageViewModel {
        // Resolution is by type only, since qualifier and parameters are null; Koin throws if no
        // repository is bound.
        return ProductDetailPageViewModel(
            viewModel.get(RenvirioRepository::class, null, null),
        )
    }

}
