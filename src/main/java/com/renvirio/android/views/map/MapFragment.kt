/*
 * Runs a route-recording screen on a Google Map, handing map and location work to an injected
 * MapManager and receiving its results through the LocationListener overrides: distance, camera
 * moves, polyline, timer text and errors. The start/finish button's tag holds the screen state,
 * where null or 0 means idle and 1 means a route is running. Pressing start sends the view model's
 * startRoute request, and its success stores the routeId and switches the UI through startTimer.
 * Finishing opens a save dialog that encodes the polyline and sends endRoute, while cancelling
 * confirms and sends deleteRoute. The MapView gets each fragment lifecycle call forwarded,
 * starting with onCreate in onViewCreated.
 */
package com.renvirio.android.views.map

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.maps.android.PolyUtil
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.challenges.map.DeleteRouteResponse
import com.renvirio.android.data.remote.model.challenges.map.EndRouteResponse
import com.renvirio.android.data.remote.model.challenges.map.StartRouteResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.FragmentMapBinding

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.math.roundToInt

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapFragment : NewBaseFragment<FragmentMapBinding>(FragmentMapBinding::inflate), LocationListener {
    private val viewModel: MapViewModel by viewModel()
    val args: MapChallengeDetailFragmentArgs by navArgs()
    var challengeId: String? = null
    var photoUrl: Uri? = null
    /**
     * Latest distance from listenLocation. It is divided by 1000 only for the kmFormat label and
     * sent undivided, rounded, in saveRoute; for example 1234.6 is shown through kmFormat as
     * 1.2346 and sent as 1235.
     */
    var distanceKm = 0.0
    private val mapManager by inject<MapManager>()
    /**
     * Filled only when googleMap() is called, so camera and polyline calls made before that are
     * skipped by the safe calls.
     */
    private var map: GoogleMap? = null
    private var mapView: MapView? = null
    /**
     * Set from a successful start response; the delete and photo flows read mapManager.routeId
     * rather than this copy.
     */
    var routeId: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView = binding.map
        // MapView needs onCreate with the saved state before the later lifecycle calls this
        // fragment forwards to it.
        mapView?.onCreate(savedInstanceState)
        // Sent as eventId in both the start and end route requests.
        challengeId = args.challengeId
        initialize()
    }

    /**
     * Listeners and observers are set up before loadInitData, because loadInitData may immediately
     * put the UI into the running state.
     */
    fun initialize() {
        setClickListener()
        setObservers()
        loadInitData()
    }

    fun setClickListener() {
        binding.btnStartEnd.setOnClickListener(btnStartEndClickListener)
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.tvCancelRoute.setOnClickListener(tvCancelRouteOnClickListener)
        binding.ivCam.setOnClickListener(ivCamRouteOnClickListener)
    }

    fun setObservers() {
        // Bound to viewLifecycleOwner, so these observers detach when the view is destroyed and
        // attach again with a new view.
        viewModel.startRoute.state.observe(viewLifecycleOwner, startRouteObserver)
        viewModel.endRoute.state.observe(viewLifecycleOwner, endRouteObserver)
        viewModel.deleteRoute.state.observe(viewLifecycleOwner, deleteRouteObserver)
    }

    /**
     * Registers the fragment, its permission launcher and this listener with the manager before
     * getMapAsync hands the manager the map callback.
     */
    fun loadInitData() {
        mapManager.setFragment(this)
        mapManager.setPermissionLauncher()
        mapManager.setListenLocation(this)
        // When the manager already reports a started route, the running UI is rebuilt with
        // startTimer(true), which only adds a marker instead of starting the route again.
        if(mapManager.isRouteStarted){
            startTimer(mapManager.isRouteStarted)
        }
        mapView?.getMapAsync(mapManager)
    }

    /**
     * Switches the UI to the running look. Tag 1 makes the next button press open saveRoute. The
     * button stays dimmed and unclickable until listenLocation reports a polyline with more than
     * one point.
     */
    private fun startTimer(isRouteStarted: Boolean) {
        binding.llRouteInfo.visibility = View.VISIBLE
        binding.ivCam.visibility = View.VISIBLE
        binding.tvCancelRoute.visibility = View.VISIBLE
        binding.btnStartEnd.setBackgroundResource(R.drawable.bt_map_bg_red)
        binding.btnStartEnd.text = getString(R.string.finish_uppercase)
        binding.btnStartEnd.icon = ContextCompat.getDrawable(binding.btnStartEnd.context,R.drawable.icn_tick_map)
        binding.btnStartEnd.tag = 1
        binding.btnStartEnd.alpha = 0.5f
        binding.btnStartEnd.isClickable = false
        if(!isRouteStarted){
            startRoute()
        }
        else{
            mapManager.addMarker(true)
        }
    }

    /**
     * Resets the labels and button to idle with tag 0, then stops the manager's route. It runs
     * after a delete succeeds, after an end succeeds and on a mock-location error.
     */
    private fun stopTimer() {
        binding.tvTimer.text = "00:00:00"
        binding.tvDistance.text = "0.0 km"
        binding.btnStartEnd.tag = 0
        binding.btnStartEnd.setBackgroundResource(R.drawable.bt_map_bg)
        binding.btnStartEnd.text = getString(R.string.startUpperCase)
        binding.btnStartEnd.icon = ContextCompat.getDrawable(binding.btnStartEnd.context,R.drawable.icn_shoe)
        binding.btnStartEnd.alpha = 1f
        binding.btnStartEnd.isClickable = true
        binding.ivCam.visibility = View.GONE
        binding.tvCancelRoute.visibility = View.GONE
        stopRoute()
    }

    private fun startRoute() {
        mapManager.startRoute()
    }

    private fun stopRoute() {
        mapManager.stopRoute()
    }

    /**
     * A tag that was never set (null) or is 0 starts a route on the server. Any other tag, which
     * this code sets only to 1, opens the save dialog.
     */
    private val btnStartEndClickListener = View.OnClickListener {
        if(binding.btnStartEnd.tag == null|| binding.btnStartEnd.tag == 0){
            viewModel.startRouteRequest.eventId = challengeId
            viewModel.startRoute.load()
        }
        else{
            saveRoute()
        }
    }

    private val tvCancelRouteOnClickListener = View.OnClickListener {
        deletePopup()
    }

    private val ivCamRouteOnClickListener = View.OnClickListener {
        dialogGalleryPhoto()
    }
    /**
     * Loading is ignored. Success with non-null data resets to idle. Failure shows the exception's
     * title and description.
     */
    private val deleteRouteObserver = Observer<UIState<DeleteRouteResponse>> {
        when (it) {
            is UIState.Loading -> {
            }
            is UIState.Success -> {
                it.data?.let {
                    stopTimer()
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title,it.exception.description)
            }
        }
    }
    private val endRouteObserver = Observer<UIState<EndRouteResponse>> {
        when (it) {
            is UIState.Loading -> {
                // Only the end request drives the shared loading indicator.
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                // After a saved route the UI is reset and the screen is left through the back
                // action.
                it.data?.let {
                    stopTimer()
                    requireActivity().onBackPressed()
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title,it.exception.description)
            }
        }
    }
    private val startRouteObserver = Observer<UIState<StartRouteResponse>> {
        when (it) {
            is UIState.Loading -> {
            }
            is UIState.Success -> {
                it.data?.let {
                    // The id is stored in the fragment and the manager before startTimer(false)
                    // calls mapManager.startRoute.
                    routeId = it.routeId
                    mapManager.routeId = (it.routeId)
                    startTimer(false)
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title,it.exception.description)

            }
        }
    }

    /**
     * Builds a full-width dialog with a transparent background for choosing visibility and saving.
     * It is shown only while the activity is not finishing.
     */
    private fun saveRoute(){
        val popupWindow = Dialog(requireContext())
        val view = layoutInflater.inflate(R.layout.save_route_popup, null)
        popupWindow.setContentView(view)
        popupWindow.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        popupWindow.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        val hideAnimation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.nav_default_pop_enter_anim
        )
        view.startAnimation(hideAnimation)
        if (!requireActivity().isFinishing) {
            popupWindow.show()
        }
        val ivClose =  view.findViewById<ImageView>(R.id.ivClose)
        val rgPublic =  view.findViewById<RadioGroup>(R.id.rgAll)
        val btnSave = view.findViewById<Button>(R.id.btSaveRoute)

        // Reset to true each time the dialog opens, so an earlier only-me choice does not carry
        // over unless the user picks it again.
        viewModel.endRouteRequest.isPublic = true

        rgPublic.setOnCheckedChangeListener { radioGroup, i ->
            when(i){
                R.id.rbEveryone ->{
                    viewModel.endRouteRequest.isPublic = true
                }
                R.id.rbOnlyMe ->{
                    viewModel.endRouteRequest.isPublic = false
                }
            }
        }

        ivClose.setOnClickListener {
            popupWindow.dismiss()
        }
        btnSave.setOnClickListener {
            viewModel.endRouteRequest.apply {
                eventId = challengeId
                // The recorded points are encoded into a single polyline string with
                // PolyUtil.encode. With no points, routeKey is null.
                routeKey = mapManager.getPolylineOption().let {
                    if (it.points.isNotEmpty())
                        PolyUtil.encode(it.points)
                    else
                        null
                }
                distance = distanceKm.roundToInt()
            }
            viewModel.endRoute.load()
            // The dialog closes at once. Resetting the UI waits for endRouteObserver's success.
            popupWindow.dismiss()
        }
    }

    /**
     * Bottom-anchored picker. Each option calls its handler and then dismisses the dialog.
     */
    private fun dialogGalleryPhoto(){
        val dialog = Dialog(requireActivity())
        val dialogView: View = requireActivity().layoutInflater.inflate(R.layout.media_challenge_camera_gallery_dialog, null)
        dialog.setContentView(dialogView)
        dialog.show()

        val lytGallery : LinearLayout = dialogView.findViewById(R.id.lytGallery)
        val lytCamera : LinearLayout = dialogView.findViewById(R.id.lytCamera)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        lytGallery.setOnClickListener {
            getImage()
            dialog.dismiss()
        }
        lytCamera.setOnClickListener {
            dispatchTakePictureIntent()
            dialog.dismiss()
        }

    }
    /**
     * Each non-null argument is handled on its own. Every polyline received is added to the map as
     * a new polyline. The finish button turns usable only with at least two points: one point
     * leaves it at alpha 0.5 and unclickable, and a null polyline disables it too.
     */
    override fun listenLocation(distance: Double?, cameraPosition: CameraUpdate?, polylineOptions: PolylineOptions?) {
        distance?.let {
            distanceKm = it
            binding.tvDistance.text = getString(R.string.kmFormat,distanceKm/1000)
        }
        cameraPosition?.let{
            map?.moveCamera(it)
        }
        polylineOptions?.let {
            map?.addPolyline(it)
            with(binding.btnStartEnd){
                if(it.points.size > 1){
                    alpha = 1f
                    isClickable =true
                }else{
                    alpha = 0.5f
                    isClickable = false
                }
            }
        } ?: let{
            with(binding.btnStartEnd){
                alpha = 0.5f
                isClickable = false
            }
        }
    }

    override fun googleMap(googleMap: GoogleMap?) {
        map = googleMap
    }

    override fun lastLocations(lastLocation: Location?) {
        lastLocation?.let {
            // Centers on the last known position at zoom level 16 with an animated move.
            map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 16f))
        }
    }

    override fun chronometer(time: String?) {
        binding.tvTimer.text = time
    }

    /**
     * A speed error only shows a message. A mock-location error also resets the UI and stops the
     * manager's route, with no delete request. Every other error type is ignored.
     */
    override fun error(error: com.renvirio.android.views.map.Error?) {
        error?.let {
            when(it.type){
                ErrorType.SpeedError -> {
                    showDialogSuccess("Çok hızlı gidiyorsunuz!")
                }
                ErrorType.MockDataError -> {
                    stopTimer()
                    showDialogSuccess("Fake GPS Algılandı!")
                }
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results go on. The picked data Uri is preferred, with photoUrl as the
        // fallback; the extras, both codes and the manager's routeId travel with it to the
        // share-photo destination.
        if (resultCode == Activity.RESULT_OK) {
            val singleUri: Uri? = data?.data
            val extras: Bundle? = data?.extras
            if (singleUri != null || photoUrl!= null || extras != null) {
                val bundle = Bundle().apply {
                    putString("uri",  if (singleUri == null) photoUrl.toString() else "$singleUri")
                    putBundle("extras",extras)
                    putInt("resultCode",resultCode)
                    putInt("requestCode",requestCode)
                    putString("routeId", mapManager.routeId)
                }
                findNavController().navigate(R.id.mapChallengeSharePhotoFragment,bundle)
            }
        }
    }
    /**
     * Confirms cancellation. Delete copies the manager's routeId into the view model and sends
     * deleteRoute, and the UI resets only when that succeeds. Keep and close only dismiss the
     * dialog.
     */
    private fun deletePopup() {
        val popupWindow = Dialog(requireContext())
        val view = layoutInflater.inflate(R.layout.cancel_route_popup, null)
        popupWindow.setContentView(view)
        popupWindow.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        popupWindow.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        val hideAnimation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.nav_default_pop_enter_anim
        )
        view.startAnimation(hideAnimation)
        if (!requireActivity().isFinishing) {
            popupWindow.show()
        }
        val ivClose =  view.findViewById<ImageView>(R.id.ivClose)
        val btnDelete = view.findViewById<Button>(R.id.btDelete)
        val btnKeep = view.findViewById<Button>(R.id.btKeepIt)

        btnDelete.setOnClickListener {
            viewModel.routeId = mapManager.routeId
            viewModel.deleteRoute.load()
            popupWindow.dismiss()
        }
        btnKeep.setOnClickListener {
            popupWindow.dismiss()
        }
        ivClose.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // Hides the activity's top bar and header icons while this screen is visible and keeps the
        // bottom navigation shown.
        with(activity as AppCompatActivity) {
            findViewById<AppBarLayout>(R.id.navBar).visibility = View.GONE
            findViewById<ImageView>(R.id.icnBack).visibility = View.GONE
            findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
            findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
            findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
            findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
            findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        }
    }
    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }
    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }
    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }
    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * Stops location updates when the view is torn down, because listenLocation and chronometer
     * write into binding views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mapManager.pauseListenLocation()
    }
    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.colorPrimary)
        mapView?.onDestroy()
    }
}
