/*
 * Supplies a fragment's host activity on demand; requireActivity throws if the fragment is not
 * attached to an activity at that moment.
 */
package com.renvirio.android.views.customMediaPlayer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class CustomMediaPlayerFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
