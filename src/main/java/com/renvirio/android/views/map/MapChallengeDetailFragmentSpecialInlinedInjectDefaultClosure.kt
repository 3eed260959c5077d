/*
 * A deferred lookup of MapManager that resolves it, on call, from the Koin scope of the held
 * component with the stored qualifier and parameter supplier.
 */
package com.renvirio.android.views.map

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the MapManager from the Koin scope of the given component.
class MapChallengeDetailFragmentSpecialInlinedInjectDefaultClosure(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<MapManager> {
  /**
   * Each call does a new lookup, and it fails if Koin has no MapManager definition.
   */
  override operator fun invoke(): MapManager = callbacks.getKoinScope().get(MapManager::class, qualifier, parameters)
}
