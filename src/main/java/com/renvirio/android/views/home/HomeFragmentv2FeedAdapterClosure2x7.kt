/*
 * Forwards all four nullable arguments, in order, to starSurveyClick on the receiver cast to
 * HomeFragmentv2.
 */
package com.renvirio.android.views.home

internal class HomeFragmentv2FeedAdapterClosure2x7(private val receiver: Any) : (Int?, String?, String?, Int?) -> Unit {
    override fun invoke(i: Int?, s: String?, s1: String?, integer: Int?) {
        (receiver as HomeFragmentv2).starSurveyClick(i, s, s1, integer)
    }
}
