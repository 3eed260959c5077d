/*
 * Callback for the set-user-information result: true closes the screen through the activity's back
 * press, while false does nothing.
 */
package com.renvirio.android.views.profile.editProfile

import com.renvirio.android.helpers.ClickListener

class EditProfileFragmentSetUserInformationObserverClosure1x1x1(private val fragment: EditProfileFragment) : ClickListener<Boolean> {

    override fun onItemClicked(item: Boolean) {

        if (item)
            fragment.requireActivity().onBackPressed()

    }

}
