package com.renvirio.android.views.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeFragmentv2FeedAdapterClosure2x6(owner: Any) : FunctionReferenceImpl(3,owner,HomeFragmentv2::class.java,"feedSurveyClickListener","feedSurveyClickListener(ILjava/lang/String;Ljava/lang/String;)V",0), (Int, String, String) -> Unit {
    override fun invoke(i: Int, p1: String, p2: String) {
        (receiver as HomeFragmentv2).feedSurveyClickListener(i, p1, p2)
    }
}
