package com.renvirio.android.views.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeFragmentv2TodaySuggestionsAdapterClosure2x1(owner: Any) : FunctionReferenceImpl(2,owner,HomeFragmentv2::class.java,"redirectPaged","redirectPaged(Ljava/lang/String;Ljava/lang/String;)V",0), (String?, String?) -> Unit {
    override fun invoke(s: String?, s1: String?) {
        (receiver as HomeFragmentv2).redirectPaged(s, s1)
    }
}
