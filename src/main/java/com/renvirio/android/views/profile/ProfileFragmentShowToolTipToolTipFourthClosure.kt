/*
 * Shows the stored tooltip below lytFifth of the profile fragment's binding when invoked, ignoring
 * the Tooltip argument and casting the binding to ProfileFragmentBinding first.
 */
package com.renvirio.android.views.profile

import it.sephiroth.android.library.xtooltip.Tooltip

import com.renvirio.android.databinding.ProfileFragmentBinding

internal class ProfileFragmentShowToolTipToolTipFourthClosure(
    private val toolTip: Tooltip,
    private val fragment: ProfileFragment,
) : (Tooltip) -> Unit {
    override fun invoke(it: Tooltip) {
        val binding = fragment.binding as ProfileFragmentBinding
        toolTip.show(
            binding.lytFifth,
            Tooltip.Gravity.BOTTOM,
            true
        )
    }
}
