/*
 * Shows the carbon footprint intro screen and sends the user into the footprint survey.
 * onViewCreated runs initialize, which wires the join button to navigate to the first survey
 * fragment. This must happen after the layout is inflated, because the button is found through the
 * fragment's view. Each onResume then resets the host activity's shared top bar and bottom
 * navigation for this screen.
 */
package com.renvirio.android.views.carbonFootprint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment

import de.hdodenhof.circleimageview.CircleImageView

import org.koin.androidx.viewmodel.ext.android.viewModel

class CarbonFootprintMeasurementFragment : BaseFragment() {
    /**
     * Resolved lazily through Koin on first access and scoped to this fragment.
     */
    private val viewModel by viewModel<CarbonFootprintMeasurementViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.carbon_footprint_measurement_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * Called only from onViewCreated, so the view used by setClickListener already exists.
     */
    private fun initialize() {
        setClickListener()
        setObservers()
        loadInitData()
    }
    /**
     * Navigates by destination id, so footprintSurveyFirstFragment must be reachable from the
     * current navigation graph.
     */
    private val btnJoinClickListener: View.OnClickListener = View.OnClickListener {
        findNavController().navigate(R.id.footprintSurveyFirstFragment)
    }
    private fun setClickListener() {
        // view!! throws if this runs before onCreateView returns or after onDestroyView.
        view!!.findViewById<Button>(R.id.btnJoin).setOnClickListener(btnJoinClickListener)
    }

    private fun loadInitData() {
    }

    private fun setObservers(){

    }
    /**
     * Runs each time the screen returns to the foreground, so it restores the shared bars after
     * other screens change them. The cast throws if the fragment is detached or hosted outside an
     * AppCompatActivity. The back arrow stays visible, while icn is made INVISIBLE and keeps its
     * space. The side texts and profile picture are set to GONE, so they free their space.
     */
    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text =
            getString(R.string.aboutFootprint)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(
            R.drawable.icn_arrow_left
        )
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility =
            View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE

    }
}
