/*
 * Maps query-result rows onto HistoryBestRecord. The five static Property constants name the
 * result columns for building queries, newInstance supplies an empty model, and loadFromCursor
 * copies each named column into it. No table name, creation SQL or write binding is defined here,
 * so the adapter only reads rows.
 */
package com.pelmelix.mage.basic.module.db;

import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;

public final class HistoryBestRecord_QueryTable extends QueryModelAdapter<HistoryBestRecord> {

    public static final Property<Float> maxDistance = new Property<>(HistoryBestRecord.class, "maxDistance");

    public static final Property<Long> maxSportTime = new Property<>(HistoryBestRecord.class, "maxSportTime");

    public static final Property<Long> maxCalorie = new Property<>(HistoryBestRecord.class, "maxCalorie");

    public static final Property<Integer> maxHeartRate = new Property<>(HistoryBestRecord.class, "maxHeartRate");

    public static final Property<Integer> maxSpeed = new Property<>(HistoryBestRecord.class, "maxSpeed");

    @Override
    public final Class<HistoryBestRecord> getModelClass() {
        return HistoryBestRecord.class;
    }

    public HistoryBestRecord_QueryTable(com.raizlabs.android.dbflow.config.DatabaseDefinition database) {
        super(database);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, HistoryBestRecord model) {
        // Columns are looked up by name, so a query meant to fill this model needs result columns
        // with exactly these five names. Each value goes to a setter whose parameter type (float,
        // long, long, int, int) matches the Property type declared above.
        model.setMaxDistance(cursor.d("maxDistance"));
        model.setMaxSportTime(cursor.e("maxSportTime"));
        model.setMaxCalorie(cursor.e("maxCalorie"));
        model.setMaxHeartRate(cursor.b("maxHeartRate"));
        model.setMaxSpeed(cursor.b("maxSpeed"));
    }

    @Override
    public final HistoryBestRecord newInstance() {
        return new HistoryBestRecord();
    }

}
