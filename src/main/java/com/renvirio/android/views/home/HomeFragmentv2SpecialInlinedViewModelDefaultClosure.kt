/*
 * Returns the fragment it was given, unchanged, each time it runs.
 */
package com.renvirio.android.views.home

import androidx.fragment.app.Fragment

class HomeFragmentv2SpecialInlinedViewModelDefaultClosure(private val thisViewModel: Fragment) : () -> Fragment { override fun invoke(): Fragment = thisViewModel }
