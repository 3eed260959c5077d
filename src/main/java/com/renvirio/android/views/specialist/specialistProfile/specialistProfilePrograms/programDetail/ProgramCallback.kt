/*
 * Declares the hooks that program detail items call back into, such as phase taps, fit popup
 * display, mood picks and water-glass updates.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programDetail

interface ProgramCallback {

    fun showFitPopup()

    fun onContentPhaseClick(actionId: String, id: String)

    fun onSurveyPhaseClick(actionId: String)
    fun onMediaPhaseClick(actionId: String, id: String)
    fun onMoodClick(moodType: Int, moodValue: Int)
    fun onAppointmentPhaseClick(actionId: String, id: String)
    fun onWaterUpdateClick(glass: Int)
}
