package com.renvirio.android.views.surveys.page

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Returns the view model store of the produced owner.
class SurveyPageFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The owner is produced on every call, and its store is read at that moment.
        return ownerProducer().viewModelStore
    }
}
