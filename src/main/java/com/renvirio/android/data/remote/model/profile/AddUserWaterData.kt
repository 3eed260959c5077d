/*
 * Carries a list of UserWaterInformation entries that defaults to a new empty list.
 */
package com.renvirio.android.data.remote.model.profile

import java.util.ArrayList

data class AddUserWaterData (
    val userWaterInformations: ArrayList<UserWaterInformation> = arrayListOf()
)
