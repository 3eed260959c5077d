/*
 * Supplies a Koin-backed ViewModel factory for RoomViewModel. Each call asks the owner producer
 * for an owner, casts it to ViewModelStoreOwner, and passes the stored qualifier, parameters and
 * scope to getViewModelFactory.
 */
package com.renvirio.android.views.videoCall.ui.lobby

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.renvirio.android.views.videoCall.ui.room.RoomViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class LobbyFragmentSpecialInlinedViewModelDefaultClosure2(
    private val ownerProvider: () -> Any,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) :
    (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is produced only when the factory is requested, and a result that is not a
        // ViewModelStoreOwner throws ClassCastException.
        return getViewModelFactory(
            ownerProvider() as ViewModelStoreOwner,
            RoomViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
