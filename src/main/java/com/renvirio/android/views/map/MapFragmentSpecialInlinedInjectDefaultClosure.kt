/*
 * Each invoke repeats the lookup in the component's Koin scope and forwards the optional qualifier
 * and parameter supplier. Because the result is typed Any?, callers must cast it themselves.
 */
package com.renvirio.android.views.map

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [MapManager] from the Koin scope of the given component.
 */
class MapFragmentSpecialInlinedInjectDefaultClosure(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any? {
    override fun invoke(): Any? =
        thisInject.getKoinScope().get<MapManager>(MapManager::class, qualifier, parameters)
}
