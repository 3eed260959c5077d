/*
 * Builds a fresh UserPopularClubsAdapter each time it is invoked, sharing no state between calls.
 */
package com.renvirio.android.views.profileUsers

import com.renvirio.android.views.profileUsers.adapters.UserPopularClubsAdapter

internal object ProfileUsersFragmentPopularClubsAdapterClosure2 : () -> UserPopularClubsAdapter {
  override fun invoke(): UserPopularClubsAdapter = UserPopularClubsAdapter()
}
