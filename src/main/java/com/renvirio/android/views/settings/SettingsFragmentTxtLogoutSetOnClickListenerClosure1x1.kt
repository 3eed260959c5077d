/*
 * Receives the logout confirmation result. Only true sends the fragment to its first tab with a
 * cleared stack; false does nothing.
 */
package com.renvirio.android.views.settings

import com.renvirio.android.helpers.ClickListener

class SettingsFragmentTxtLogoutSetOnClickListenerClosure1x1 internal constructor(private val fragment: SettingsFragment) : ClickListener<Boolean> {
    override fun onItemClicked(item: Boolean) {
        if (item) {
            fragment.navigateFirstTabWithClearStack()
        }
    }

}
