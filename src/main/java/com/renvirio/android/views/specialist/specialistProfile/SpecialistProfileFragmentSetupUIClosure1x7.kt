/*
 * Tooltip callback that keeps the profile binding and, whenever it is invoked, sets darkView to
 * VISIBLE; the tooltip argument is ignored.
 */
package com.renvirio.android.views.specialist.specialistProfile

import android.view.View
import com.renvirio.android.databinding.SpecialistProfileFragmentBinding
import it.sephiroth.android.library.xtooltip.Tooltip

// Shows the dimming overlay while the tooltip is displayed.
internal class SpecialistProfileFragmentSetupUIClosure1x7(private val binding:SpecialistProfileFragmentBinding) :
    (Tooltip) -> Unit {
    override fun invoke(tooltip: Tooltip) {
        // The Closure1x6 callback reverses this by setting the same view to GONE.
        binding.darkView.visibility=View.VISIBLE
    }
}
