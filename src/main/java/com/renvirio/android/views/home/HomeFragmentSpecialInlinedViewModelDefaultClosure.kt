/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.renvirio.android.views.home

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelDefaultClosure(private val thisViewModel: Fragment) : () -> Fragment { override fun invoke(): Fragment = thisViewModel }
