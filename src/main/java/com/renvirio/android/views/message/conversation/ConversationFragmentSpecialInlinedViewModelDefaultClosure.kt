package com.renvirio.android.views.message.conversation

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ConversationFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : Lambda(0),
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
