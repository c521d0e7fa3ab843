/*
 * Reads query rows into HistoryStage. The ten Property constants name the result columns for
 * building queries, and newInstance makes the empty model. loadFromCursor reads each column by
 * name and passes it to the matching setter, so the date parts stay text until HistoryStage's
 * getters parse them.
 */
package com.pelmelix.mage.basic.module.db;

import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;

public final class HistoryStage_QueryTable extends QueryModelAdapter<HistoryStage> {

    /**
     * Year, month and day are declared as String columns even though HistoryStage exposes them as
     * int.
     */
    public static final Property<String> year = new Property<>(HistoryStage.class, "year");

    public static final Property<String> month = new Property<>(HistoryStage.class, "month");

    public static final Property<String> day = new Property<>(HistoryStage.class, "day");

    public static final Property<Float> distance = new Property<>(HistoryStage.class, "distance");

    public static final Property<Long> sportTime = new Property<>(HistoryStage.class, "sportTime");

    public static final Property<Long> totalTime = new Property<>(HistoryStage.class, "totalTime");

    public static final Property<Integer> calorie = new Property<>(HistoryStage.class, "calorie");

    public static final Property<Integer> maxHeartRate = new Property<>(HistoryStage.class, "maxHeartRate");

    public static final Property<Float> maxSpeed = new Property<>(HistoryStage.class, "maxSpeed");

    public static final Property<Integer> count = new Property<>(HistoryStage.class, "count");

    @Override
    public final Class<HistoryStage> getModelClass() {
        return HistoryStage.class;
    }

    public HistoryStage_QueryTable(com.raizlabs.android.dbflow.config.DatabaseDefinition database) {
        super(database);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, HistoryStage model) {
        // Lookup is by name, so a query meant to fill this model needs result columns with exactly
        // these ten names. A date part read as empty comes back as 0 from HistoryStage's getters.
        model.setYear(cursor.a("year"));
        model.setMonth(cursor.a("month"));
        model.setDay(cursor.a("day"));
        model.setDistance(cursor.d("distance"));
        model.setSportTime(cursor.e("sportTime"));
        model.setTotalTime(cursor.e("totalTime"));
        // Calorie, maxHeartRate and count go to int setters, while distance and maxSpeed go to
        // float setters and the two times to long setters, matching the Property types above.
        model.setCalorie(cursor.b("calorie"));
        model.setMaxHeartRate(cursor.b("maxHeartRate"));
        model.setMaxSpeed(cursor.d("maxSpeed"));
        model.setCount(cursor.b("count"));
    }

    @Override
    public final HistoryStage newInstance() {
        return new HistoryStage();
    }

}
