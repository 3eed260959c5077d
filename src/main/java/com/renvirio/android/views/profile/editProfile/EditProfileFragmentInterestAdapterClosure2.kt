/*
 * Factory function that returns a new InterestAdapter on each call.
 */
package com.renvirio.android.views.profile.editProfile

object EditProfileFragmentInterestAdapterClosure2 : () -> InterestAdapter {

    override fun invoke(): InterestAdapter = InterestAdapter()

}
