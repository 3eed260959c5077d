/*
 * Builds Google Fit options that request read and write access to step count and hydration, each
 * in both its raw delta and its aggregate data type.
 */
package com.renvirio.android.base

import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType

/**
 * As a singleton function object, it can be passed wherever a supplier of FitnessOptions is
 * expected.
 */
internal object NewBaseFragmentFitnessOptionsClosure2 : () -> FitnessOptions {
    /**
     * Returns a new FitnessOptions holding eight type and access pairs on each call.
     */
    override fun invoke(): FitnessOptions {
        return FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_HYDRATION, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_HYDRATION, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.AGGREGATE_HYDRATION, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_HYDRATION, FitnessOptions.ACCESS_WRITE)
            .build()
    }
}
