/*
 * Supplies the fragment's host activity as the owner for a shared view model; requireActivity
 * throws if the fragment is not attached.
 */
package com.renvirio.android.views.profile.editProfile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class EditProfileFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity {

        return fragment.requireActivity()

    }

}
