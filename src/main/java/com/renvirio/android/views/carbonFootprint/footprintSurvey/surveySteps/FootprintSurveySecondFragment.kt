/*
 * Collects the second survey step's answers and forwards the growing request to the third step.
 * The request built by the first step arrives in the arguments under "request"; on forward, the
 * fields are read, a copy is made with energy and consumption filled in and transportation kept,
 * and the copy is passed on under the same key.
 */
package com.renvirio.android.views.carbonFootprint.footprintSurvey.surveySteps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.carbonFoodprint.CalculateCarbonFootprintRequest
import com.renvirio.android.data.remote.model.carbonFoodprint.Consumption
import com.renvirio.android.data.remote.model.carbonFoodprint.Energy

/**
 * The footprint survey's second step, energy (electricity, natural gas and fuel oil a year) and
 * food (meals with meat, dairy and organic produce a week), added to the first step's request.
 */
class FootprintSurveySecondFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.footprint_survey_second_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.imgBack).setOnClickListener { findNavController().popBackStack() }
        view.findViewById<View>(R.id.imgForward).setOnClickListener {
            // answer() is the first step's EditText extension: empty or non-integer text gives
            // null, so "12.5" is sent as no answer.
            fun answer(id: Int) = view.findViewById<EditText>(id).answer()
            // The !! throws if the fragment was opened without a request; Energy takes its three
            // values by position, so their order must match its constructor.
            val request = requireArguments().getParcelable<CalculateCarbonFootprintRequest>("request")!!.copy(
                energy = Energy(answer(R.id.edtElectric), answer(R.id.edtIndustrialFossil), answer(R.id.edtIndustrialGas)),
                consumption = Consumption(
                    nutritionDairy = answer(R.id.edtNutritionDairy), nutritionMeat = answer(R.id.edtNutritionMeat),
                    nutritionOrganic = answer(R.id.edtNutritionOrganic)
                )
            )
            findNavController().navigate(
                FootprintSurveySecondFragmentDirections.actionFootprintSurveySecondFragmentToFootprintSurveyThirdFragment().actionId,
                bundleOf("request" to request)
            )
        }
    }
}
