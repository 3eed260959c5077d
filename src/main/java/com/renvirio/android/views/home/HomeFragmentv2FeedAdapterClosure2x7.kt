package com.renvirio.android.views.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeFragmentv2FeedAdapterClosure2x7(owner: Any) : FunctionReferenceImpl(4,owner,HomeFragmentv2::class.java,"starSurveyClick","starSurveyClick(ILjava/lang/String;Ljava/lang/String;Ljava/lang/Integer;)V",0), (Int, String?, String?, Int?) -> Unit {
    override fun invoke(i: Int, s: String?, s1: String?, integer: Int?) {
        (receiver as HomeFragmentv2).starSurveyClick(i, s, s1, integer)
    }
}
