/*
 * Collects the consumption answers, merges them into the request built by the earlier steps,
 * stores it on the view model and then calls load(). The outcome comes back only through the
 * observed state. Loading toggles the shared spinner, a failure opens a dialog and a success moves
 * on to the result screen. Each success moves on only once.
 */
package com.renvirio.android.views.carbonFootprint.footprintSurvey.surveySteps

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.carbonFoodprint.CalculateCarbonFootprintRequest
import com.renvirio.android.data.remote.model.carbonFoodprint.CalculateCarbonFootprintResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.FootprintSurveyThirdFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The footprint survey's last step, consumption: clothes, self-care products and electronics
 * bought a year. Calculate sends the whole request; the result screen shows the backend's answer.
 */
class FootprintSurveyThirdFragment :
    NewBaseFragment<FootprintSurveyThirdFragmentBinding>(FootprintSurveyThirdFragmentBinding::inflate) {

    /**
     * Koin view model owned by the fragment, so its state outlives the view and is replayed when
     * the view is created again.
     */
    private val viewModel: FootprintSurveyThirdViewModel by viewModel()

    // The success state already taken to the result screen, so it is not followed again on return.
    private var shownSuccess: UIState<CalculateCarbonFootprintResponse>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnFootprintCalculate.setOnClickListener {
            // The request arrives as step two's argument, and !! throws if it is missing.
            val request = requireArguments().getParcelable<CalculateCarbonFootprintRequest>("request")!!
            // copy keeps the transportation and energy answers and replaces only the three
            // consumption fields. An empty field becomes null through answer().
            viewModel.calculateCarbonFootprintRequest = request.copy(
                consumption = request.consumption.copy(
                    clothing = binding.edtClothingUnit.answer(), selfCare = binding.edtSelfCareUnit.answer(),
                    technology = binding.edtTechnologyUnit.answer()
                )
            )
            viewModel.calculateCarbonFootprint.load()
        }
        // The observer is tied to the view's lifecycle. When the user comes back from the result
        // screen, the new view observes again and receives the last state once more.
        viewModel.calculateCarbonFootprint.state.observe(viewLifecycleOwner, Observer<UIState<CalculateCarbonFootprintResponse>> {
            when (it) {
                is UIState.Loading -> showLoading.value = it.isLoading
                is UIState.Success -> if (it !== shownSuccess) {
                    shownSuccess = it
                    findNavController().navigate(
                        FootprintSurveyThirdFragmentDirections.actionFootprintSurveyThirdFragmentToFootprintSurveyResultFragment().actionId,
                        bundleOf("result" to it.data)
                    )
                }
                is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
                else -> {}
            }
        })
    }
}
