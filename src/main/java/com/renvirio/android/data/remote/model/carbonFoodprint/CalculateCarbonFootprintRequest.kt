/*
 * Groups consumption, energy and transportation inputs, each defaulting to its no-argument
 * instance, and is Parcelable so it can travel in a Bundle.
 */
package com.renvirio.android.data.remote.model.carbonFoodprint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalculateCarbonFootprintRequest(
    val consumption: Consumption = Consumption(),
    val energy: Energy = Energy(),
    val transportation: Transportation = Transportation()
) : Parcelable
