/*
 * A zero-argument function object that returns the fragment it was built with.
 */
package com.renvirio.android.views.loginRegister

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class EmailOrNumberFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : Lambda<Fragment?>(0),
    () -> Fragment? {
    override fun invoke(): Fragment {
        return fragment
    }
}
