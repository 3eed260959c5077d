package com.renvirio.android.views.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeFragmentv2FeedAdapterClosure2x4(owner: Any) : FunctionReferenceImpl(3,owner,HomeFragmentv2::class.java,"liveStreamActionStatus","liveStreamActionStatus(ILjava/lang/String;Ljava/lang/Integer;)V",0), (Int, String?, Int?) -> Unit {
    override fun invoke(i: Int, s: String?, integer: Int?) {
        (receiver as HomeFragmentv2).liveStreamActionStatus(i, s, integer)
    }
}
