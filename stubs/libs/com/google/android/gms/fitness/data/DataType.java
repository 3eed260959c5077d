// Stand-in for Google Fit (play-services-fitness isn't served; Google's fitness service can't be had
// here): it keeps the phone's fitness history in memory, for the process.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

/**
 * A kind of fitness data and its fields. A raw type (what sensors and the app record) names the
 * aggregate type that sums it: reading the aggregate type returns the raw type's points as well.
 */
public final class DataType {
    public static final DataType AGGREGATE_STEP_COUNT_DELTA =
            new DataType("step_count.delta.aggregate", "activity", Field.FIELD_STEPS, null);
    public static final DataType TYPE_STEP_COUNT_DELTA =
            new DataType("step_count.delta", "activity", Field.FIELD_STEPS, AGGREGATE_STEP_COUNT_DELTA);
    public static final DataType AGGREGATE_HYDRATION =
            new DataType("hydration.aggregate", "nutrition", Field.FIELD_VOLUME, null);
    public static final DataType TYPE_HYDRATION =
            new DataType("hydration", "nutrition", Field.FIELD_VOLUME, AGGREGATE_HYDRATION);

    private final String name;
    private final String scopeArea;
    private final List<Field> fields;
    private final DataType aggregateType;

    private DataType(String name, String scopeArea, Field field, DataType aggregateType) {
        this.name = name;
        this.scopeArea = scopeArea;
        this.fields = Collections.singletonList(field);
        this.aggregateType = aggregateType;
    }

    public List<Field> getFields() {
        return fields;
    }

    /** The aggregate type that sums this one, or null for an aggregate type. */
    public DataType getAggregateType() {
        return aggregateType;
    }

    /** The part of the fitness OAuth scopes this type falls under ("activity", "nutrition"). */
    public String getScopeArea() {
        return scopeArea;
    }

    @Override
    public String toString() {
        // Gives the bare name, whereas Google Fit's data type names begin with "com.google.".
        return name;
    }
}
