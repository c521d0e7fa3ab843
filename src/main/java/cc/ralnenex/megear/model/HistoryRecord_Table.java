/*
 * Maps HistoryRecord samples to the history_record table. Each column has a static property listed
 * in ALL_COLUMN_PROPERTIES, and a Date converter held by the adapter instance handles time. The
 * bind methods fill statement parameters or ContentValues in the same fixed column order as the
 * SQL strings below, and loadFromCursor reverses this for one row. A sample's link to its History
 * is kept as history_id only: binding writes the History's id, and loading attaches a History
 * holding just that id. Parameter positions, the SQL column lists and the creation query must
 * change together.
 */
package cc.ralnenex.megear.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.b.f;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.g.a.a.a_2;
import com.raizlabs.android.dbflow.g.a.a.b_2;
import com.raizlabs.android.dbflow.g.a.a.c_2;
import com.raizlabs.android.dbflow.g.a.o;
import com.raizlabs.android.dbflow.g.a.q;
import com.raizlabs.android.dbflow.g.a.r;
import com.raizlabs.android.dbflow.h.b.g;
import com.raizlabs.android.dbflow.h.b.i;
import com.raizlabs.android.dbflow.h.b.j;
import com.raizlabs.android.dbflow.h.h;

import java.util.Date;

/**
 * This is generated code.
 */
public final class HistoryRecord_Table extends h<HistoryRecord> {


    public static final b_2<Long> id = new b_2<Long>(HistoryRecord.class, "id");

    public static final b_2<Long> history_id = new b_2<Long>(HistoryRecord.class, "history_id");

    public static final b_2<Float> speed = new b_2<Float>(HistoryRecord.class, "speed");

    public static final b_2<Integer> power = new b_2<Integer>(HistoryRecord.class, "power");

    public static final b_2<Integer> cadence = new b_2<Integer>(HistoryRecord.class, "cadence");

    public static final b_2<Integer> heartRate = new b_2<Integer>(HistoryRecord.class, "heartRate");

    public static final b_2<Float> distance = new b_2<Float>(HistoryRecord.class, "distance");

    public static final b_2<Float> altitude = new b_2<Float>(HistoryRecord.class, "altitude");

    public static final b_2<Double> longitude = new b_2<Double>(HistoryRecord.class, "longitude");

    public static final b_2<Double> latitude = new b_2<Double>(HistoryRecord.class, "latitude");

    public static final b_2<Float> temperature = new b_2<Float>(HistoryRecord.class, "temperature");

    public static final b_2<Integer> gear = new b_2<Integer>(HistoryRecord.class, "gear");

    /**
     * time is the only column with a converter. The callback casts the adapter that FlowManager.f
     * returns for the model class to HistoryRecord_Table and hands back its dateTypeConverter, so
     * the static property reaches a converter that exists only on the adapter instance.
     */
    public static final c_2<Long, Date> time = new c_2<Long, Date>(HistoryRecord.class, "time", true,
        new c_2.a_2() {
            @Override
            public com.raizlabs.android.dbflow.b.h getTypeConverter(Class<?> modelClass) {
                HistoryRecord_Table adapter = (HistoryRecord_Table)
                    FlowManager.f(modelClass);
                return adapter.dateTypeConverter;
            }
        });

    /**
     * Order matches the column order in getCreationQuery: id first, time last, thirteen entries.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, history_id, speed, power, cadence, heartRate, distance, altitude, longitude, latitude, temperature, gear, time};

    /**
     * Set once in the constructor from the holder's converter for Date.class. Every bind and load
     * of time goes through it.
     */
    private final f dateTypeConverter;

