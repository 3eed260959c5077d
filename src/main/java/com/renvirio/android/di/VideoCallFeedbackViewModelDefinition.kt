/*
 * Supplies VideoCallFeedbackViewModel to Koin with the RenvirioRepository taken from the calling
 * scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.videoCall.ui.videoCallFeedback.VideoCallFeedbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The (Scope, ParametersHolder) function type is the same as Function2, so this object matches
 * Koin's definition signature.
 */
internal object VideoCallFeedbackViewModelDefinition : (Scope, ParametersHolder) -> VideoCallFeedbackViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoCallFeedbackViewModel {
        return VideoCallFeedbackViewModel(
            scope.get<RenvirioRepository>()
        )
    }
}
