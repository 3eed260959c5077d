/*
 * Lets the user pick a daily water target of 8 to 25 glasses and join a water challenge with it.
 * The plus and minus buttons change waterGlassCount and refresh the count and a body weight range
 * label. The next button copies the count and the event id into the view model and starts its
 * addUserToWaterChallenge action. The observer watches that action's state and, on a success
 * carrying data, reports true to the caller's listener and closes the dialog. Setup runs from
 * onActivityCreated because it needs the inflated view and viewLifecycleOwner.
 */
package com.renvirio.android.views.challenges.challengesDetail.water.joinWaterChallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.renvirio.android.R
import com.renvirio.android.base.BaseDialogFragment
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * listener and eventId are plain constructor parameters, reachable afterwards only through the
 * listener lambdas below that capture them.
 */
class WaterChallengeSetTargetFragment(listener: ClickListener<Boolean>? = null, eventId: String = "") : BaseDialogFragment() {
    /**
     * Current target in glasses, starting at 8; the two buttons keep it within 8 to 25.
     */
    var waterGlassCount: Int = 8
    private val viewModel: WaterChallengeSetTargetViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.water_challenge_set_target_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // recreated by the system: the caller's listener and challenge went with the old one
        if (savedInstanceState != null) return dismiss()
        initialize()
    }

    private fun initialize() {
        setObservers()
        setClickListener()
    }

    private fun setObservers() {
        // Tying the observer to viewLifecycleOwner stops updates once the dialog's view is
        // destroyed.
        viewModel.addUserToWaterChallenge.state.observe(viewLifecycleOwner,addUserToWaterChallengeObserver)
    }

    fun setClickListener() {
        requireView().findViewById<ImageView>(R.id.removeGlassAWater)
            .setOnClickListener(removeGlassAWaterSetOnClickListener)
        requireView().findViewById<ImageView>(R.id.addGlassAWater)
            .setOnClickListener(addGlassAWaterSetOnClickListener)
        requireView().findViewById<Button>(R.id.nextButton).setOnClickListener(nextButtonSetClickListener)
        requireView().findViewById<ImageView>(R.id.icnBack).setOnClickListener(icnBackSetClickListener)
    }


    // Updates the glass count and shows the body weight range it is suggested for
    private val removeGlassAWaterSetOnClickListener = View.OnClickListener {

        // At the floor of 8 a tap does nothing, so the count and label stay as they are.
        if (waterGlassCount > 8) {
            waterGlassCount -= 1
            requireView().findViewById<TextView>(R.id.glassCount).text = waterGlassCount.toString()

            // The ranges overlap at 10, 14, 17 and 20, so the first matching branch wins: 8 to 10
            // show 45-60 kg, 11 to 14 show 60-85 kg, 15 to 17 show 85-110 kg, 18 to 20 show
            // 110-125 kg and 21 to 25 show 125-150 kg.
            if (8 <= waterGlassCount && waterGlassCount < 11) {
                requireView().findViewById<TextView>(R.id.txtKg).text = "45-60 kg"
            }
            else if (10 <= waterGlassCount && waterGlassCount < 15) {
                requireView().findViewById<TextView>(R.id.txtKg).text = "60-85 kg"
            }
            else if (14 <= waterGlassCount && waterGlassCount < 18) {
                requireView().findViewById<TextView>(R.id.txtKg).text = "85-110 kg"
            }
            else if (17 <= waterGlassCount && waterGlassCount < 21) {
                requireView().findViewById<TextView>(R.id.txtKg).text = "110-125 kg"
            }
            else if (20 <= waterGlassCount && waterGlassCount < 26) {
                requireView().findViewById<TextView>(R.id.txtKg).text = "125-150 kg"
            }

        }
    }

    private val addGlassAWaterSetOnClickListener = View.OnClickListener {
        // Caps the target at 25, then picks the label with the same chain as the minus button, so
        // 9 shows 45-60 kg and 25 shows 125-150 kg.
        if (waterGlassCount < 25) {
            waterGlassCount += 1
            requireView().findViewById<TextView>(R.id.glassCount).text = waterGlassCount.toString()
            if (8 <= waterGlassCount && waterGlassCount < 11) {
                requireView().findViewById<TextView>(R.id.txtKg).text = "45-60 kg"
            }
            else if (10 <= waterGlassCount && waterGlassCount < 15) {
                requireView().findViewById<TextView>(R.id.txtKg).text = "60-85 kg"
            }
            else if (14 <= waterGlassCount && waterGlassCount < 18) {
                requireView().findViewById<TextView>(R.id.txtKg).text = "85-110 kg"
            }
            else if (17 <= waterGlassCount && waterGlassCount < 21) {
                requireView().findViewById<TextView>(R.id.txtKg).text = "110-125 kg"
            }
            else if (20 <= waterGlassCount && waterGlassCount < 26) {
                requireView().findViewById<TextView>(R.id.txtKg).text = "125-150 kg"
            }
        }
    }

    /**
     * Both fields are set before load() because the view model's request lambda reads them when it
     * runs.
     */
    private val nextButtonSetClickListener = View.OnClickListener {
        viewModel.target = waterGlassCount
        viewModel.eventId = eventId
        viewModel.addUserToWaterChallenge.load()
        CountlyKeyValueEnum.challenge_water_participation_click_second.name.countlyCustomEvent()
    }

    private val icnBackSetClickListener = View.OnClickListener {
        dismiss()
    }

    /**
     * Only a Success with non-null data tells the caller and closes the dialog; Loading changes
     * nothing and a Failure is only printed, so the dialog stays open.
     */
    private val addUserToWaterChallengeObserver = Observer<UIState<AddChallengesResponse>>{
        when (it) {
            is UIState.Loading ->{
            }
            is UIState.Success -> {
                it.data?.let {
                    listener?.onItemClicked(true)
                    dismiss()
                }
            }
            is UIState.Failure -> {
                val errorMsg = it.exception
                System.out.print(errorMsg)
            }
        }
    }

}
