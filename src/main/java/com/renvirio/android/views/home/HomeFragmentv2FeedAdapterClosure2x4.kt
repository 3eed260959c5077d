/*
 * Passes an Int plus a nullable string and number to liveStreamActionStatus, unchanged and in
 * order.
 */
package com.renvirio.android.views.home

internal class HomeFragmentv2FeedAdapterClosure2x4(private val receiver: Any) : (Int, String?, Int?) -> Unit {
    override fun invoke(i: Int, s: String?, integer: Int?) {
        (receiver as HomeFragmentv2).liveStreamActionStatus(i, s, integer)
    }
}
