/*
 * Tooltip callback that keeps the profile binding and, whenever it is invoked, sets darkView to
 * GONE; it ignores the tooltip it is given.
 */
package com.renvirio.android.views.specialist.specialistProfile

import android.view.View
import com.renvirio.android.databinding.SpecialistProfileFragmentBinding
import it.sephiroth.android.library.xtooltip.Tooltip

// Hides the dimming overlay once the tooltip is dismissed.
internal class SpecialistProfileFragmentSetupUIClosure1x6(private val binding:SpecialistProfileFragmentBinding) :
    (Tooltip) -> Unit {
    override fun invoke(tooltip: Tooltip) {
        // GONE also takes the overlay out of layout, so it neither draws nor takes up space.
        binding.darkView.visibility=View.GONE
    }
}
