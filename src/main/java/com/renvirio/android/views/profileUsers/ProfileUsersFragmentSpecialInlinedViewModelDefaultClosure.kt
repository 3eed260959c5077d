/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.renvirio.android.views.profileUsers

import androidx.fragment.app.Fragment

class ProfileUsersFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment): Function0<Fragment> {
  override fun invoke(): Fragment {
    return fragment;
  }
}
