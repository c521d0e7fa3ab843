package com.pelmelix.mage.basic.module.db;

import com.raizlabs.android.dbflow.g.a.a.b_2;
import com.raizlabs.android.dbflow.i.b.j;
import com.raizlabs.android.dbflow.i.k;

/**
 * Maps result rows onto HistoryBestRecord by column name. The static properties and the strings
 * below must match the column names the query returns.
 */
public final class HistoryBestRecord_QueryTable extends k<HistoryBestRecord> {

    public static final b_2<Float> maxDistance = new b_2<>(HistoryBestRecord.class, "maxDistance");

    public static final b_2<Long> maxSportTime = new b_2<>(HistoryBestRecord.class, "maxSportTime");

    public static final b_2<Long> maxCalorie = new b_2<>(HistoryBestRecord.class, "maxCalorie");

    public static final b_2<Integer> maxHeartRate = new b_2<>(HistoryBestRecord.class, "maxHeartRate");

    public static final b_2<Integer> maxSpeed = new b_2<>(HistoryBestRecord.class, "maxSpeed");

    @Override
    public final Class<HistoryBestRecord> getModelClass() {
        return HistoryBestRecord.class;
    }

    public HistoryBestRecord_QueryTable(com.raizlabs.android.dbflow.config.b_2 database) {
        super(database);
    }

    @Override
    public final void loadFromCursor(j cursor, HistoryBestRecord model) {
        // Columns are looked up by name, so the order of these calls does not matter. Each read
        // has to give the setter's type: float for distance, long for sport time and calorie, int
        // for heart rate and speed.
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
