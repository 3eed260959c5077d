/*
 * Supplies Koin with a MyPurchasesViewModel built on the RenvirioRepository resolved from the
 * scope, ignoring any injection parameters.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.marketplace.puchases.MyPurchasesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyPurchasesViewModelDefinition :
    Function2<Scope, ParametersHolder, MyPurchasesViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyPurchasesViewModel =
        MyPurchasesViewModel(scope.get<RenvirioRepository>())
}
