package com.renvirio.android.views.loginRegister.register.code

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment that owns the view model.
 * */
class RegisterCodeFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment):() -> Fragment {
    /**
     * Always returns the fragment given at construction, which serves as the view model owner.
     */
    override fun invoke(): Fragment = fragment
}
