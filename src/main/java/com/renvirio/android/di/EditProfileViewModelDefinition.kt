/*
 * Builds EditProfileViewModel for Koin, giving it the remote RenvirioRepository and the local
 * UserDataRepository from the same scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.profile.editProfile.EditProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditProfileViewModelDefinition : Function2<Scope, ParametersHolder, EditProfileViewModel> {
    /**
     * Both are looked up by KClass and passed in constructor order, remote first and then user
     * data. parametersHolder is unused, and a missing binding throws.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EditProfileViewModel {
        return EditProfileViewModel(scope.get(RenvirioRepository::class),scope.get(UserDataRepository::class))
    }
}
