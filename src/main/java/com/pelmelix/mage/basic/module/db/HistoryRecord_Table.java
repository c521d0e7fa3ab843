/*
 * Maps HistoryRecord objects to the `history_record` table. Each row holds one set of readings
 * (speed, power, cadence, heart rate, distance, altitude, coordinates, temperature, gear, time)
 * and a foreign key to History. The fixed SQL strings and the bind methods must list the columns
 * in the same order, because parameters are bound by position. The shared dateConverter turns the
 * model's Date into the stored long when binding and back when loading. The id is assigned by the
 * database and written back through updateAutoIncrement.
 */
package com.pelmelix.mage.basic.module.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Date;

public final class HistoryRecord_Table extends ModelAdapter<HistoryRecord> {

    /**
     * Autoincrement primary key; exists treats 0 or a negative value as an unsaved model.
     */
    public static final Property<Long> id = new Property<>(HistoryRecord.class, "id");

    /**
     * Holds the referenced History's id, while the model keeps a History object and not the raw
     * id.
     */
    public static final Property<Long> history_id = new Property<>(HistoryRecord.class, "history_id");

    public static final Property<Float> speed = new Property<>(HistoryRecord.class, "speed");

    public static final Property<Integer> power = new Property<>(HistoryRecord.class, "power");

    public static final Property<Integer> cadence = new Property<>(HistoryRecord.class, "cadence");

    public static final Property<Integer> heartRate = new Property<>(HistoryRecord.class, "heartRate");

    public static final Property<Float> distance = new Property<>(HistoryRecord.class, "distance");

    public static final Property<Float> altitude = new Property<>(HistoryRecord.class, "altitude");

    public static final Property<Double> longitude = new Property<>(HistoryRecord.class, "longitude");

    public static final Property<Double> latitude = new Property<>(HistoryRecord.class, "latitude");

    public static final Property<Float> temperature = new Property<>(HistoryRecord.class, "temperature");

    public static final Property<Integer> gear = new Property<>(HistoryRecord.class, "gear");

