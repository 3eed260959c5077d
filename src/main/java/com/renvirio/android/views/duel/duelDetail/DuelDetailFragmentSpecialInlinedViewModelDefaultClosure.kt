/*
 * Hands back the same fragment it was built with, on every invocation.
 */
package com.renvirio.android.views.duel.duelDetail

import androidx.fragment.app.Fragment

class DuelDetailFragmentSpecialInlinedViewModelDefaultClosure(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
