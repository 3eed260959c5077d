/*
 * Returns the fragment's host activity on demand; requireActivity throws IllegalStateException if
 * the fragment is not attached when this is invoked.
 */
package com.renvirio.android.views.webinar.webinarCreate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class WebinarCreateFragmentSpecialInlinedSharedViewModelDefaultClosure(val fragment: Fragment): () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
