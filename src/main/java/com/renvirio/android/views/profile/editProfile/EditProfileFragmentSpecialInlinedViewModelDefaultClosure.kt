/*
 * Returns the captured fragment itself, for use as a view model store owner.
 */
package com.renvirio.android.views.profile.editProfile

import androidx.fragment.app.Fragment

class EditProfileFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {

        return fragment

    }

}
