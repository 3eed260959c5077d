/*
 * Holds the repository passed in at construction for the carbon footprint measurement screen.
 */
package com.renvirio.android.views.carbonFootprint

import androidx.lifecycle.ViewModel

import com.renvirio.android.data.remote.repository.RenvirioRepository

class CarbonFootprintMeasurementViewModel(val renvirioRepo: RenvirioRepository) :  ViewModel() {

}
