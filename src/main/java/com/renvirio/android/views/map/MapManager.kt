/*
 * Records a walked route on a Google map from fused location updates, and tracks its distance and
 * elapsed time. setFragment has to come first, then setPermissionLauncher, because the location
 * client and the launcher both read the fragment. onMapReady stores the map and checks permission,
 * which either starts a permission request or turns on the map UI and fetches the last location.
 * startRoute registers a location callback and starts a one-second timer; each fix extends one
 * shared polyline and adds to the distance. All results go out through the LocationListener, and
 * stopRoute resets the state.
 */
package com.renvirio.android.views.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMyLocationButtonClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil
import com.renvirio.android.R
import com.renvirio.android.helpers.utils.getPx
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt

class MapManager: OnMapReadyCallback, OnMyLocationButtonClickListener {
    
    /**
     * Supplies the context and activity; while it is null, permission checks, timer text and
     * location calls do nothing.
     */
    private var fragment: Fragment? = null
    
    /**
     * Launcher for the location permission request, registered by [setPermissionLauncher].
     */
    var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    
    /**
     * Assigned only in onMapReady; until then UI settings and markers are skipped.
     */
    private var googleMap: GoogleMap? = null
    
    /**
     * Zoom level for every camera update built in the location callback.
     */
    private var zoom: Float = 16.0F
    
    /**
     * Set by startRoute and cleared by stopRoute; nothing in this class reads it.
     */
    var isRouteStarted: Boolean = false
    
    /**
     * Cleared by stopRoute; otherwise it is only set from outside.
     */
    var routeId: String? = null
    
    /**
     * Evaluated once, on first access; if fragment is null at that moment the client stays null
     * for good, and every location request silently does nothing.
     */
    private val fusedLocationClient: FusedLocationProviderClient? by lazy {
        fragment?.let {
            LocationServices.getFusedLocationProviderClient(it.requireContext())
        }
    }
    
    /**
     * Assigned by setLocationCallback inside startRoute, so stopRoute reading it before any
     * startRoute throws UninitializedPropertyAccessException.
     */
    private lateinit var locationCallback: LocationCallback
    
    private var cameraPosition: CameraUpdate? = null
    
    /**
     * One instance serves every route: its points hold all fixes and give the previous point for
     * distance, and stopRoute clears them. The same object is handed to listeners, so they see it
     * change.
     */
    private val polylineOptions: PolylineOptions by lazy {
        return@lazy PolylineOptions()
            .color(Color.BLACK)
            .pattern(null)
            .jointType(JointType.DEFAULT)
    }
    
    /**
     * Receives all outputs; once pauseListenLocation nulls it, fixes still accumulate but nothing
     * is reported.
     */
    private var locationListener: LocationListener? = null
    
    /**
     * Seconds elapsed, incremented once per tick on the timer thread.
     */
    var time = 0.0
    
    var timer: Timer? = null
    
    var timerTask: TimerTask? = null
    
    /**
     * Summed from SphericalUtil.computeDistanceBetween, which returns meters.
     */
    private var distanceKm: Double = 0.0
    
