package com.renvirio.android.views.message.conversation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ConversationFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: Function0<*>) : Lambda(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = this.ownerProducer.invoke() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
