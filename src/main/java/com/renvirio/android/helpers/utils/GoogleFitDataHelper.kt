/*
 * Reads daily step and water totals, and step totals over challenge and program periods, from the
 * Google Fit history API, and appends them to server request models. Each suspend extension turns
 * its date input into a millisecond start and end, builds a read task through getReadStepRequest
 * or getReadWaterRequest, and waits for it with Tasks.await. The response then goes to
 * totalStepCount or getTotalWaterFromDataSets. Only positive totals are added to the request
 * model's list. Every read uses the account from getGoogleAccount, which is tied to the shared
 * lazy fitnessOptions.
 */
package com.renvirio.android.helpers.utils

import android.app.Activity
import android.content.Context

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.renvirio.android.data.remote.model.challenges.MyActiveStepChallengeResponse
import com.renvirio.android.data.remote.model.challenges.SetStepChallengeDataRequest
import com.renvirio.android.data.remote.model.profile.AddUserStepInformationRequest
import com.renvirio.android.data.remote.model.profile.AddUserWaterInformationRequest
import com.renvirio.android.data.remote.model.profile.GetUserStepWaterInformationsResponse
import com.renvirio.android.data.remote.model.programs.SetPhaseStepDataRequest
import com.renvirio.android.data.remote.model.programs.getSpecialistPrograms.GetMyActivePhaseStepsDateResponse
import com.renvirio.android.views.main.MainActivity

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.coroutineScope

/**
 * Built once on first use and shared by every account lookup, so the two read-only data types
 * declared here are the only ones the history reads below can count on.
 */
val fitnessOptions: FitnessOptions by lazy {
    FitnessOptions.builder()
        .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.AGGREGATE_HYDRATION, FitnessOptions.ACCESS_READ)
        .build()
}

/**
 * requestModel is filled in place and returned. A model that is neither step nor water type comes
 * back unchanged, though no read is made for it. Each startDate in dateRange is one day.
 */
suspend fun <T> Activity.stepWaterRequest(dateRange : ArrayList<Long>, requestModel : T) : T {
        coroutineScope {
            dateRange.forEach { startDate ->
                val endDate = ConvertDateTime().convertEndDate(startDate)
                if (requestModel is AddUserStepInformationRequest){
                    val stepRequest = getReadStepRequest(startDate = startDate, endDate = endDate, context = this@stepWaterRequest)
                    // Tasks.await blocks the current thread until the read finishes, so callers
                    // must run this off the main thread, where it throws. A failed read surfaces
                    // as an exception from here and ends the whole loop.
                    val stepResponse = Tasks.await(stepRequest)
                    val stepsPerDate = totalStepCount(stepResponse)
                    // Days with zero steps are left out, so three dates with 0, 5400 and 0 steps
                    // add a single entry valued 5400, dated from its startDate.
                    if(stepsPerDate > 0){
                        val mod = GetUserStepWaterInformationsResponse()
                        mod.date = ConvertDateTime().convertLongToStringDate(millis = startDate)
                        mod.value = stepsPerDate
                        requestModel.userStepInformations.add(mod)
                    }
                }else if (requestModel is AddUserWaterInformationRequest) {
                    val waterRequest = getReadWaterRequest(startDate = startDate, endDate = endDate, context = this@stepWaterRequest)
                    // Water is summed only from dataSets. Buckets in the response are ignored
                    // here.
                    val waterRequestResponse = Tasks.await(waterRequest).dataSets
                    val waterPerDate = getTotalWaterFromDataSets(waterRequestResponse)
                    if (waterPerDate > 0 ){
                        val mod = GetUserStepWaterInformationsResponse()
                        mod.date = ConvertDateTime().convertLongToStringDate(millis = startDate)
                        mod.value = waterPerDate
                        requestModel.userWaterInformations.add(mod)
                    }
                }
            }
        }
    return requestModel
}

/**
 * Each challenge's own start and end strings set the read range. A challenge missing either date
 * is skipped without a read.
 */
suspend fun <T> Activity.stepRequestForChallenge(response : ArrayList<MyActiveStepChallengeResponse>, requestModel : T) : T {
    coroutineScope {
        response.forEach { mod ->

            val start = mod.startDate?.let { ConvertDateTime().convertDateTimeZone(it).timeInMillis}
            val end = mod.endDate?.let { ConvertDateTime().convertDateTimeZone(it).timeInMillis }

            if (start != null && end != null){
                val stepRequest = getReadStepRequest(startDate = start, endDate = end, context = this@stepRequestForChallenge)
                val stepResponse = Tasks.await(stepRequest)
                val totalSteps = totalStepCount(stepResponse)
                if(totalSteps > 0 ){
                    // The type check runs after the read. A model of another type still causes one
                    // read per challenge but gains no entries.
                    if (requestModel is SetStepChallengeDataRequest){
                        val mod2 = MyActiveStepChallengeResponse()
                        mod2.challengeId = mod.challengeId
                        mod2.stepValue = totalSteps
                        mod2.startDate = mod.startDate
                        mod2.endDate = mod.endDate
                        requestModel.userStepChallenges.add(mod2)
                    }
                }
            }
        }
    }
    return requestModel
}

/**
 * Same flow as stepRequestForChallenge, keyed by participantProcessId and appending to
 * userProgramsStepProcesses. It is limited to a MainActivity receiver.
 */
