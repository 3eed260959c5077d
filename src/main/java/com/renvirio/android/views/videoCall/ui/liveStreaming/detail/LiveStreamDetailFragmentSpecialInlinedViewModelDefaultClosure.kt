/*
 * Returns the captured Fragment unchanged on each invocation, acting as a lazy owner producer.
 */
package com.renvirio.android.views.videoCall.ui.liveStreaming.detail

import androidx.fragment.app.Fragment

class LiveStreamDetailFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
