// Stand-in for Google Fit (play-services-fitness isn't served; Google's fitness service can't be had
// here): it keeps the phone's fitness history in memory, for the process.
package com.google.android.gms.fitness.data;

import java.util.List;

/**
 * Data aggregated over a time span. Only a bucketed read makes buckets; the app's requests ask for
 * none, so HistoryClient.readData returns no bucket and this holds just what the app reads.
 */
public final class Bucket {
    private final List<DataSet> dataSets;

    private Bucket(List<DataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
