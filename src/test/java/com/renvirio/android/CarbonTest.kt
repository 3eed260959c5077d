/*
 * Drives the footprint survey end to end as a signed-in user. It goes from the profile's third tab
 * through the measurement intro and three survey pages of inputs to the result page. It checks
 * what the screen reports, what the fake backend received and stored, and finally that the profile
 * tab shows the stored total.
 */
package com.renvirio.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarbonTest : AppTest() {

    @Test
    fun theFootprintSurveyFromMyMeasurementsIsCalculatedByTheBackendAndShownOnMyProfile() {
        val mehmet = user("mehmet.kaya@renvirio.example")
        val app = launchSignedIn()
        app.openProfileTab()
        app.click(R.id.tabThird)
        app.awaitTexts("Calculate")
        app.click(R.id.txtCalculate)
        app.awaitScreen(R.id.carbonFootprintMeasurementFragment)
        app.click(R.id.btnJoin)
        app.awaitScreen(R.id.footprintSurveyFirstFragment)
        app.type(R.id.edtGasKm, "10000")
        app.type(R.id.edtTrainKm, "5000")
        app.click(R.id.imgForward)
        app.awaitScreen(R.id.footprintSurveySecondFragment)
        app.type(R.id.edtElectric, "2000")
        app.type(R.id.edtNutritionMeat, "5")
        app.click(R.id.imgForward)
        app.awaitScreen(R.id.footprintSurveyThirdFragment)
        app.type(R.id.edtClothingUnit, "10")
        app.type(R.id.edtTechnologyUnit, "2")
        app.click(R.id.btnFootprintCalculate)

        // 10000 km by petrol car and 5000 by train, 2000 kWh, meat five times a week, 10 clothes, 2 devices
        app.awaitScreen(R.id.footprintSurveyResultFragment)
        // The total is the sum of the three parts: 2.10 + 0.84 + 1.05 = 3.99 t, the same figure
        // that must be stored as totalEmission below.
        app.awaitTexts("Your footprint: 3.99 t CO2 a year", "190 trees would make up for it",
            "Transportation: 2.10 t CO2", "Energy: 0.84 t CO2", "Consumption: 1.05 t CO2")
        // last picks the most recent calculate request if there were several, and reading a clone
        // of its body leaves the recorded one unread.
        val sent = backend.received.last { it.path == "/api/Users/CalculateCarbonFootprint" }.body.clone().readUtf8()
        // Passing sent as the message prints the whole JSON when a field is missing; the raw
        // substring match also requires no spaces around each colon.
        assertTrue(sent, sent.contains("\"carGas\":10000") && sent.contains("\"nutritionMeat\":5") && sent.contains("\"technology\":2"))
        // The fake backend keys footprints by user id; the 0.001 tolerance absorbs floating-point
        // rounding of the stored double.
        assertEquals(3.99, backend.state.carbonFootprints[mehmet.userId]!!["totalEmission"]!!, 0.001)

        app.click(R.id.btnDone)
        app.awaitScreen(R.id.profileFragment)
        app.click(R.id.tabThird)
        app.awaitTexts("3.99")
    }
}