    /**
     * High-accuracy fixes roughly every 500 ms, never faster than 300 ms, and only after moving at
     * least 5 m.
     */
    private val locationRequest: LocationRequest by lazy {
        return@lazy LocationRequest.create()
            .apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 500
                fastestInterval = 300
                smallestDisplacement = 5.0F
            }
    }
    
    /**
     * Needs setFragment and setPermissionLauncher beforehand, or the permission check does
     * nothing.
     */
    override fun onMapReady(p0: GoogleMap) {
        googleMap = p0
        checkPermission()
    }
    
    @SuppressLint("MissingPermission")
    private fun setUISettings() {
        // Reached only after a permission check or grant, which the MissingPermission suppression
        // relies on; the listener then gets the configured map.
        googleMap?.let {
            it.setPadding(0, getPx(40), 0, 0)
            val uiSettings = it.uiSettings
            uiSettings.isZoomControlsEnabled = true
            uiSettings.isMyLocationButtonEnabled = true
            it.setOnMyLocationButtonClickListener(this)
            it.isMyLocationEnabled = true
            locationListener?.googleMap(it)
        }
    }
    
    fun clearUISettings() {
        // Undoes the controls and the location dot but keeps the padding and the button listener.
        googleMap?.let {
            val uiSettings = it.uiSettings
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            it.isMyLocationEnabled = false
            locationListener?.googleMap(it)
        }
    }
    
    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }
    
    fun setPermissionLauncher() {
        // Under the Activity Result API this registration must happen before the fragment is
        // started; with no fragment the launcher stays null and requests are skipped.
        requestPermissionLauncher =
            fragment?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
                    || permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
                ) {
                    setUISettings()
                    getLastLocation()
                }
            }
    }
    
    @SuppressLint("MissingPermission")
    private fun setLocationCallback() {
        // Each startRoute builds a new callback object.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A batch may carry several fixes, and they are added in order.
                for (location in locationResult.locations) {
                    location?.let { loc ->
                        with(polylineOptions) {
                            // The first fix has no predecessor, so it adds nothing: fixes 5 m
                            // apart give totals of 0, then 5.
                            if (points.size > 0) {
                                distanceKm += SphericalUtil.computeDistanceBetween(
                                    points[points.lastIndex],
                                    LatLng(loc.latitude, loc.longitude)
                                )
                            }
                            points.add(LatLng(loc.latitude, loc.longitude))
                            
                            // The camera follows the newest fix at the stored zoom.
                            cameraPosition = CameraUpdateFactory.newLatLngZoom(
                                LatLng(loc.latitude, loc.longitude),
                                zoom
                            )
                            
                            locationListener?.listenLocation(
                                distanceKm,
                                cameraPosition,
                                polylineOptions
                            )
                        }
                    }
                    
                }
            }
        }
    }
    
    @SuppressLint("MissingPermission")
    fun startRoute() {
        // The callback must exist before registration; with Looper.myLooper() updates arrive on
        // the calling thread's looper, so call this from a thread that has one, such as the main
        // thread.
        setLocationCallback()
        fusedLocationClient?.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.myLooper()
        )
        // With no argument the marker goes at the last known location, which marks the start.
        addMarker()
        isRouteStarted = true
        
        // time was reset by stopTimer, so the clock restarts at zero.
        startTimer()
        
    }
    
    fun stopRoute() {
        // With the points cleared, the next route starts with no previous point for distance.
        polylineOptions.points.clear()
        isRouteStarted = false
        // Marks the device's current last location, not a polyline point.
        addMarker()
        routeId = null
        
        // Also zeroes time and distance.
        stopTimer()
        
        // Relies on startRoute having set locationCallback.
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        
        // Sends the final last location to the listener.
        getLastLocation()
    }
    
    fun getPolylineOption(): PolylineOptions {
        return polylineOptions
    }
    
    private fun cameraPosition(): CameraUpdate? {
        return cameraPosition
    }
    
    private fun distance(): Double {
        return distanceKm
    }

    private fun setZoom(zoom: Float) {
        this.zoom = zoom
    }
    
    /**
     * null or false put a marker at the last known location; true puts it at the first recorded
     * polyline point.
     */
    fun addMarker(addStartMarker: Boolean? = null) {
        if (addStartMarker != null) getLastLocation(true, addStartMarker)
        else getLastLocation(true)
    }
    
    @SuppressLint("MissingPermission")
    private fun getLastLocation(isMarker: Boolean = false, addStartMarker: Boolean = false) {
        // Runs asynchronously, and location can be null when no fix is known.
        fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
            if (isMarker) {
                if (addStartMarker) {
                    // The start marker needs recorded points, so it must be requested before
                    // stopRoute clears them; with no points nothing is added.
                    if (polylineOptions.points.size > 0)
                        googleMap?.addMarker(
                            MarkerOptions()
                                .position(
                                    LatLng(
                                        polylineOptions.points[0].latitude,
                                        polylineOptions.points[0].longitude
                                    )
                                )
                                .icon(
                                    BitmapDescriptorFactory.fromResource(
                                        R.drawable.icn_marker
                                    )
                                )
                        )
                } else if (location != null) {
                    googleMap?.addMarker(
                        MarkerOptions()
                            .position(LatLng(location.latitude, location.longitude))
                            .icon(
                                BitmapDescriptorFactory.fromResource(
                                    R.drawable.icn_marker
                                )
                            )
                    )
                }
                
                // The listener is notified even when no marker was added.
                locationListener?.googleMap(googleMap)
            } else {
                // Passes the location on even when it is null.
                locationListener?.lastLocations(location)
            }
        }
    }
    
    fun setListenLocation(location: LocationListener) {
        locationListener = location
    }
    
    fun pauseListenLocation() {
        locationListener = null
    }
    
    private fun checkPermission() {
        if (fragment != null) {
            // A request starts only when both permissions are denied; the grant result then
            // reaches the launcher callback, which repeats the two steps below.
            if (ContextCompat.checkSelfPermission(
                    fragment?.requireContext()!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    fragment?.requireContext()!!,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher?.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
                return
            }
            setUISettings()
            getLastLocation()
        }
    }
    
    fun permissionGranted(): Boolean {
        if (fragment != null) {
            // Returns true if either permission is held; otherwise it starts a request as a side
            // effect and returns false, and any later grant arrives only through the launcher
            // callback.
            if (ContextCompat.checkSelfPermission(
                    fragment?.requireContext()!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    fragment?.requireContext()!!,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
            requestPermissionLauncher?.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
        return false
    }
    
    override fun onMyLocationButtonClick(): Boolean {
        // Returning false lets the map run its default behaviour of centering on the user.
        return false
    }
    
    private fun startTimer() {
        // scheduleAtFixedRate runs at once, then every 1000 ms on the timer's background thread;
        // the text update is posted to the UI thread.
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                fragment?.activity?.runOnUiThread { getTimerText() }
                time++
            }
        }
        timer?.scheduleAtFixedRate(timerTask, 0, 1000)
    }
    
    private fun stopTimer() {
        timerTask?.cancel()
        timerTask = null
        timer = null
        // Zeroing here lets the next route start from 00:00:00 and zero distance.
        time = 0.0
        distanceKm = 0.0
    }
    
    private fun getTimerText() {
        // For example, 3725 s gives 1 h, 2 min, 5 s, so "01:02:05"; % 86400 wraps after a day, so
        // 90000 shows "01:00:00".
        val rounded = time.roundToInt()
        val seconds = ((rounded % 86400) % 3600) % 60
        val minutes = ((rounded % 86400) % 3600) / 60
        val hours = (rounded % 86400) / 3600
        locationListener?.chronometer(formatTime(seconds, minutes, hours))
    }
    
    private fun formatTime(seconds: Int, minutes: Int, hours: Int): String {
        // Pads each part to two digits using the default locale.
        return java.lang.String.format("%02d", hours) + ":" + java.lang.String.format(
            "%02d",
            minutes
        ) + ":" + java.lang.String.format("%02d", seconds)
    }
}
