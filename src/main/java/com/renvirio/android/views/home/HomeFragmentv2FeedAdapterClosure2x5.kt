package com.renvirio.android.views.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeFragmentv2FeedAdapterClosure2x5(owner: Any) : FunctionReferenceImpl(1,owner,HomeFragmentv2::class.java,"liveStreamInviteClick","liveStreamInviteClick(Ljava/lang/String;)V",0), (String?) -> Unit {
    override fun invoke(s: String?) {
        (receiver as HomeFragmentv2).liveStreamInviteClick(s)
    }
}
