package com.renvirio.android.base

import android.content.Intent
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.renvirio.android.data.local.repository.UserDataRepository
import org.koin.core.context.GlobalContext

/** The Google Fit data the app reads and writes: steps and water. */
fun buildFitnessOptions(): FitnessOptions = FitnessOptions.builder()
    .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
    .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
    .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
    .addDataType(DataType.TYPE_HYDRATION, FitnessOptions.ACCESS_READ)
    .addDataType(DataType.TYPE_HYDRATION, FitnessOptions.ACCESS_WRITE)
    .addDataType(DataType.AGGREGATE_HYDRATION, FitnessOptions.ACCESS_READ)
    .build()

/**
 * Opens the screen of a link into the app (`…/<action>/<id>/<companyId>`); a link made for
 * another company than the signed-in user's is ignored.
 */
suspend fun processActionCoroutine(intent: Intent, activity: BaseActivity, urlAction: String, id: String) {
    val url = intent.data?.path?.trim('/') ?: return
    val companyId = activity.findUrlCompanyId(url)
    val userCompanyId = GlobalContext.get().get<UserDataRepository>().getAllUserDataInformation().firstOrNull()?.companyId
    if (companyId.isNotEmpty() && companyId != userCompanyId) return
    val action = activity.findUrlAction(url).ifEmpty { urlAction }
    activity.redirectByModel(action, activity.findUrlId(url).ifEmpty { id })
}
