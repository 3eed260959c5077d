/*
 * Binds the remote and local repository interfaces to their implementations as Koin singletons, so
 * every injection of an interface gets the same instance.
 */
package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.local.repository.UserDataRepositoryImp
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.repository.RenvirioRepositoryImp
import com.renvirio.android.data.remote.service.RenvirioApi
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Because createdAtStart is false, each singleton is built only when something first requests it.
 */
val repositoryModule = module(createdAtStart = false) {
    // The RenvirioApi must be defined in another loaded module, or Koin fails when this repository
    // is first resolved.
    single<RenvirioRepository> { RenvirioRepositoryImp(get<RenvirioApi>()) }
    // androidApplication() needs the Android context to have been registered when Koin was
    // started.
    single<UserDataRepository> { UserDataRepositoryImp(androidApplication()) }
}
