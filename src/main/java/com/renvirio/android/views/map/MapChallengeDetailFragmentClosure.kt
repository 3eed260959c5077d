/*
 * A three-argument function object that can be passed wherever an inflate function is expected,
 * building MapChallengeDetailFragmentBinding.
 */
package com.renvirio.android.views.map

import android.view.LayoutInflater
import android.view.ViewGroup

import com.renvirio.android.databinding.MapChallengeDetailFragmentBinding

// Inflates the fragment's view binding.
internal object MapChallengeDetailFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> MapChallengeDetailFragmentBinding {
  /**
   * With attachToParent true, the inflated root is added to parent, while a null parent leaves it
   * detached.
   */
  override operator fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): MapChallengeDetailFragmentBinding = MapChallengeDetailFragmentBinding.inflate(inflater, parent, attachToParent)
}
