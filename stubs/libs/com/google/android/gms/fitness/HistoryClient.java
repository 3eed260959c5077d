// Stand-in for Google Fit (play-services-fitness isn't served; Google's fitness service can't be had
// here): it keeps the phone's fitness history in memory, for the process.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The phone's fitness history. {@link #insertData} adds a data set's points to it, whether the app
 * records them or a test puts them there as the phone's sensors would (for steps: a DataSource of
 * {@link DataType#TYPE_STEP_COUNT_DELTA} and points with {@code setField(Field.FIELD_STEPS, n)}).
 * {@link #readData} returns, per data type read, one data set of the points in the time range
 * [start, end) whose type is that type or has it as its aggregate. The requests the app builds
 * ask for no buckets, so the response's buckets are empty. Tasks come back completed.
 */
public class HistoryClient {
    private static final List<DataPoint> HISTORY = new ArrayList<>();

    HistoryClient() {}

    public Task<Void> insertData(DataSet dataSet) {
        synchronized (HISTORY) {
            HISTORY.addAll(dataSet.getDataPoints());
        }
        return Tasks.forResult(null);
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        List<DataSet> dataSets = new ArrayList<>();
        for (DataType type : request.getDataTypes()) {
            DataSet.Builder set = DataSet.builder(new DataSource.Builder().setDataType(type).build());
            synchronized (HISTORY) {
                for (DataPoint dp : HISTORY) {
                    long t = dp.getTimestamp(TimeUnit.MILLISECONDS);
                    DataType pointType = dp.getDataType();
                    if (t >= start && t < end && (pointType == type || pointType.getAggregateType() == type)) {
                        set.add(dp);
                    }
                }
            }
            dataSets.add(set.build());
        }
        return Tasks.forResult(new DataReadResponse(Collections.emptyList(), dataSets));
    }
}
