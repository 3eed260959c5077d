/*
 * Returns the ViewModelStore of whatever owner the producer yields at call time.
 */
package com.renvirio.android.views.commentInComment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CommentInCommentFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The cast throws ClassCastException if the produced owner is not a ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
