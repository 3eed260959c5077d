package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.onBoarding.whatWouldLikeToImprove.WhatWouldLikeToImproveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function that is used to inject the RenvirioRepository object and return the WhatWouldLikeToImproveViewModel object.
 */
internal object WhatWouldLikeToImproveViewModelDefinition : Function2<Scope, ParametersHolder, WhatWouldLikeToImproveViewModel> {
    /**
     * Takes a single repository by name and no user data repository; parameters given when
     * requesting it are ignored.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): WhatWouldLikeToImproveViewModel =
        WhatWouldLikeToImproveViewModel(
            renvirioRepo = scope.get<RenvirioRepository>()
        )
}
