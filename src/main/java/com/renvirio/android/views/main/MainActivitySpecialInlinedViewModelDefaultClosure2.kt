/*
 * Returns the given activity's own ViewModelStore on each invoke, so view models are kept in that
 * activity's store.
 */
package com.renvirio.android.views.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivitySpecialInlinedViewModelDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
