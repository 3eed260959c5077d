/*
 * Each call returns the very fragment passed to the constructor, unchanged.
 */
package com.renvirio.android.views.challenges.challengesCreate.duel

import androidx.fragment.app.Fragment

class DuelCreateFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
