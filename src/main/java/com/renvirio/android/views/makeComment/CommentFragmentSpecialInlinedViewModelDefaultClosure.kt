/*
 * Returns the same captured fragment on every call, so it can serve as a lazy provider.
 */
package com.renvirio.android.views.makeComment

import androidx.fragment.app.Fragment

class CommentFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
