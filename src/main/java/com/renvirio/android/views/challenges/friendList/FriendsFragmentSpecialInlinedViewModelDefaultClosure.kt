/*
 * Hands back the captured fragment unchanged every time it is invoked.
 */
package com.renvirio.android.views.challenges.friendList

import androidx.fragment.app.Fragment

class FriendsFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