    public HistoryRecord_Table(com.raizlabs.android.dbflow.config.c_2 holder, com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
        dateTypeConverter = (f) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<HistoryRecord> getModelClass() {
        return HistoryRecord.class;
    }

    @Override
    public final String getTableName() {
        // Backquoted so the name matches the quoted form used in the SQL strings below.
        return "`" + "history_record" + "`";
    }

    /**
     * Together with getAutoIncrementingColumnName and updateAutoIncrement, these point at the id
     * column, which getCreationQuery declares as INTEGER PRIMARY KEY AUTOINCREMENT.
     */
    @Override
    public final Number getAutoIncrementingId(HistoryRecord model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills the twelve non-id columns at positions start+1 to start+12, in the column order of
     * getInsertStatementQuery. With start 0 they fill that query's twelve placeholders.
     * bindToStatement passes 1, so the same values land at 2 to 13 after id at 1.
     */
    @Override
    public final void bindToInsertStatement(g statement, HistoryRecord model, int start) {
        // A sample with no History binds a null history_id instead of failing. With a History,
        // only its id is stored, so a History still at -1 writes -1.
        if (model.getHistory() != null) {
            statement.a(1 + start, model.getHistory().getId());
        } else {
            statement.a(1 + start);
        }
        statement.a( 2 + start, model.getSpeed());
        statement.a( 3 + start, model.getPower());
        statement.a( 4 + start, model.getCadence());
        statement.a( 5 + start, model.getHeartRate());
        statement.a( 6 + start, model.getDistance());
        statement.a( 7 + start, model.getAltitude());
        statement.a( 8 + start, model.getLongitude());
        statement.a( 9 + start, model.getLatitude());
        statement.a( 10 + start, model.getTemperature());
        statement.a( 11 + start, model.getGear());
        // A null Date binds null without calling the converter. Otherwise the converter's output
        // is what gets stored.
        statement.a( 12 + start, model.getTime() != null ? dateTypeConverter.a(model.getTime()) : null);
    }

    /**
     * Matches getCompiledStatementQuery's thirteen placeholders: id first, then the insert layout
     * shifted by one.
     */
    @Override
    public final void bindToStatement(g statement, HistoryRecord model) {
        statement.a( 1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Binds fourteen values: id at 1, the twelve data columns at 2 to 13 in insert order, and id
     * again at 14. The update statement this fills must expect its placeholders in that order.
     */
    @Override
    public final void bindToUpdateStatement(g statement, HistoryRecord model) {
        statement.a( 1, model.getId());
        if (model.getHistory() != null) {
            statement.a( 2, model.getHistory().getId());
        } else {
            statement.a( 2);
        }
        statement.a( 3, model.getSpeed());
        statement.a( 4, model.getPower());
        statement.a( 5, model.getCadence());
        statement.a( 6, model.getHeartRate());
        statement.a( 7, model.getDistance());
        statement.a( 8, model.getAltitude());
        statement.a( 9, model.getLongitude());
        statement.a( 10, model.getLatitude());
        statement.a( 11, model.getTemperature());
        statement.a( 12, model.getGear());
        statement.a( 13, model.getTime() != null ? dateTypeConverter.a(model.getTime()) : null);
        statement.a( 14, model.getId());
    }

    /**
     * Only the key is bound, so the delete targets the row whose id equals the model's id.
     */
    @Override
    public final void bindToDeleteStatement(g statement, HistoryRecord model) {
        statement.a( 1, model.getId());
    }

    /**
     * Same columns and null handling as bindToInsertStatement, but keyed by backquoted column
     * names. id is left out so the autoincrement column can assign one, and bindToContentValues
     * adds it when a full row is wanted.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, HistoryRecord model) {
        if (model.getHistory() != null) {
            values.put("`history_id`", model.getHistory().getId());
        } else {
            values.putNull("`history_id`");
        }
        values.put("`speed`", model.getSpeed());
        values.put("`power`", model.getPower());
        values.put("`cadence`", model.getCadence());
        values.put("`heartRate`", model.getHeartRate());
        values.put("`distance`", model.getDistance());
        values.put("`altitude`", model.getAltitude());
        values.put("`longitude`", model.getLongitude());
        values.put("`latitude`", model.getLatitude());
        values.put("`temperature`", model.getTemperature());
        values.put("`gear`", model.getGear());
        values.put("`time`", model.getTime() != null ? dateTypeConverter.a(model.getTime()) : null);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, HistoryRecord model) {
        contentValues.put("`id`", model.getId());
        bindToInsertValues(contentValues, model);
    }

    /**
     * Copies the id assigned on insert back into the model. exists returns false for any id of 0
     * or below, so a model whose new id is never written back keeps looking absent.
     */
    @Override
    public final void updateAutoIncrement(HistoryRecord model, Number id) {
        model.setId(id.longValue());
    }

    /**
     * Builds the key condition id = model id, shared by exists and any caller needing to locate
     * this row.
     */
    @Override
    public final o getPrimaryConditionClause(HistoryRecord model) {
        o clause = o.i();
        clause.b(id.b(model.getId()));
        return clause;
    }

    /**
     * Omits id so the database assigns it. getCompiledStatementQuery below includes id and so has
     * thirteen placeholders instead of twelve.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `history_record`(`history_id`,`speed`,`power`,`cadence`,`heartRate`,`distance`,`altitude`,`longitude`,`latitude`,`temperature`,`gear`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `history_record`(`id`,`history_id`,`speed`,`power`,`cadence`,`heartRate`,`distance`,`altitude`,`longitude`,`latitude`,`temperature`,`gear`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The referenced table name is looked up through FlowManager.a for History.class when this
        // runs, rather than written as a literal. The foreign key points at History's id column,
        // which is why bindings store getHistory().getId().
        return "CREATE TABLE IF NOT EXISTS `history_record`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `history_id` INTEGER, `speed` REAL, `power` INTEGER, `cadence` INTEGER, `heartRate` INTEGER, `distance` REAL, `altitude` REAL, `longitude` REAL, `latitude` REAL, `temperature` REAL, `gear` INTEGER, `time` TEXT, FOREIGN KEY(`history_id`) REFERENCES " + FlowManager.a(History.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(j cursor, HistoryRecord model) {
        // The linked History is not loaded from its own table. When history_id exists and is not
        // null, a new History holding only that id is attached, with its other fields at their
        // defaults (workId -1, status 0). A missing or null column sets history to null.
        model.setId(cursor.e("id"));

        int index_history = cursor.getColumnIndex("history_id");
        if (index_history != -1 && !cursor.isNull(index_history)) {
            model.setHistory(new History());
            model.getHistory().setId(cursor.getLong(index_history));
        } else {
            model.setHistory(null);
        }
        model.setSpeed(cursor.d("speed"));
        model.setPower(cursor.b("power"));
        model.setCadence(cursor.b("cadence"));
        model.setHeartRate(cursor.b("heartRate"));
        model.setDistance(cursor.d("distance"));
        model.setAltitude(cursor.d("altitude"));
        model.setLongitude(cursor.c("longitude"));
        model.setLatitude(cursor.c("latitude"));
        model.setTemperature(cursor.d("temperature"));
        model.setGear(cursor.b("gear"));

        // A missing or null time is still passed through the converter as a null Long, so the
        // model gets whatever the converter returns for null rather than a direct null.
        int index_time = cursor.getColumnIndex("time");
        if (index_time != -1 && !cursor.isNull(index_time)) {
            model.setTime(dateTypeConverter.a(cursor.getLong(index_time)));
        } else {
            model.setTime(dateTypeConverter.a((Long) null));
        }
    }

    @Override
    public final HistoryRecord newInstance() {
        return new HistoryRecord();
    }

    @Override
    public final b_2 getProperty(String columnName) {
        // The input name goes through com.raizlabs.android.dbflow.g.c_2.b before matching, and
        // every case is backquoted. Any name matching no case throws IllegalArgumentException, for
        // example a column of another table.
        switch (com.raizlabs.android.dbflow.g.c_2.b(columnName)) {
            case "`id`": {
                return id;
            }
            case "`history_id`": {
                return history_id;
            }
            case "`speed`": {
                return speed;
            }
            case "`power`": {
                return power;
            }
            case "`cadence`": {
                return cadence;
            }
            case "`heartRate`": {
                return heartRate;
            }
            case "`distance`": {
                return distance;
            }
            case "`altitude`": {
                return altitude;
            }
            case "`longitude`": {
                return longitude;
            }
            case "`latitude`": {
                return latitude;
            }
            case "`temperature`": {
                return temperature;
            }
            case "`gear`": {
                return gear;
            }
            case "`time`": {
                return time;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final boolean exists(HistoryRecord model, i wrapper) {
        // Short-circuits: an id of 0 or below gives false with no query. Otherwise the result
        // comes from a query on HistoryRecord filtered by getPrimaryConditionClause and run
        // against wrapper.
        return model.getId() > 0 && r.b().a(HistoryRecord.class).a(new q[]{getPrimaryConditionClause(model)}).c(wrapper);
    }

    @Override
    public final com.raizlabs.android.dbflow.g.d.c_2<HistoryRecord> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.g.d.a_2<>();
    }
}
