/*
 * Creates ContentDetailViewModel for Koin, using the (Scope, ParametersHolder) function type as
 * its definition shape.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.content.contentDetail.ContentDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentDetailViewModelDefinition : (Scope, ParametersHolder) -> ContentDetailViewModel {
    /**
     * Only RenvirioRepository is resolved, by reified type; the parameters holder is not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContentDetailViewModel {
        return ContentDetailViewModel(
            scope.get<RenvirioRepository>()
        )
    }
}
