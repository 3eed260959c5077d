/*
 * Shows one route's details. Once the view exists, it loads the route and its images through the
 * view model and fills the text fields from the route response. It draws the decoded route line
 * with start and end markers on an embedded map, and lets the user delete images or open the
 * route's comment screen. The map and the route data arrive on their own, so whichever comes
 * second draws the line: setupUI draws only if the map is already set, and onMapReady draws only
 * if routeKey is already stored. The fragment forwards its lifecycle calls to the MapView and
 * restyles the host activity's toolbar and navigation views while shown.
 */
package com.renvirio.android.views.map.routeDetail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.maps.android.PolyUtil
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.challenges.map.GetRouteImagesResponse
import com.renvirio.android.data.remote.model.challenges.map.GetRouteResponse
import com.renvirio.android.data.remote.model.survey.GlobalResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.RouteDetailFragmentBinding
import com.renvirio.android.helpers.enums.MapImageType
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.views.map.MapChallengeMediaAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class RouteDetailFragment :
    NewBaseFragment<RouteDetailFragmentBinding>(RouteDetailFragmentBinding::inflate),
    OnMapReadyCallback {

    // <---------------------------------- declarations ---------------------------------------------->

    private val viewModel: RouteDetailViewModel by viewModel()
    /**
     * Navigation arguments; onViewCreated copies routeId from here before anything is loaded.
     */
    val args by navArgs<RouteDetailFragmentArgs>()

    /**
     * Copied into the view model in loadInitData, before either load starts.
     */
    var routeId: String? = null
    /**
     * The encoded route line from the route response. It stays null until that response arrives,
     * which tells onMapReady whether there is anything to draw yet.
     */
    var routeKey: String? = null
    /**
     * Sent to the comment screen on tap. It stays null until a route response carries one, so a
     * tap before that passes a null value in the bundle.
     */
    var conversationId: String? = null
    private var mapView: MapView? = null
    /**
     * Adapter position of the most recently requested image deletion. The delete observer reads it
     * to remove that row once the server reports success.
     */
    var deleteImagePos: Int? = null

    /**
     * Assigned only in onMapReady, so setupUI checks isInitialized before drawing on it.
     */
    private lateinit var map: GoogleMap

    /**
     * Created on first access in loadAdapterRecycler; each row's delete action calls
     * deleteRouteImage with its position and image id.
     */
    private val mediaAdapter by lazy {
        MapChallengeMediaAdapter(::deleteRouteImage, MapImageType.Medium)
    }

    // <---------------------------------- setup ---------------------------------------------->

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        routeId = args.routeId

        mapView = binding.routeDetailMap
        // The MapView must receive onCreate with the saved state before getMapAsync; onMapReady
        // then fires asynchronously, possibly before or after the route data.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)

        // Observers are registered with viewLifecycleOwner, so they stop receiving states once
        // this view is destroyed.
        initialize()
    }

    fun initialize() {
        setObservers()
        setClickListener()
        loadAdapterRecycler()
        loadInitData()
    }

    fun setObservers() {
        viewModel.getRoute.state.observe(viewLifecycleOwner, getRouteObserver)
        viewModel.getRouteImages.state.observe(viewLifecycleOwner, getRouteImagesObserver)
        viewModel.deleteMyRouteImage.state.observe(viewLifecycleOwner, deleteMyRouteImageObserver)
    }

    fun setClickListener() {
        binding.llComment.setOnClickListener(llCommentSetClickListener)
    }

    private fun loadAdapterRecycler() {
        binding.rvMedia.adapter = mediaAdapter
    }

    /**
     * Sets the view model's routeId first so both loads run with the id taken from the arguments.
     */
    fun loadInitData() {
        viewModel.apply {
            this.routeId = this@RouteDetailFragment.routeId
            getRoute.load()
            getRouteImages.load()
        }
    }

    /**
     * Each field is set only when its value is non-null, so missing values leave the layout
     * defaults in place.
     */
    private fun setupUI(response: GetRouteResponse) {
        binding.apply {
            response.apply {

                userPhotoUrl?.let {
                    Glide.with(profilePicture.context)
                            .load(it)
                            .into(profilePicture)
                }

                userName?.let {
                    tvFullName.text = it
                }

                startTime?.let {
                    tvDate.text = ConvertDateTime().convertDateToMapFormat(it)
                }

                distance?.let {
                    // Divided by 1000 before formatting; for example, 12345 gives 12.345 if
                    // distance is a floating type, or 12 if it is an integer type.
                    tvRouteDistance.text = getString(R.string.two_digit_format, it / 1000)
                }

                routeKey?.let {

                    // The map may not be ready yet; in that case onMapReady draws the line later
                    // from the stored routeKey.
                    if (this@RouteDetailFragment::map.isInitialized) {
                        setPolyline(it)
                    }

                    // Stored even when drawn now, so a later onMapReady can also draw it.
                    this@RouteDetailFragment.routeKey = it
                }

                messageCount?.let {
                    binding.tvCommentCount.text = it.toString()
                }

                // Hours and minutes are shown only when both timestamps are present and non-empty.
                if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
                    binding.tvRouteHours.text = ConvertDateTime().findBetweenHours(startTime, endTime).toString()
                    binding.tvRouteMinutes.text = ConvertDateTime().findBetweenMinutes(startTime, endTime).toString()
                }

                conversationId?.let {
                    this@RouteDetailFragment.conversationId = it
                }
            }
        }

    }

    override fun onMapReady(googleMap: GoogleMap) {

        map = googleMap

        // if routeKey != null
        routeKey?.let {
            // Covers the case where the route response arrived before the map did.
            setPolyline(it)
        }
    }

    // This function is for decoding the value that comes from the server and converting it to polyline points.
    // Point to map coordinate for example(latitude, longitude) -> (52.450, 34.290)
    private fun setPolyline(polyline: String) {

        // Decodes the encoded polyline string into a list of LatLng points. An empty result
        // returns early, because building LatLngBounds from no points throws.
        val points = PolyUtil.decode(polyline)
        if (points.isEmpty()) return

        val polylineOptions = PolylineOptions()
                .color(ContextCompat.getColor(requireContext(), R.color.orange))
                .width(11f)

        // Add the decoded points to polylineOptions to draw by Google Map service
        map.addPolyline(polylineOptions.addAll(points))

        // Create boundaries through the data taken from the server
        val builder = LatLngBounds.Builder()
        // Every point widens the bounds so the camera frames the whole route. Markers go only on
        // index 0 and the last index; a one-point route gets a single marker, since both indices
        // match.
        for ((i, point) in points.withIndex()) {

            builder.include(point)

            // Set marker on the first and end of the route
            if (i == 0 || i == points.lastIndex) {
                map.addMarker(
                    MarkerOptions().position(LatLng(point.latitude, point.longitude))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icn_marker))
                )
            }
        }

        val bounds = builder.build()
        // Moves the camera to fit the route, with 150 pixels of padding on each side.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150))
    }

    // <---------------------------------- observers ---------------------------------------------->

    private val getRouteObserver = Observer<UIState<GetRouteResponse>> {
        // Loading toggles the shared spinner, Success with null data is ignored, and Failure
        // prints the error and shows it in a dialog.
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> {
                it.data?.apply {
                    setupUI(this)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val getRouteImagesObserver = Observer<UIState<List<GetRouteImagesResponse>>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> {
                it.data?.apply {
                    // An empty image list hides the whole media section instead of showing an
                    // empty list.
                    if (this.isEmpty()) {
                        with(binding) {
                            llMedia.visibility = View.GONE
                        }
                    } else
                        mediaAdapter.setData(this)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val deleteMyRouteImageObserver = Observer<UIState<GlobalResponse>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.apply {
                // The row is removed only when the response reports success, using the position
                // stored when the delete was requested.
                if (success)
                    deleteImagePos?.let { it1 -> mediaAdapter.deleteItem(it1) }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val llCommentSetClickListener = View.OnClickListener {
        // The comment screen reads the conversation id under the "conversationId" key.
        val bundle = bundleOf("conversationId" to conversationId)
        findNavController().navigate(R.id.mediaChallengeCommentFragment, bundle)
    }

    private fun deleteRouteImage(position: Int, routeImageId: String) {
        // The view model's image id must be set before load, since the delete request is started
        // right after.
        viewModel.routeImageId = routeImageId
        viewModel.deleteMyRouteImage.load()

        // Kept so the delete observer knows which adapter row to remove.
        deleteImagePos = position
    }

    // <---------------------------------- ui ---------------------------------------------->

    override fun onResume() {
        super.onResume()
        // MapView needs each lifecycle call forwarded from the fragment; onPause, onDestroy and
        // onLowMemory are forwarded the same way.
        mapView?.onResume()

        // show navBar
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE

        // set tool bar whiteSmoke background
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.whiteSmoke)

        // set title
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE

        // show bottomNav
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE

        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text  = getString(R.string.my_routes)
    }

    /**
     * Restores the toolbar's colorPrimary background as well and releases the MapView.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.colorPrimary)
        mapView?.onDestroy()
    }

    /**
     * Undoes the whiteSmoke toolbar background set in onResume, so the next screen gets
     * colorPrimary.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // set tool bar colorPrimary background
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.colorPrimary)
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

}
