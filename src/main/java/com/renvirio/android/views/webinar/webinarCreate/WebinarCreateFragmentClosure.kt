/*
 * Wraps WebinarCreateFragmentBinding.inflate as a stateless singleton Function3 value.
 */
package com.renvirio.android.views.webinar.webinarCreate

import android.view.LayoutInflater
import android.view.ViewGroup

import com.renvirio.android.databinding.WebinarCreateFragmentBinding

// Binding inflater handed to the fragment's base class
internal object WebinarCreateFragmentClosure : Function3<LayoutInflater, ViewGroup?, Boolean, WebinarCreateFragmentBinding> {
    /**
     * Passes the inflater, the optional parent and the attach flag through unchanged; when p3 is
     * true the inflated view is attached to p2.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): WebinarCreateFragmentBinding =
            WebinarCreateFragmentBinding.inflate(p1, p2, p3)
}
