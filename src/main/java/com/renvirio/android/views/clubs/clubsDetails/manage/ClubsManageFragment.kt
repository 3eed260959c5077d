/*
 * Lets a club manager choose to create a challenge, event or webinar for the club whose groupId
 * came in the fragment arguments. Tapping a row opens that creation flow with the same groupId and
 * logs a Countly custom event holding the row's title and the club id. Arguments are read in
 * onViewCreated before the click listeners are attached, so every tap sees the final groupId.
 * onResume reconfigures the host activity's shared navigation bar for this screen.
 */
package com.renvirio.android.views.clubs.clubsDetails.manage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent

import de.hdodenhof.circleimageview.CircleImageView

class ClubsManageFragment : BaseFragment() {

    /**
     * Stays null unless the arguments hold a "groupId" key; the click listeners pass it on and
     * force-unwrap it.
     */
    private var groupId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.clubs_manage_fragment, container, false)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null && requireArguments().containsKey("groupId")) {
            // Calling toString on the result means that, once the key is present, groupId is never
            // null.
            groupId = requireArguments().getString("groupId").toString()
        }
        initialize()
    }

    private fun initialize() {
        setClickListener()
    }

    private fun setClickListener() {
        // The listener properties below are set during construction, before onViewCreated runs, so
        // they are ready to attach here.
        requireView().findViewById<RelativeLayout>(R.id.rltCreateChallenge)
            .setOnClickListener(rltCreateChallengeClickListener)
        requireView().findViewById<RelativeLayout>(R.id.rltCreateEvent)
            .setOnClickListener(rltCreateEventClickListener)
        requireView().findViewById<RelativeLayout>(R.id.rltCreateWebinar)
            .setOnClickListener(rltCreateWebinarClickListener)
    }

    /**
     * Navigation happens before the event is logged, so the challenge screen opens even if the
     * logging step fails. The logging step fails when groupId is null, because of the !! check.
     */
    private val rltCreateChallengeClickListener = View.OnClickListener {
        val bundle = bundleOf("groupId" to groupId)
        findNavController().navigate(R.id.challengeSuggestionsFragment, bundle)
        val values = mapOf(
            CountlyKeyValueEnum.club_challenge_name.name to requireView().findViewById<TextView>(R.id.txtChallengeCreateTitle).text,
            CountlyKeyValueEnum.club_id.name to groupId!!
        )
        CountlyKeyValueEnum.club_create_challenge.name.countlyCustomEvent(values)

    }

    /**
     * Follows the challenge listener's order, with the event destination, title view and event
     * key.
     */
    private val rltCreateEventClickListener = View.OnClickListener {
        val bundle = bundleOf("groupId" to groupId)
        findNavController().navigate(R.id.eventSuggestionsFragment, bundle)
        val values = mapOf(
            CountlyKeyValueEnum.club_event_name.name to requireView().findViewById<TextView>(R.id.txtEventCreateTitle).text,
            CountlyKeyValueEnum.club_id.name to groupId!!
        )
        CountlyKeyValueEnum.club_create_event.name.countlyCustomEvent(values)
    }
    /**
     * Follows the challenge listener's order, with the webinar destination, title view and event
     * key.
     */
    private val rltCreateWebinarClickListener = View.OnClickListener {
        val bundle = bundleOf("groupId" to groupId)
        findNavController().navigate(R.id.webinarSuggestionFragment, bundle)
        val values = mapOf(
            CountlyKeyValueEnum.club_webinar_name.name to requireView().findViewById<TextView>(R.id.txtWebinarCreateTitle).text,
            CountlyKeyValueEnum.club_id.name to groupId!!
        )
        CountlyKeyValueEnum.club_create_webinar.name.countlyCustomEvent(values)
    }

    /**
     * The nav bar views belong to the activity and other screens change them too, so they are set
     * up again each time this fragment resumes. The back arrow is shown, and the icon, both side
     * texts and the profile picture are hidden. The cast throws if the host is not an
     * AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text =
            getString(R.string.manageClubsTitle)

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility =
            View.GONE
    }
}
