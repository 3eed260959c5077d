/*
 * Forwards each activity item click, with its position and string value, to the fragment's
 * clickActivitiesListener.
 */
package com.renvirio.android.views.profileUsers

internal class ProfileUsersFragmentRecentlyActivitiesAdapterClosure2x1(
  private val fragment: ProfileUsersFragment
) : Function2<Int, String, Unit> {
  override fun invoke(position: Int, item: String) {
    return fragment.clickActivitiesListener(position, item)
  }
}
