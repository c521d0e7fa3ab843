package com.pelmelix.mage.basic.module.db;

import com.raizlabs.android.dbflow.g.a.a.b_2;
import com.raizlabs.android.dbflow.i.b.j;
import com.raizlabs.android.dbflow.i.k;

/**
 * Maps result rows onto HistoryStage by column name. The static properties and the strings below
 * must match the column names the query returns.
 */
public final class HistoryStage_QueryTable extends k<HistoryStage> {

    public static final b_2<String> year = new b_2<>(HistoryStage.class, "year");

    public static final b_2<String> month = new b_2<>(HistoryStage.class, "month");

    public static final b_2<String> day = new b_2<>(HistoryStage.class, "day");

    public static final b_2<Float> distance = new b_2<>(HistoryStage.class, "distance");

    public static final b_2<Long> sportTime = new b_2<>(HistoryStage.class, "sportTime");

    public static final b_2<Long> totalTime = new b_2<>(HistoryStage.class, "totalTime");

    public static final b_2<Integer> calorie = new b_2<>(HistoryStage.class, "calorie");

    public static final b_2<Integer> maxHeartRate = new b_2<>(HistoryStage.class, "maxHeartRate");

    public static final b_2<Float> maxSpeed = new b_2<>(HistoryStage.class, "maxSpeed");

    public static final b_2<Integer> count = new b_2<>(HistoryStage.class, "count");

    @Override
    public final Class<HistoryStage> getModelClass() {
        return HistoryStage.class;
    }

    public HistoryStage_QueryTable(com.raizlabs.android.dbflow.config.b_2 database) {
        super(database);
    }

    @Override
    public final void loadFromCursor(j cursor, HistoryStage model) {
        // year, month and day are String columns. HistoryStage keeps the text as read and parses
        // it only in its getters, so a NULL or empty value later reads as 0.
        model.setYear(cursor.a("year"));
        model.setMonth(cursor.a("month"));
        model.setDay(cursor.a("day"));
        model.setDistance(cursor.d("distance"));
        model.setSportTime(cursor.e("sportTime"));
        model.setTotalTime(cursor.e("totalTime"));
        model.setCalorie(cursor.b("calorie"));
        model.setMaxHeartRate(cursor.b("maxHeartRate"));
        // maxSpeed is a float here and an int in HistoryBestRecord. Each cursor read has to give
        // its own model's setter type.
        model.setMaxSpeed(cursor.d("maxSpeed"));
        model.setCount(cursor.b("count"));
    }

    @Override
    public final HistoryStage newInstance() {
        return new HistoryStage();
    }

}