suspend fun <T> MainActivity.stepRequestForPrograms(response: List<GetMyActivePhaseStepsDateResponse>, requestModel: T) : T {
    coroutineScope {
        response.forEach { mod ->
            val start = mod.startDate?.let { ConvertDateTime().convertDateTimeZone(it).timeInMillis}
            val end = mod.endDate?.let { ConvertDateTime().convertDateTimeZone(it).timeInMillis }

            if (start != null && end != null){
                val stepRequest = getReadStepRequest(startDate = start, endDate = end, context = this@stepRequestForPrograms)
                val stepResponse = Tasks.await(stepRequest)
                val totalSteps = totalStepCount(stepResponse)
                if(totalSteps > 0 ){
                    if (requestModel is SetPhaseStepDataRequest){
                        val mod2 = GetMyActivePhaseStepsDateResponse()
                        mod2.participantProcessId = mod.participantProcessId
                        mod2.stepValue = totalSteps
                        mod2.startDate = mod.startDate
                        mod2.endDate = mod.endDate
                        requestModel.userProgramsStepProcesses.add(mod2)
                    }
                }
            }
        }
    }
    return requestModel
}

/**
 * Returns the account for fitnessOptions whether or not the user has granted those permissions
 * yet, so reads can fail later if access was never granted.
 */
fun getGoogleAccount(context : Context) : GoogleSignInAccount{
    return GoogleSignIn.getAccountForExtension(context,fitnessOptions)
}
/**
 * No bucketing is requested, so the data points normally arrive in dataSets. enableServerQueries
 * lets the read include history stored on the server.
 */
fun getReadStepRequest(startDate : Long , endDate : Long, context: Context) : Task<DataReadResponse> {
    val readRequest = DataReadRequest.Builder()
        .read(DataType.AGGREGATE_STEP_COUNT_DELTA)
        .setTimeRange(startDate, endDate, TimeUnit.MILLISECONDS)
        .enableServerQueries()
        .build()
    return Fitness.getHistoryClient(context, getGoogleAccount(context)).readData(readRequest)
}

fun getReadWaterRequest(startDate : Long, endDate : Long, context: Context) :  Task<DataReadResponse> {
    val readWaterRequest = DataReadRequest.Builder()
        .read(DataType.AGGREGATE_HYDRATION)
        .setTimeRange(startDate,endDate,TimeUnit.MILLISECONDS)
        .enableServerQueries()
        .build()
    return Fitness.getHistoryClient(context,getGoogleAccount(context)).readData(readWaterRequest)
}

/**
 * Adds bucketed and unbucketed totals, so a response of either shape is counted. For example,
 * buckets worth 0 and dataSets worth 3200 give 3200.
 */
fun totalStepCount(dataReadResponse: DataReadResponse) : Int{
    val stepCountBuckets = getTotalStepsFromBuckets(dumpBuckets = dataReadResponse.buckets)
    val stepCountDataSets = getTotalStepsFromDataSets(dataReadResponse.dataSets)
    return stepCountBuckets + stepCountDataSets
}

/**
 * Sums every field of every data point in every bucket. Unlike the dataSets path, it does not skip
 * manually entered steps.
 */
fun getTotalStepsFromBuckets(dumpBuckets : List<Bucket>) : Int{
    var total = 0
    for (bucket in dumpBuckets) {
        val dataSets = bucket.dataSets
        for (i in 0 until dataSets.size ){
            val dataPoints = dataSets[i].dataPoints
            for (dp in dataPoints){
                val dataType = dp.dataType
                for (field in dataType.fields) {
                    val statVal = dp.getValue(field)
                    // Each value is parsed through its string form. Two points of 1200 and 800
                    // give 2000.
                    total += statVal.toString().toInt()
                }
            }
        }
    }
    return total
}

/**
 * Totals step data points that arrive outside buckets, counting each field value of each point.
 */
fun getTotalStepsFromDataSets(dataSets : List<DataSet>) : Int {
    var total = 0
    for (dataSet in dataSets) {
        val datapointList = dataSet.dataPoints
        for (dp in datapointList) {
            val dataSource = dp.originalDataSource
            // Manually entered steps are not counted
            if (dataSource.streamName != "user_input"){
                val dataType = dp.dataType
                for (field in dataType.fields){
                    val statVal = dp.getValue(field)
                    total += statVal.toString().toInt()
                }
            }
        }
    }
    return total
}

/**
 * Hydration values are summed as doubles, then scaled to whole millilitres.
 */
fun getTotalWaterFromDataSets(dataSets : List<DataSet>) : Int {
    var total = 0.0
    // Any exception during parsing ends the loops but keeps the total gathered so far, so a
    // partial sum is returned instead of an error.
    try {
        for (dataSet in dataSets) {
            val datapointList = dataSet.dataPoints
            for (dp in datapointList) {
                val dataType = dp.dataType
                for (field in dataType.fields){
                    val statVal = dp.getValue(field)
                    // For example, 0.25 and 0.5 litres total 0.75, which the return turns into
                    // 750. Fractions of a millilitre are dropped by toInt.
                    total += statVal.toString().toDouble()
                }
            }
        }
    }catch (e:Exception){

    }
    // Liters to milliliters
    return (total * 1000).toInt()
}
