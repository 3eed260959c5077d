/*
 * Shows a confirmation screen after something is created and routes the user on to that item's
 * detail screen. In onViewCreated it reads a MoveChallengeSuccessPageModel from the "moveModel"
 * argument, attaches the button listener and sets the button label from the model's eventType. On
 * tap, it pops itself off the back stack and navigates to the detail destination that matches
 * eventType, passing the model's id in a bundle. onResume reconfigures the host activity's shared
 * toolbar and bottom navigation for this screen.
 */
package com.renvirio.android.views.challenges.createSuccess

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.challenges.moveModel.MoveChallengeSuccessPageModel
import com.renvirio.android.helpers.enums.EventTypeEnum

class ChallengeCreateSuccessFragment : Fragment() {

    /**
     * Assigned only when the arguments contain "moveModel". loadInitData and the click handler
     * both read it, so if the key is missing, the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moveChallengeSuccessPageModel: MoveChallengeSuccessPageModel


    /**
     * Created once per fragment instance and re-attached to the new button each time the view is
     * created.
     */
    private val btnGoChallengeClickListener = View.OnClickListener { onGoChallengeClick(it) }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.challenge_create_success_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The !! and the cast make this throw if the key holds null or a Parcelable of another
            // type.
            if (it.containsKey("moveModel")) {
                moveChallengeSuccessPageModel =
                    requireArguments().getParcelable<Parcelable>("moveModel")!! as MoveChallengeSuccessPageModel
            }
        }
        setClickListener()
        // Must run after the model is assigned above, because it reads eventType.
        loadInitData()

    }

    private fun setClickListener() {
        requireView().findViewById<Button>(R.id.btnGoChallenge).setOnClickListener(btnGoChallengeClickListener)
    }

    private fun loadInitData() {
        // Event and Club get their own labels. Every other eventType value, including unrecognised
        // ones, gets the generic challenge label.
        when (moveChallengeSuccessPageModel.eventType) {
            EventTypeEnum.Event.value -> {
                requireView().findViewById<Button>(R.id.btnGoChallenge).text = getString(R.string.goToEvent)
            }
            EventTypeEnum.Club.value -> {
                requireView().findViewById<Button>(R.id.btnGoChallenge).text = getString(R.string.goToClub)
            }
            else -> {
                requireView().findViewById<Button>(R.id.btnGoChallenge).text = getString(R.string.goToChallenge)
            }
        }
    }

    //region onClick
    private fun onGoChallengeClick(ViewNull: View?) {
        // The default bundle carries the id under "challengeId". The Event and Club branches
        // replace it with "eventId" and "groupId", and the Photo and Video branches add
        // "eventType" so the shared media detail screen knows which kind to show.
        var bundle = bundleOf("challengeId" to moveChallengeSuccessPageModel.id)
        // Popping before navigating keeps this success screen out of the back stack behind the
        // detail screen. An eventType that matches no branch below just pops with no further
        // navigation.
        findNavController().popBackStack()
        when (moveChallengeSuccessPageModel.eventType) {
            EventTypeEnum.StepChallenge.value -> {
                // A null isDuel is treated as not a duel.
                if (moveChallengeSuccessPageModel.isDuel == true) {
                    findNavController().navigate(
                        R.id.duelDetailFragment,
                        bundle
                    )
                } else {
                    findNavController().navigate(
                        R.id.stepChallengeDetailFragment,
                        bundle
                    )
                }
            }
            EventTypeEnum.WaterChallenge.value -> {
                findNavController().navigate(
                    R.id.waterDetailFragment,
                    bundle
                )
            }
            EventTypeEnum.PhotoChallenge.value -> {
                bundle.putInt("eventType", EventTypeEnum.PhotoChallenge.value)
                findNavController().navigate(
                    R.id.mediaChallengeDetailFragment,
                    bundle
                )
            }
            EventTypeEnum.VideoChallenge.value -> {
                bundle.putInt("eventType", EventTypeEnum.VideoChallenge.value)
                findNavController().navigate(
                    R.id.mediaChallengeDetailFragment,
                    bundle
                )
            }
            EventTypeEnum.Event.value -> {
                bundle = bundleOf("eventId" to moveChallengeSuccessPageModel.id)
                findNavController().navigate(
                    R.id.eventsDetailFragment,
                    bundle
                )
            }
            EventTypeEnum.Club.value -> {
                bundle = bundleOf("groupId" to moveChallengeSuccessPageModel.id)
                findNavController().navigate(
                    R.id.clubsDetailFragment,
                    bundle
                )
            }
            // Map challenges reuse the default bundle keyed by "challengeId".
            EventTypeEnum.MapChallenge.value -> {
                findNavController().navigate(
                    R.id.mapChallengeDetailFragment,
                    bundle
                )
            }
        }
    }
    //endregion

    override fun onResume() {
        // The views are looked up on the host activity each time, and the cast throws if the host
        // is not an AppCompatActivity. The icn view is set to INVISIBLE rather than GONE, so it
        // still takes up its space in the layout.
        super.onResume()
        (requireActivity() as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (requireActivity() as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility = View.GONE
        (requireActivity() as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.GONE
        (requireActivity() as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (requireActivity() as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (requireActivity() as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (requireActivity() as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.GONE
    }

}
