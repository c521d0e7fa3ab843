package com.pelmelix.mage.basic.module.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.b.f_2;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.g.a.a.a_2;
import com.raizlabs.android.dbflow.g.a.a.b_2;
import com.raizlabs.android.dbflow.g.a.a.c_2;
import com.raizlabs.android.dbflow.g.a.o;
import com.raizlabs.android.dbflow.g.a.q;
import com.raizlabs.android.dbflow.g.a.r;
import com.raizlabs.android.dbflow.i.b.g;
import com.raizlabs.android.dbflow.i.b.i;
import com.raizlabs.android.dbflow.i.b.j;
import com.raizlabs.android.dbflow.i.h;

import java.util.Date;

public final class HistoryRecord_Table extends h<HistoryRecord> {

    public static final b_2<Long> id = new b_2<>(HistoryRecord.class, "id");

    public static final b_2<Long> history_id = new b_2<>(HistoryRecord.class, "history_id");

    public static final b_2<Float> speed = new b_2<>(HistoryRecord.class, "speed");

    public static final b_2<Integer> power = new b_2<>(HistoryRecord.class, "power");

    public static final b_2<Integer> cadence = new b_2<>(HistoryRecord.class, "cadence");

    public static final b_2<Integer> heartRate = new b_2<>(HistoryRecord.class, "heartRate");

    public static final b_2<Float> distance = new b_2<>(HistoryRecord.class, "distance");

    public static final b_2<Float> altitude = new b_2<>(HistoryRecord.class, "altitude");

    public static final b_2<Double> longitude = new b_2<>(HistoryRecord.class, "longitude");

    public static final b_2<Double> latitude = new b_2<>(HistoryRecord.class, "latitude");

    public static final b_2<Float> temperature = new b_2<>(HistoryRecord.class, "temperature");

    public static final b_2<Integer> gear = new b_2<>(HistoryRecord.class, "gear");

    /**
     * The column is stored as a Long but exposed as a Date. A static field cannot reach an
     * instance field, so the converter is taken from the registered table instance each time it is
     * asked for.
     */
    public static final c_2<Long, Date> time = new c_2<Long, Date>(HistoryRecord.class, "time", true,
    new c_2.a_2() {
        @Override
        public com.raizlabs.android.dbflow.b.h getTypeConverter(
        Class<?> modelClass) {
            return ((HistoryRecord_Table) FlowManager.f(modelClass))
            .dateConverter;
        }
    }
    );

    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery. Keep all three
     * in step when adding or moving a column.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = {id, history_id, speed, power, cadence, heartRate, distance, altitude, longitude, latitude, temperature, gear, time};

    private final f_2 dateConverter;

