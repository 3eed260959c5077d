/*
 * Each invoke returns the same fragment that was passed at construction, acting as a no-argument
 * producer.
 */
package com.renvirio.android.views.challenges.challengesDetail.water

import androidx.fragment.app.Fragment

class WaterChallengeDetailFragmentSpecialInlinedViewModelDefaultClosure(
  private val fragment: Fragment
) : Function0<Fragment> {

  override fun invoke(): Fragment = fragment
}
