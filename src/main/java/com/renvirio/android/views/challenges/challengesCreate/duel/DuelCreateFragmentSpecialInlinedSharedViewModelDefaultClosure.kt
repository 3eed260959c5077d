/*
 * Yields the wrapped fragment's host activity on every call.
 */
package com.renvirio.android.views.challenges.challengesCreate.duel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class DuelCreateFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) : () -> FragmentActivity {
  /**
   * requireActivity throws IllegalStateException while the fragment is detached.
   */
  override fun invoke(): FragmentActivity = fragment.requireActivity()
}
