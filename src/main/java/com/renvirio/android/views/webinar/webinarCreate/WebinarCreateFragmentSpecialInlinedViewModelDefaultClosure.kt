/*
 * Returns the captured fragment unchanged, as a deferred owner supplier.
 */
package com.renvirio.android.views.webinar.webinarCreate

import androidx.fragment.app.Fragment

class WebinarCreateFragmentSpecialInlinedViewModelDefaultClosure(val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
