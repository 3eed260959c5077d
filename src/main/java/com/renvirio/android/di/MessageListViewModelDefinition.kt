package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.message.messageList.MessageListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function that is used to inject the RenvirioRepository and UserDataRepository objects and return the MessageListViewModel object.
 */
internal object MessageListViewModelDefinition : Function2<Scope, ParametersHolder, MessageListViewModel> {
    /**
     * Named arguments pin each repository to its constructor parameter. The holder named it is
     * never read.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): MessageListViewModel =
        MessageListViewModel(
            renvirioRepo = scope.get<RenvirioRepository>(),
            userDataRepository = scope.get<UserDataRepository>()
        )
}