    @Override
    public final com.raizlabs.android.dbflow.g.d.c_2<HistoryRecord> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.g.d.a_2<>();
    }

    @Override
    public final Class<HistoryRecord> getModelClass() {
        return HistoryRecord.class;
    }

    @Override
    public final o getPrimaryConditionClause(HistoryRecord model) {
        // Rows are identified by id alone, so every update, delete and exists check depends on the
        // model's id being set.
        o clause = o.i();
        clause.b(id.b(Long.valueOf(model.getId())));
        return clause;
    }

    @Override
    public final b_2 getProperty(String name) {
        // Every case is backtick-quoted, so the name has to come out of this call in that form.
        // Any name that matches no case throws.
        name = com.raizlabs.android.dbflow.g.c_2.c(name);
        switch (name) {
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

    public HistoryRecord_Table(com.raizlabs.android.dbflow.config.c_2 holder, com.raizlabs.android.dbflow.config.b_2 database) {
        super(database);
        // Uses whatever converter the holder registered for Date. The cast fails at construction
        // if that converter is not an f_2.
        dateConverter = (f_2) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        return "`history_record`";
    }

    @Override
    public final String getCreationQuery() {
        // id is AUTOINCREMENT, so ids start at 1. With NO ACTION, rows here are not changed or
        // removed along with the History row they reference.
        return "CREATE TABLE IF NOT EXISTS `history_record`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `history_id` INTEGER, `speed` REAL, `power` INTEGER, `cadence` INTEGER, `heartRate` INTEGER, `distance` REAL, `altitude` REAL, `longitude` REAL, `latitude` REAL, `temperature` REAL, `gear` INTEGER, `time` INTEGER, FOREIGN KEY(`history_id`) REFERENCES " + FlowManager.a(History.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * Writes the 12 non-id columns at start+1 to start+12, in the column order of the insert
     * queries. With start 0 this fills getInsertStatementQuery. bindToStatement passes 1, so these
     * land at 2 to 13 after id at 1.
     */
    @Override
    public final void bindToInsertStatement(g statement, HistoryRecord model, int start) {
        // Only the History's id is stored; a missing History is bound as SQL NULL.
        if (model.getHistory() != null) {
            statement.a(start + 1, model.getHistory().getId());
        } else {
            statement.a(start + 1);
        }
        statement.a(start + 2, model.getSpeed());
        statement.a(start + 3, model.getPower());
        statement.a(start + 4, model.getCadence());
        statement.a(start + 5, model.getHeartRate());
        statement.a(start + 6, model.getDistance());
        statement.a(start + 7, model.getAltitude());
        statement.a(start + 8, model.getLongitude());
        statement.a(start + 9, model.getLatitude());
        statement.a(start + 10, model.getTemperature());
        statement.a(start + 11, model.getGear());
        // A null time is stored as NULL and never reaches the converter.
        statement.a(start + 12, model.getTime() != null ? dateConverter.a(model.getTime()) : null);
    }

    @Override
    public final void bindToContentValues(ContentValues values, HistoryRecord model) {
        // Keys carry backticks to match the quoted column names used in the queries.
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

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
        values.put("`time`", model.getTime() != null ? dateConverter.a(model.getTime()) : null);
    }

    @Override
    public final void bindToStatement(g statement, HistoryRecord model) {
        statement.a(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(g statement, HistoryRecord model) {
        // There are 14 parameters. Positions 1 to 13 are the SET values in column order, and 14 is
        // the WHERE id. Both take the model's current id, so the row keeps its id.
        statement.a(1, model.getId());
        if (model.getHistory() != null) {
            statement.a(2, model.getHistory().getId());
        } else {
            statement.a(2);
        }
        statement.a(3, model.getSpeed());
        statement.a(4, model.getPower());
        statement.a(5, model.getCadence());
        statement.a(6, model.getHeartRate());
        statement.a(7, model.getDistance());
        statement.a(8, model.getAltitude());
        statement.a(9, model.getLongitude());
        statement.a(10, model.getLatitude());
        statement.a(11, model.getTemperature());
        statement.a(12, model.getGear());
        statement.a(13, model.getTime() != null ? dateConverter.a(model.getTime()) : null);
        statement.a(14, model.getId());
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `history_record`(`history_id`,`speed`,`power`,`cadence`,`heartRate`,`distance`,`altitude`,`longitude`,`latitude`,`temperature`,`gear`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `history_record`(`id`,`history_id`,`speed`,`power`,`cadence`,`heartRate`,`distance`,`altitude`,`longitude`,`latitude`,`temperature`,`gear`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `history_record` SET `id`=?,`history_id`=?,`speed`=?,`power`=?,`cadence`=?,`heartRate`=?,`distance`=?,`altitude`=?,`longitude`=?,`latitude`=?,`temperature`=?,`gear`=?,`time`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `history_record` WHERE `id`=?";
    }

    @Override
    public final boolean exists(HistoryRecord model, i wrapper) {
        long id = model.getId();
        // An id of 0 or below counts as never saved, and the query is skipped, because
        // AUTOINCREMENT ids start at 1.
        return 0 < id &&
        r.b().a(HistoryRecord.class).a(new q[]{getPrimaryConditionClause(model)}).c(wrapper);
    }

    @Override
    public final HistoryRecord newInstance() {
        return new HistoryRecord();
    }

    @Override
    public final void updateAutoIncrement(HistoryRecord model, Number id) {
        // Copies the generated key back into the model, so later updates and deletes can find the
        // row.
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(HistoryRecord model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final void bindToDeleteStatement(g statement,
    HistoryRecord model) {
        statement.a(1, model.getId());
    }

    @Override
    public final void loadFromCursor(j cursor, HistoryRecord model) {
        model.setId(cursor.e("id"));
        // A missing column or a NULL value gives a null History. Otherwise the History carries
        // only its id, and its other fields keep their defaults.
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
        // A NULL or missing time still goes through the converter. The model gets whatever the
        // converter returns for null.
        int index_time = cursor.getColumnIndex("time");
        if (index_time != -1 && !cursor.isNull(index_time)) {
            model.setTime(dateConverter.a(Long.valueOf(cursor.getLong(index_time))));
        } else {
            model.setTime(dateConverter.a((Long) null));
        }
    }
}
