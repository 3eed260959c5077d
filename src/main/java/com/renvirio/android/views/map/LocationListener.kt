/*
 * A callback contract through which location tracking sends its receiver route progress, the last
 * known location, the map instance, elapsed time text and errors.
 */
package com.renvirio.android.views.map

import android.location.Location

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.PolylineOptions

interface LocationListener {
    /**
     * All three values are nullable, so an implementation must handle any of them being absent on
     * a given update.
     */
    fun listenLocation(
        distance: Double?,
        cameraPosition: CameraUpdate?,
        polylineOptions: PolylineOptions?
    )        //when location changes
    fun lastLocations(lastLocation: Location?)       //send last known location
    fun googleMap(googleMap: GoogleMap?)
    fun chronometer(time: String?)
    fun error(error: Error?)
}
