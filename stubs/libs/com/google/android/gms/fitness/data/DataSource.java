// Stand-in for Google Fit (play-services-fitness isn't served; Google's fitness service can't be had
// here): it keeps the phone's fitness history in memory, for the process.
package com.google.android.gms.fitness.data;

import android.content.Context;

/** Where data points come from: their data type, a stream name (the app's is "hydrationSource"). */
public final class DataSource {
    public static final int TYPE_RAW = 0;

    private final DataType dataType;
    private final String streamName;
    private final int type;
    private final String appPackageName;

    private DataSource(Builder b) {
        this.dataType = b.dataType;
        this.streamName = b.streamName;
        this.type = b.type;
        this.appPackageName = b.appPackageName;
    }

    public DataType getDataType() {
        return dataType;
    }

    public String getStreamName() {
        return streamName;
    }

    public static final class Builder {
        private DataType dataType;
        private String streamName = "";
        private int type = TYPE_RAW;
        private String appPackageName;

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setAppPackageName(Context context) {
            this.appPackageName = context.getPackageName();
            return this;
        }

        public DataSource build() {
            if (dataType == null) throw new IllegalStateException("Must set data type");
            return new DataSource(this);
        }
    }
}
