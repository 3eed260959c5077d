/*
 * Calls the producer on each invoke and returns that owner's ViewModelStore, and the cast fails if
 * the result is not a ViewModelStoreOwner.
 */
package com.renvirio.android.views.message.conversation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ConversationFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = this.ownerProducer.invoke() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
