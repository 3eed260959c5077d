/*
 * Returns the fragment's host activity each time it is invoked; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.renvirio.android.views.challenges.challengesCreate.media

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class MediaChallengeCreateFragmentSpecialInlinedSharedViewModelDefaultClosure(private val sharedViewModel: Fragment):
    () -> FragmentActivity{
    override fun invoke(): FragmentActivity {
        return sharedViewModel.requireActivity()
    }
}
