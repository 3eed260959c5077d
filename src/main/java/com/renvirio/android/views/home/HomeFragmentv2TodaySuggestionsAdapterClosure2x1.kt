/*
 * Sends the two nullable strings to redirectPaged, the same target the feed adapter's forwarder
 * uses.
 */
package com.renvirio.android.views.home

internal class HomeFragmentv2TodaySuggestionsAdapterClosure2x1(private val receiver: Any) : (String?, String?) -> Unit {
    override fun invoke(s: String?, s1: String?) {
        (receiver as HomeFragmentv2).redirectPaged(s, s1)
    }
}
