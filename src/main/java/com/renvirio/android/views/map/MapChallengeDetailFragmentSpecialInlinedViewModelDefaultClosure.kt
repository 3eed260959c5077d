package com.renvirio.android.views.map

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner.
class MapChallengeDetailFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
  /**
   * Always returns the same fragment given at construction.
   */
  override operator fun invoke(): Fragment = fragment
}
