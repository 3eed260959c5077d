/*
 * Supplies the fragment's host activity as a lazily called producer. requireActivity throws
 * IllegalStateException if the fragment is not attached when invoked.
 */
package com.renvirio.android.views.challenges.challengesCreate.water

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class WaterChallengeCreateFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) : () -> FragmentActivity {
  override fun invoke(): FragmentActivity {
      return fragment.requireActivity()
  }
}
