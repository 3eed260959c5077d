/*
 * Supplies a new ProfileSurveyAdapter each time it is invoked; no instance is kept or shared.
 */
package com.renvirio.android.views.profile.profileTabs.measurements

internal object ProfileMeasurementsFragmentSurveyAdapterClosure2 : () -> ProfileSurveyAdapter {
    override fun invoke(): ProfileSurveyAdapter {
        return ProfileSurveyAdapter()
    }
}
