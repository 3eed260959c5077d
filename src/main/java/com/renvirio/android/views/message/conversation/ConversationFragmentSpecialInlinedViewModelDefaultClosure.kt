/*
 * Returns the same fragment on every call, for use as the owner producer in view-model lookup.
 */
package com.renvirio.android.views.message.conversation

import androidx.fragment.app.Fragment

class ConversationFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
