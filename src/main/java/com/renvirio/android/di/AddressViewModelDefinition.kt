/*
 * Creates AddressViewModel with the RenvirioRepository that Koin holds in the given scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.marketplace.address.AddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddressViewModelDefinition :
    Function2<Scope, ParametersHolder, AddressViewModel> {
    /**
     * Reified get resolves the repository by type; injection parameters play no part in the
     * result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddressViewModel =
        AddressViewModel(scope.get<RenvirioRepository>())
}
