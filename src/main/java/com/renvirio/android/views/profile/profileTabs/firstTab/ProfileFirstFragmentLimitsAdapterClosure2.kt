/*
 * Supplies a new AppointmentLimitsAdapter on each call through one shared, stateless function
 * object.
 */
package com.renvirio.android.views.profile.profileTabs.firstTab

import com.renvirio.android.views.profile.profileTabs.firstTab.adapter.AppointmentLimitsAdapter

internal object ProfileFirstFragmentLimitsAdapterClosure2 : () -> AppointmentLimitsAdapter {
    override fun invoke() = AppointmentLimitsAdapter()
}
