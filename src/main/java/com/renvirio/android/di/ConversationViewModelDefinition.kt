package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.message.conversation.ConversationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function that is used to inject the RenvirioRepository and UserDataRepository objects and return the ConversationViewModel object.
 */
internal object ConversationViewModelDefinition : Function2<Scope, ParametersHolder, ConversationViewModel> {
    /**
     * Named arguments bind each repository to its constructor parameter regardless of order; the
     * holder, named it, is not read.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ConversationViewModel =
        ConversationViewModel(
            renvirioRepo = scope.get<RenvirioRepository>(),
            userDataRepository = scope.get<UserDataRepository>()
        )
}
