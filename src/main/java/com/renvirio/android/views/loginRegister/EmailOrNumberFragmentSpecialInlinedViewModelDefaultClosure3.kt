/*
 * A zero-argument function object that calls the owner producer on each invoke and returns that
 * owner's ViewModelStore.
 */
package com.renvirio.android.views.loginRegister

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class EmailOrNumberFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStore?>(0), () -> ViewModelStore? {
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
