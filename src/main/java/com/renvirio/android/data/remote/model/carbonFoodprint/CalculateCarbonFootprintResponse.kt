/*
 * Holds an emission figure and a tree figure for each of consumption, energy and transportation,
 * plus totals. Every value defaults to null.
 */
package com.renvirio.android.data.remote.model.carbonFoodprint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a result can be passed in a Bundle.
 */
@Parcelize
data class CalculateCarbonFootprintResponse(
    val consumptionEmission: Double? = null,
    val consumptionTree: Double? = null,
    val energyEmission: Double? = null,
    val energyTree: Double? = null,
    val totalEmission: Double? = null,
    val totalTree: Double? = null,
    val transportationEmission: Double? = null,
    val transportationTree: Double? = null
) : Parcelable