    /**
     * The column stores a Long while the model holds a Date. The getter casts the object found for
     * the model class to this adapter and uses its dateConverter, so the property and the
     * bind/load code share one converter.
     */
    public static final TypeConvertedProperty<Long, Date> time = new TypeConvertedProperty<Long, Date>(HistoryRecord.class, "time", true,
    new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public com.raizlabs.android.dbflow.converter.TypeConverter getTypeConverter(
        Class<?> modelClass) {
            return ((HistoryRecord_Table) FlowManager.f(modelClass))
            .dateConverter;
        }
    }
    );

    /**
     * Same order as the creation and compiled insert statements: id first, time last.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, history_id, speed, power, cadence, heartRate, distance, altitude, longitude, latitude, temperature, gear, time};

    /**
     * Taken once from the holder in the constructor and used for every time conversion in binding
     * and loading.
     */
    private final DateConverter dateConverter;

    @Override
    public final com.raizlabs.android.dbflow.sql.saveable.ModelSaver<HistoryRecord> createSingleModelSaver() {
        // Pairs with getInsertStatementQuery, which leaves out `id`, and with updateAutoIncrement,
        // which stores the generated key on the model.
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
    }

    @Override
    public final Class<HistoryRecord> getModelClass() {
        return HistoryRecord.class;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(HistoryRecord model) {
        // The where clause uses the id alone; exists and the single-row operations all rely on it.
        OperatorGroup clause = OperatorGroup.i();
        clause.b(id.b(Long.valueOf(model.getId())));
        return clause;
    }

    @Override
    public final Property getProperty(String name) {
        // Each case is a backtick-quoted name, and any name that does not match one of the
        // thirteen quoted column names throws IllegalArgumentException.
        name = com.raizlabs.android.dbflow.sql.QueryBuilder.c(name);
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

    public HistoryRecord_Table(com.raizlabs.android.dbflow.config.DatabaseHolder holder, com.raizlabs.android.dbflow.config.DatabaseDefinition database) {
        super(database);
        // The cast assumes the converter registered for Date is a DateConverter; any other type
        // fails with ClassCastException when the adapter is built.
        dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        return "`history_record`";
    }

    @Override
    public final String getCreationQuery() {
        // The foreign key points at the id column of History's table with no action on update or
        // delete, so changing or deleting a History does not cascade to its records here.
        return "CREATE TABLE IF NOT EXISTS `history_record`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `history_id` INTEGER, `speed` REAL, `power` INTEGER, `cadence` INTEGER, `heartRate` INTEGER, `distance` REAL, `altitude` REAL, `longitude` REAL, `latitude` REAL, `temperature` REAL, `gear` INTEGER, `time` INTEGER, FOREIGN KEY(`history_id`) REFERENCES " + FlowManager.a(History.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, HistoryRecord model, int start) {
        // Indices are offsets from start: start+1 is history_id through start+12 is time. With
        // start 0 they fill the 12 placeholders of getInsertStatementQuery. With start 1 (from
        // bindToStatement) they fill placeholders 2 to 13 of the compiled query, for example
        // history_id at 2 and time at 13.
        if (model.getHistory() != null) {
            statement.a(start + 1, model.getHistory().getId());
        } else {
            // Without a History the column gets no id; bindToInsertValues writes NULL for the same
            // case.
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
        // The converter runs only for a non-null time, and a null time is bound as null.
        statement.a(start + 12, model.getTime() != null ? dateConverter.a(model.getTime()) : null);
    }

    @Override
    public final void bindToContentValues(ContentValues values, HistoryRecord model) {
        // Puts the id first, then the other twelve columns. bindToInsertValues alone omits id so
        // the database can assign it.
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
    public final void bindToStatement(DatabaseStatement statement, HistoryRecord model) {
        // Index 1 is id, and the insert binding with start 1 fills 2 to 13, matching the 13
        // columns of getCompiledStatementQuery.
        statement.a(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, HistoryRecord model) {
        // Indices 1 to 13 follow the SET list and index 14 is the WHERE id, so id is bound twice
        // and the row keeps its key.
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
        // `id` is left out so the AUTOINCREMENT column assigns it; getCompiledStatementQuery below
        // includes it.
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
    public final boolean exists(HistoryRecord model, DatabaseWrapper wrapper) {
        long id = model.getId();
        // Short-circuits for an id of 0 or less, so an unsaved model never queries the database.
        // Otherwise a query built from getPrimaryConditionClause runs on the given wrapper.
        return 0 < id &&
        SQLite.b().a(HistoryRecord.class).a(new SQLOperator[]{getPrimaryConditionClause(model)}).c(wrapper);
    }

    @Override
    public final HistoryRecord newInstance() {
        return new HistoryRecord();
    }

    @Override
    public final void updateAutoIncrement(HistoryRecord model, Number id) {
        // Receives the key generated on insert; the Number is narrowed with longValue().
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(HistoryRecord model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unquoted, unlike the backtick-quoted table and column names elsewhere in this adapter.
        return "id";
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement,
    HistoryRecord model) {
        // Only the id is bound, matching the single placeholder in getDeleteStatementQuery.
        statement.a(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, HistoryRecord model) {
        model.setId(cursor.e("id"));
        // The History is rebuilt with only its id set, and its other fields are not loaded here. A
        // missing or NULL column gives a null History, matching the NULL written on save.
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
        int index_time = cursor.getColumnIndex("time");
        if (index_time != -1 && !cursor.isNull(index_time)) {
            // A present value is read as a long and converted to a Date. A missing or NULL column
            // passes a null Long, so time gets whatever the converter returns for null.
            model.setTime(dateConverter.a(Long.valueOf(cursor.getLong(index_time))));
        } else {
            model.setTime(dateConverter.a((Long) null));
        }
    }
}
