/*
 * A function object that returns the fragment it was built with on every call.
 */
package com.renvirio.android.views.content.contentDetail

import androidx.fragment.app.Fragment

class ContentDetailFragmentSpecialInlinedViewModelDefaultClosure(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
