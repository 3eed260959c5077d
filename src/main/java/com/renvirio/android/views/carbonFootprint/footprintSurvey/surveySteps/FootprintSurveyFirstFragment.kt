package com.renvirio.android.views.carbonFootprint.footprintSurvey.surveySteps

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.carbonFoodprint.CalculateCarbonFootprintRequest
import com.renvirio.android.data.remote.model.carbonFoodprint.Transportation
import com.renvirio.android.databinding.FootprintSurveyFirstFragmentBinding

/**
 * The footprint survey's first step, transportation: kilometres a year by car (petrol, diesel),
 * bus, train, metro, motorcycle, scooter and plane (economy, business). The answers start the
 * request ([CalculateCarbonFootprintRequest], handed on to the next steps as "request").
 */
class FootprintSurveyFirstFragment :
    NewBaseFragment<FootprintSurveyFirstFragmentBinding>(FootprintSurveyFirstFragmentBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgForward.setOnClickListener {
            val transportation = with(binding) {
                Transportation(
                    airBusiness = edtBusinessKm.answer(), airEconomy = edtEconomyKm.answer(),
                    bus = edtBusKm.answer(), carDiesel = edtDieselKm.answer(), carGas = edtGasKm.answer(),
                    metro = edtMetroKm.answer(), motorcycle = edtMotorcycleKm.answer(),
                    scooter = edtScooter.answer(), train = edtTrainKm.answer()
                )
            }
            findNavController().navigate(
                FootprintSurveyFirstFragmentDirections.actionFootprintSurveyFirstFragmentToFootprintSurveySecondFragment().actionId,
                bundleOf("request" to CalculateCarbonFootprintRequest(transportation = transportation))
            )
        }
    }
}

/** A survey answer: the number typed, none if left empty. */
internal fun EditText.answer(): Int? = text.toString().toIntOrNull()
