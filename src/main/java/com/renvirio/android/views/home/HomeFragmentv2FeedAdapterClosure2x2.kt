/*
 * Passes its three arguments to likeListener, and a receiver that is not HomeFragmentv2 throws
 * ClassCastException.
 */
package com.renvirio.android.views.home

internal class HomeFragmentv2FeedAdapterClosure2x2(private val receiver: Any) : (Int, String, String?) -> Unit {
    override fun invoke(i: Int, p1: String, s: String?) {
        (receiver as HomeFragmentv2).likeListener(i, p1, s)
    }
}
