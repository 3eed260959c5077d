package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.onBoarding.whatAreYouGood.WhatAreYouGoodAtViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function that is used to inject the RenvirioRepository object and return the WhatAreYouGoodAtViewModel object.
 */
internal object WhatAreYouGoodAtViewModelDefinition : Function2<Scope, ParametersHolder, WhatAreYouGoodAtViewModel> {
    /**
     * Only the remote repository is passed, by the name renvirioRepo; the holder named it
     * contributes nothing to construction.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): WhatAreYouGoodAtViewModel =
        WhatAreYouGoodAtViewModel(
            renvirioRepo = scope.get<RenvirioRepository>()
        )
}
