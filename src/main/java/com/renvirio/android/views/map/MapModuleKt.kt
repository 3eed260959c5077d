/*
 * Registers one shared MapManager in Koin, so every injection gets the same instance.
 */
@file:JvmName("MapModuleKt")

package com.renvirio.android.views.map

import org.koin.dsl.module

val mapModule = module {
    single {
        return@single providesMapManager()
    }
}

fun providesMapManager(): MapManager {
    return MapManager()
}
