// Stand-in for Google Fit (play-services-fitness isn't served; Google's fitness service can't be had
// here): it keeps the phone's fitness history in memory, for the process.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One reading at a time: its source, timestamp and field values. {@link #getValue} gives the value
 * as set (an Integer or a Float, whose toString the app parses), or null for a field not set.
 */
public final class DataPoint {
    private final DataSource dataSource;
    private final long timestampMillis;
    private final Map<Field, Object> values;

    private DataPoint(Builder b) {
        this.dataSource = b.dataSource;
        this.timestampMillis = b.timestampMillis;
        this.values = new HashMap<>(b.values);
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public DataSource getOriginalDataSource() {
        return dataSource;
    }

    public long getTimestamp(TimeUnit unit) {
        return unit.convert(timestampMillis, TimeUnit.MILLISECONDS);
    }

    public Object getValue(Field field) {
        return values.get(field);
    }

    public static final class Builder {
        private final DataSource dataSource;
        private long timestampMillis;
        private final Map<Field, Object> values = new HashMap<>();

        private Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public Builder setTimestamp(long timestamp, TimeUnit unit) {
            this.timestampMillis = unit.toMillis(timestamp);
            return this;
        }

        public Builder setField(Field field, float value) {
            values.put(field, value);
            return this;
        }

        public Builder setField(Field field, int value) {
            values.put(field, value);
            return this;
        }

        public DataPoint build() {
            return new DataPoint(this);
        }
    }
}
