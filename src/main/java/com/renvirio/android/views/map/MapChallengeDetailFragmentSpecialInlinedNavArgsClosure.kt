/*
 * Supplies the fragment's argument Bundle, from which navigation arguments are read.
 */
package com.renvirio.android.views.map

import android.os.Bundle

import androidx.fragment.app.Fragment

class MapChallengeDetailFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : Function0<Bundle> {
  /**
   * Fails fast when the fragment was created without arguments.
   */
  override operator fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
