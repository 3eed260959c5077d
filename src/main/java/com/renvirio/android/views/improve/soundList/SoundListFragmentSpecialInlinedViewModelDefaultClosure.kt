/*
 * A no-argument function that returns the same Fragment it was built with.
 */
package com.renvirio.android.views.improve.soundList

import androidx.fragment.app.Fragment

class SoundListFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke() = fragment
}
