/*
 * Function object that inflates EditProfileFragmentBinding, passing the inflater, optional parent
 * and attach flag unchanged to the generated inflate method.
 */
package com.renvirio.android.views.profile.editProfile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvirio.android.databinding.EditProfileFragmentBinding

object EditProfileFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> EditProfileFragmentBinding {

    override fun invoke(p0: LayoutInflater, group: ViewGroup?, z: Boolean): EditProfileFragmentBinding =
        EditProfileFragmentBinding.inflate(p0, group, z)

}
