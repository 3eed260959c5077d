/*
 * Returns the captured fragment unchanged, to serve as the ViewModel owner producer.
 */
package com.renvirio.android.views.settings

import androidx.fragment.app.Fragment

class SettingsFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
