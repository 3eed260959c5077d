/*
 * Returns the same Fragment instance, given at construction, every time it is invoked.
 */
package com.renvirio.android.views.clubs.clubsDetails

import androidx.fragment.app.Fragment

class ClubsDetailFragmentSpecialInlinedViewModelDefaultClosure(private val thisViewModel: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return thisViewModel
        }
    }
