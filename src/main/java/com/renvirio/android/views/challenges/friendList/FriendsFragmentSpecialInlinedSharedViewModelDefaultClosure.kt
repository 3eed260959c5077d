/*
 * Supplies the fragment's host activity each time it is invoked, and fails through requireActivity
 * when the fragment is not attached.
 */
package com.renvirio.android.views.challenges.friendList

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FriendsFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
