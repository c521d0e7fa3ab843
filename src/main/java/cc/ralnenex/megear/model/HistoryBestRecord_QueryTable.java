/*
 * Describes HistoryBestRecord for query loading: five static column properties, one per model
 * field, a factory for empty instances, and loadFromCursor, which copies one row into a model.
 * There is no table name, key or insert binding, so this adapter only loads results and never
 * writes them.
 */
package cc.ralnenex.megear.model;

import com.raizlabs.android.dbflow.g.a.a.b_2;
import com.raizlabs.android.dbflow.h.b.j;
import com.raizlabs.android.dbflow.h.k;

/**
 * This is generated code.
 */
public final class HistoryBestRecord_QueryTable extends k<HistoryBestRecord> {



    /**
     * Each property pairs HistoryBestRecord with a column name spelled exactly like the model
     * field.
     */
    public static final b_2<Float> maxDistance = new b_2<Float>(HistoryBestRecord.class, "maxDistance");

    public static final b_2<Long> maxSportTime = new b_2<Long>(HistoryBestRecord.class, "maxSportTime");

    public static final b_2<Long> maxCalorie = new b_2<Long>(HistoryBestRecord.class, "maxCalorie");

    public static final b_2<Integer> maxHeartRate = new b_2<Integer>(HistoryBestRecord.class, "maxHeartRate");

    public static final b_2<Integer> maxSpeed = new b_2<Integer>(HistoryBestRecord.class, "maxSpeed");

    public HistoryBestRecord_QueryTable(com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<HistoryBestRecord> getModelClass() {
        return HistoryBestRecord.class;
    }

    @Override
    public final void loadFromCursor(j cursor, HistoryBestRecord model) {
        // Reads each column by the same name used by the properties above. Renaming a model field,
        // a column alias or one of these strings without the others breaks the match for that
        // value.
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
