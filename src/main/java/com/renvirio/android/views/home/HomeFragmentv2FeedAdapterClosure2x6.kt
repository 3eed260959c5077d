/*
 * Forwards all three nullable arguments unchanged to feedSurveyClickListener, and nulls are not
 * filtered here.
 */
package com.renvirio.android.views.home

internal class HomeFragmentv2FeedAdapterClosure2x6(private val receiver: Any) : (Int?, String?, String?) -> Unit {
    override fun invoke(i: Int?, p1: String?, p2: String?) {
        (receiver as HomeFragmentv2).feedSurveyClickListener(i, p1, p2)
    }
}
