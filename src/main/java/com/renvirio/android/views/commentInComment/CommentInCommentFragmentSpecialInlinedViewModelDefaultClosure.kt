/*
 * Supplies the fragment it was built with, returning the same instance on every call.
 */
package com.renvirio.android.views.commentInComment

import androidx.fragment.app.Fragment

class CommentInCommentFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
