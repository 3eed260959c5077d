/*
 * Returns the captured fragment unchanged, as a producer for code that asks for the fragment
 * lazily.
 */
package com.renvirio.android.views.challenges.challengesCreate.water

import androidx.fragment.app.Fragment

class WaterChallengeCreateFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment {
      return fragment
  }
}
