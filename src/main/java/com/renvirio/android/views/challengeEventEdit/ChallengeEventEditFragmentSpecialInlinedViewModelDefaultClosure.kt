/*
 * Returns the same Fragment it was built with on every call, as a no-argument function value.
 */
package com.renvirio.android.views.challengeEventEdit

import androidx.fragment.app.Fragment

class ChallengeEventEditFragmentSpecialInlinedViewModelDefaultClosure(private  val fragment:Fragment):()->Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
