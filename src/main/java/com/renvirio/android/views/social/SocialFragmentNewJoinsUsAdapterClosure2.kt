/*
 * A no-argument function that returns a new NewJoinsUsAdapter, started with an empty list, on each
 * call.
 */
package com.renvirio.android.views.social

import com.renvirio.android.views.home.adapters.NewJoinsUsAdapter

internal object SocialFragmentNewJoinsUsAdapterClosure2 : () -> NewJoinsUsAdapter {
    override fun invoke(): NewJoinsUsAdapter {
        return NewJoinsUsAdapter(arrayListOf())
    }
}
