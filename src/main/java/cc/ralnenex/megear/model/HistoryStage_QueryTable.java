/*
 * Describes HistoryStage for query loading: ten static column properties named like the model
 * fields, a factory for empty instances, and loadFromCursor, which copies one result row into a
 * model. Like HistoryBestRecord_QueryTable, it has no table name or write bindings, so it serves
 * only to read rows that a query produces, one HistoryStage per row.
 */
package cc.ralnenex.megear.model;

import com.raizlabs.android.dbflow.g.a.a.b_2;
import com.raizlabs.android.dbflow.h.b.j;
import com.raizlabs.android.dbflow.h.k;

/**
 * This is generated code.
 */
public final class HistoryStage_QueryTable extends k<HistoryStage> {



    /**
     * year, month and day are typed String here, matching the String setters that loadFromCursor
     * uses, not the int getters the model exposes.
     */
    public static final b_2<String> year = new b_2<String>(HistoryStage.class, "year");

    public static final b_2<String> month = new b_2<String>(HistoryStage.class, "month");

    public static final b_2<String> day = new b_2<String>(HistoryStage.class, "day");

    public static final b_2<Float> distance = new b_2<Float>(HistoryStage.class, "distance");

    public static final b_2<Long> sportTime = new b_2<Long>(HistoryStage.class, "sportTime");

    public static final b_2<Long> totalTime = new b_2<Long>(HistoryStage.class, "totalTime");

    public static final b_2<Integer> calorie = new b_2<Integer>(HistoryStage.class, "calorie");

    public static final b_2<Integer> maxHeartRate = new b_2<Integer>(HistoryStage.class, "maxHeartRate");

    public static final b_2<Float> maxSpeed = new b_2<Float>(HistoryStage.class, "maxSpeed");

    public static final b_2<Integer> count = new b_2<Integer>(HistoryStage.class, "count");

    public HistoryStage_QueryTable(com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<HistoryStage> getModelClass() {
        return HistoryStage.class;
    }

    @Override
    public final void loadFromCursor(j cursor, HistoryStage model) {
        // The three date parts go to the String overloads, as overload resolution on cursor.a's
        // return type shows, so no parsing happens while loading. A malformed value only fails
        // later, when getYear, getMonth or getDay parses it.
        model.setYear(cursor.a("year"));
        model.setMonth(cursor.a("month"));
        model.setDay(cursor.a("day"));
        model.setDistance(cursor.d("distance"));
        model.setSportTime(cursor.e("sportTime"));
        model.setTotalTime(cursor.e("totalTime"));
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
