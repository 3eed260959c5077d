/*
 * Builds a new, empty language list on each call, so callers never share one instance.
 */
package com.renvirio.android.views.settings

import com.renvirio.android.data.remote.model.changeUserLanguage.UserLanguageResponse

internal object SettingsFragmentLocalLanguageListClosure2 : () -> ArrayList<UserLanguageResponse> {
    override fun invoke(): ArrayList<UserLanguageResponse> = ArrayList()
}
