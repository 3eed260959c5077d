package com.renvirio.android.views.carbonFootprint.footprintSurvey.surveySteps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.carbonFoodprint.CalculateCarbonFootprintResponse

/**
 * The footprint survey's result as the backend calculated it: the emission a year in all and by
 * transportation, energy and consumption, and the trees that would make up for it. Done goes back
 * to the profile, whose measurements now show the footprint.
 */
class FootprintSurveyResultFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.footprint_survey_result_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val result = requireArguments().getParcelable<CalculateCarbonFootprintResponse>("result")!!
        fun show(id: Int, text: Int, value: Double?) {
            view.findViewById<TextView>(id).text = getString(text, value ?: 0.0)
        }
        show(R.id.txtTotalEmission, R.string.footprintTotal, result.totalEmission)
        show(R.id.txtTotalTree, R.string.footprintTrees, result.totalTree)
        show(R.id.txtTransportationEmission, R.string.footprintTransportation, result.transportationEmission)
        show(R.id.txtEnergyEmission, R.string.footprintEnergy, result.energyEmission)
        show(R.id.txtConsumptionEmission, R.string.footprintConsumption, result.consumptionEmission)
        view.findViewById<View>(R.id.btnDone).setOnClickListener {
            findNavController().popBackStack(R.id.profileFragment, false)
        }
    }
}
