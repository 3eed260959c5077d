package com.renvirio.android.views.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeFragmentv2FeedAdapterClosure2x2(owner: Any) : FunctionReferenceImpl(3,owner,HomeFragmentv2::class.java,"likeListener","likeListener(ILjava/lang/String;Ljava/lang/String;)V",0), (Int, String, String?) -> Unit {
    override fun invoke(i: Int, p1: String, s: String?) {
        (receiver as HomeFragmentv2).likeListener(i, p1, s)
    }
}
