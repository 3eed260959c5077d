/*
 * Hands a nullable string and a nullable number to liveStreamClickStatus on the stored receiver.
 */
package com.renvirio.android.views.home

internal class HomeFragmentv2FeedAdapterClosure2x3(private val receiver: Any) : (String?, Int?) -> Unit {
    override fun invoke(s: String?, integer: Int?) {
        (receiver as HomeFragmentv2).liveStreamClickStatus(s, integer)
    }
}
