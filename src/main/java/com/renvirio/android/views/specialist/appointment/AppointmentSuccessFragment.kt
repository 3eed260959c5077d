/*
 * Confirms a booked appointment. Its single button calls navigateUp, which leaves this screen for
 * the destination below it in the navigation back stack. Nothing is loaded or passed back.
 */
package com.renvirio.android.views.specialist.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.databinding.AppointmentSuccessFragmentBinding

/** Shown once an appointment is booked; its button goes back to where the booking started. */
class AppointmentSuccessFragment : BaseFragment() {

    private lateinit var binding: AppointmentSuccessFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AppointmentSuccessFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnForm.setOnClickListener { findNavController().navigateUp() }
    }
}
