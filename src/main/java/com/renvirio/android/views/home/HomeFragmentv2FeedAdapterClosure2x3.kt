package com.renvirio.android.views.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeFragmentv2FeedAdapterClosure2x3(owner: Any) : FunctionReferenceImpl(2,owner,HomeFragmentv2::class.java,"liveStreamClickStatus","liveStreamClickStatus(Ljava/lang/String;Ljava/lang/Integer;)V",0), (String?, Int?) -> Unit {
    override fun invoke(s: String?, integer: Int?) {
        (receiver as HomeFragmentv2).liveStreamClickStatus(s, integer)
    }
}
