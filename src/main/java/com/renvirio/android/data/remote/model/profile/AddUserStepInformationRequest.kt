/*
 * Wraps a mutable list of step records that starts out empty.
 */
package com.renvirio.android.data.remote.model.profile

import java.util.ArrayList

class AddUserStepInformationRequest {
    var userStepInformations: ArrayList<GetUserStepWaterInformationsResponse> = ArrayList()

}
