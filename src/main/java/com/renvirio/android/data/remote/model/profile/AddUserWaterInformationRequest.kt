/*
 * Holds a reassignable list of GetUserStepWaterInformationsResponse entries, empty by default.
 */
package com.renvirio.android.data.remote.model.profile

import java.util.ArrayList

data class AddUserWaterInformationRequest(
    var userWaterInformations: ArrayList<GetUserStepWaterInformationsResponse> = arrayListOf()
)
