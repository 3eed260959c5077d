/*
 * When the fragment's arguments are null it throws an IllegalStateException naming the fragment,
 * rather than returning an empty bundle.
 */
package com.renvirio.android.views.map

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the navigation arguments of the fragment.
 */
class MapFragmentSpecialInlinedNavArgsClosure(private val thisNavArgs: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        thisNavArgs.arguments ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
}
