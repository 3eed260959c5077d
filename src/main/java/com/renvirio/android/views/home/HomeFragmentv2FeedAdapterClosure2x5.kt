/*
 * Passes one nullable string to liveStreamInviteClick, casting the receiver on each call.
 */
package com.renvirio.android.views.home

internal class HomeFragmentv2FeedAdapterClosure2x5(private val receiver: Any) : (String?) -> Unit {
    override fun invoke(s: String?) {
        (receiver as HomeFragmentv2).liveStreamInviteClick(s)
    }
}
