/*
 * Supplies a new UserMyFriendAchievementsAdapter on every call, usable wherever a no-argument
 * adapter factory is expected.
 */
package com.renvirio.android.views.profileUsers

import com.renvirio.android.views.profileUsers.adapters.UserMyFriendAchievementsAdapter

internal object ProfileUsersFragmentFriendAchievementsAdapterClosure2 : () -> UserMyFriendAchievementsAdapter {
  override fun invoke(): UserMyFriendAchievementsAdapter = UserMyFriendAchievementsAdapter()
}
