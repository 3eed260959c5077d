/*
 * Reads the view-model store from whatever owner ownerProvider returns when invoked, not when
 * constructed.
 */
package com.renvirio.android.views.makeComment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CommentFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProvider: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke() = ownerProvider().viewModelStore
}
