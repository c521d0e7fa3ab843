/*
 * Maps the History model onto the `history` SQLite table. It defines the table's DDL and its
 * insert, update and delete SQL, binds a model's getters to statement positions or ContentValues
 * keys, reads cursor columns back through the setters, and builds the id-based primary-key
 * condition. One ordered column list runs through every part: the property fields,
 * ALL_COLUMN_PROPERTIES, the SQL strings and the binding positions. Adding or moving a column
 * means changing all of them together. The Date converter fetched in the constructor is the only
 * instance state, and it converts startDate in both directions.
 */
package cc.ralnenex.megear.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.b.f;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.g.a.a.a_2;
import com.raizlabs.android.dbflow.g.a.a.b_2;
import com.raizlabs.android.dbflow.g.a.a.c_2;
import com.raizlabs.android.dbflow.g.a.o;
import com.raizlabs.android.dbflow.g.a.r;
import com.raizlabs.android.dbflow.h.b.g;
import com.raizlabs.android.dbflow.h.b.i;
import com.raizlabs.android.dbflow.h.b.j;
import com.raizlabs.android.dbflow.h.h;

import java.util.Date;

public final class History_Table extends h<History> {
    /**
     * Each static property names one column of History, and its string must equal the column name
     * used in the SQL strings below, because getProperty and the queries refer to the same names.
     */
    public static final b_2<Long> id = new b_2<Long>(History.class, "id");

    public static final b_2<Long> workId = new b_2<Long>(History.class, "workId");

    public static final b_2<Float> calorie = new b_2<Float>(History.class, "calorie");

    public static final b_2<Integer> distance = new b_2<Integer>(History.class, "distance");

    public static final b_2<Long> sportTime = new b_2<Long>(History.class, "sportTime");

    public static final b_2<Long> totalTime = new b_2<Long>(History.class, "totalTime");

    public static final b_2<Float> avgSpeed = new b_2<Float>(History.class, "avgSpeed");

    public static final b_2<Float> maxSpeed = new b_2<Float>(History.class, "maxSpeed");

    public static final b_2<Integer> avgCadence = new b_2<Integer>(History.class, "avgCadence");

    public static final b_2<Integer> maxCadence = new b_2<Integer>(History.class, "maxCadence");

    public static final b_2<Integer> avgPower = new b_2<Integer>(History.class, "avgPower");

    public static final b_2<Integer> maxPower = new b_2<Integer>(History.class, "maxPower");

    public static final b_2<String> courseId = new b_2<String>(History.class, "courseId");

    public static final b_2<Integer> sportType = new b_2<Integer>(History.class, "sportType");

    public static final b_2<Integer> maxHeartRate = new b_2<Integer>(History.class, "maxHeartRate");

    public static final b_2<Integer> targetType = new b_2<Integer>(History.class, "targetType");

    public static final b_2<Integer> targetValue = new b_2<Integer>(History.class, "targetValue");

    public static final b_2<Integer> evaluation = new b_2<Integer>(History.class, "evaluation");

    public static final b_2<String> title = new b_2<String>(History.class, "title");

    public static final b_2<Integer> status = new b_2<Integer>(History.class, "status");

    public static final b_2<String> fitFile = new b_2<String>(History.class, "fitFile");

    public static final b_2<String> vin = new b_2<String>(History.class, "vin");

    public static final b_2<Long> userId = new b_2<Long>(History.class, "userId");

    /**
     * startDate is the only property given a converter callback. The callback casts what
     * FlowManager.f returns for the model class to History_Table and reads that instance's Date
     * converter field, so the converter comes from a constructed table rather than from a static.
     */
    public static final c_2<Long, Date> startDate = new c_2<Long, Date>(History.class, "startDate", true,
            new c_2.a_2() {
                @Override
                public com.raizlabs.android.dbflow.b.h getTypeConverter(Class<?> modelClass) {
                    return ((History_Table) FlowManager.f(modelClass)).global_typeConverterDateConverter;
                }
            });

    /**
     * Lists all 24 properties in the same order as the columns of getCompiledStatementQuery, with
     * id first and startDate last.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, workId, calorie, distance, sportTime, totalTime, avgSpeed, maxSpeed, avgCadence, maxCadence, avgPower, maxPower, courseId, sportType, maxHeartRate, targetType, targetValue, evaluation, title, status, fitFile, vin, userId, startDate};

    /**
     * Converter for java.util.Date values, used by every read and write of startDate; it is final
     * and set once in the constructor.
     */
    private final f global_typeConverterDateConverter;

    public History_Table(com.raizlabs.android.dbflow.config.c_2 databaseHolder, com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
        // The holder's converter registered for Date.class is cast to f, so a converter of any
        // other type makes building the table fail with ClassCastException.
        global_typeConverterDateConverter = (f) databaseHolder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, History model) {
        // Only this full variant writes `id`, and its keys are backtick-quoted like the column
        // names in the SQL strings.
        contentValues.put("`id`", model.getId());

        // The other 23 columns come from bindToInsertValues, so the two calls together cover every
        // column.
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToStatement(g statement, History model) {
        // Position 1 takes the id, and passing start 1 shifts the insert bindings to positions 2
        // through 24, matching the 24 placeholders of getCompiledStatementQuery.
        statement.a(1, model.getId());

        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, History model) {
        // Writes every column except id, so an insert built from these values leaves id to the
        // AUTOINCREMENT column.
        values.put("`workId`", model.getWorkId());

        values.put("`calorie`", model.getCalorie());

        values.put("`distance`", model.getDistance());

        values.put("`sportTime`", model.getSportTime());

        values.put("`totalTime`", model.getTotalTime());

        values.put("`avgSpeed`", model.getAvgSpeed());

        values.put("`maxSpeed`", model.getMaxSpeed());

        values.put("`avgCadence`", model.getAvgCadence());

        values.put("`maxCadence`", model.getMaxCadence());

        values.put("`avgPower`", model.getAvgPower());

        values.put("`maxPower`", model.getMaxPower());

        values.put("`courseId`", model.getCourseId());

        values.put("`sportType`", model.getSportType());

        values.put("`maxHeartRate`", model.getMaxHeartRate());

        values.put("`targetType`", model.getTargetType());

        values.put("`targetValue`", model.getTargetValue());

        values.put("`evaluation`", model.getEvaluation());

        values.put("`title`", model.getTitle());

        values.put("`status`", model.getStatus());

        values.put("`fitFile`", model.getFitFile());

        values.put("`vin`", model.getVin());

        values.put("`userId`", model.getUserId());

        // A null start date is stored as SQL NULL without calling the converter; any other date is
        // stored as the converter's result.
        values.put("`startDate`", model.getStartDate() != null ? global_typeConverterDateConverter.a(model.getStartDate()) : null);
    }

    @Override
    public final void bindToInsertStatement(g statement, History model, int start) {
        // Positions are start plus 1 through 23, in column order. With start 0, workId lands at 1
        // and startDate at 23, matching getInsertStatementQuery. With start 1, they line up after
        // the id that bindToStatement puts at 1.
        statement.a(1 + start, model.getWorkId());

        statement.a(2 + start, model.getCalorie());

        statement.a(3 + start, model.getDistance());

        statement.a(4 + start, model.getSportTime());

        statement.a(5 + start, model.getTotalTime());

        statement.a(6 + start, model.getAvgSpeed());

        statement.a(7 + start, model.getMaxSpeed());

        statement.a(8 + start, model.getAvgCadence());

        statement.a(9 + start, model.getMaxCadence());

        statement.a(10 + start, model.getAvgPower());

        statement.a(11 + start, model.getMaxPower());

        // The String columns courseId, title, fitFile and vin go through b instead of a, and a new
        // TEXT column should follow the same split.
        statement.b(12 + start, model.getCourseId());

        statement.a(13 + start, model.getSportType());

        statement.a(14 + start, model.getMaxHeartRate());

        statement.a(15 + start, model.getTargetType());

        statement.a(16 + start, model.getTargetValue());

        statement.a(17 + start, model.getEvaluation());

        statement.b(18 + start, model.getTitle());

        statement.a(19 + start, model.getStatus());

        statement.b(20 + start, model.getFitFile());

        statement.b(21 + start, model.getVin());

        statement.a(22 + start, model.getUserId());

        // Same null rule as bindToInsertValues: a missing start date binds null.
        statement.a(23 + start, model.getStartDate() != null ? global_typeConverterDateConverter.a(model.getStartDate()) : null);
    }

    @Override
    public final void bindToUpdateStatement(g statement, History model) {
        // Positions 1 to 24 fill the SET list of getUpdateStatementQuery, id included, and
        // position 25 binds the id again for its WHERE clause. Both come from the same model, so
        // the row keeps its key.
        statement.a(1, model.getId());

        statement.a(2, model.getWorkId());

        statement.a(3, model.getCalorie());

        statement.a(4, model.getDistance());

        statement.a(5, model.getSportTime());

        statement.a(6, model.getTotalTime());

        statement.a(7, model.getAvgSpeed());

        statement.a(8, model.getMaxSpeed());

        statement.a(9, model.getAvgCadence());

        statement.a(10, model.getMaxCadence());

        statement.a(11, model.getAvgPower());

        statement.a(12, model.getMaxPower());

        statement.b(13, model.getCourseId());

        statement.a(14, model.getSportType());

        statement.a(15, model.getMaxHeartRate());

        statement.a(16, model.getTargetType());

        statement.a(17, model.getTargetValue());

        statement.a(18, model.getEvaluation());

        statement.b(19, model.getTitle());

        statement.a(20, model.getStatus());

        statement.b(21, model.getFitFile());

        statement.b(22, model.getVin());

        statement.a(23, model.getUserId());

        statement.a(24, model.getStartDate() != null ? global_typeConverterDateConverter.a(model.getStartDate()) : null);

        statement.a(25, model.getId());
    }

    @Override
    public final boolean exists(History model, i wrapper) {
        // A model whose id is 0 or negative is reported absent without any query; only a positive
        // id leads to a lookup with getPrimaryConditionClause through wrapper.
        return model.getId() > 0 && r.b().a(History.class).a(getPrimaryConditionClause(model)).c(wrapper);
    }

    @Override
    public final o getPrimaryConditionClause(History model) {
        // Builds a condition on the id property alone from the boxed long id, just as the delete
        // and update SQL match on `id` only.
        o clause = o.i();
        clause.b(id.b(Long.valueOf(model.getId())));
        return clause;
    }

    @Override
    public final b_2 getProperty(String columnName) {
        // The cases are backtick-quoted column names, compared with what
        // com.raizlabs.android.dbflow.g.c_2.b returns for columnName. Any name without a case,
        // such as a column of another table, throws IllegalArgumentException.
        switch (com.raizlabs.android.dbflow.g.c_2.b(columnName)) {
            case "`id`": {
                return id;
            }
            case "`workId`": {
                return workId;
            }
            case "`calorie`": {
                return calorie;
            }
            case "`distance`": {
                return distance;
            }
            case "`sportTime`": {
                return sportTime;
            }
            case "`totalTime`": {
                return totalTime;
            }
            case "`avgSpeed`": {
                return avgSpeed;
            }
            case "`maxSpeed`": {
                return maxSpeed;
            }
            case "`avgCadence`": {
                return avgCadence;
            }
            case "`maxCadence`": {
                return maxCadence;
            }
            case "`avgPower`": {
                return avgPower;
            }
            case "`maxPower`": {
                return maxPower;
            }
            case "`courseId`": {
                return courseId;
            }
            case "`sportType`": {
                return sportType;
            }
            case "`maxHeartRate`": {
                return maxHeartRate;
            }
            case "`targetType`": {
                return targetType;
            }
            case "`targetValue`": {
                return targetValue;
            }
            case "`evaluation`": {
                return evaluation;
            }
            case "`title`": {
                return title;
            }
            case "`status`": {
                return status;
            }
            case "`fitFile`": {
                return fitFile;
            }
            case "`vin`": {
                return vin;
            }
            case "`userId`": {
                return userId;
            }
            case "`startDate`": {
                return startDate;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unlike the table name, this name is returned without backticks; it is the same column
        // that getAutoIncrementingId and updateAutoIncrement read and write on the model.
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Lists id as its first column, so the id value comes from the model; bindToStatement
        // fills its 24 placeholders.
        return "INSERT INTO `history`(`id`,`workId`,`calorie`,`distance`,`sportTime`,`totalTime`,`avgSpeed`,`maxSpeed`,`avgCadence`,`maxCadence`,`avgPower`,`maxPower`,`courseId`,`sportType`,`maxHeartRate`,`targetType`,`targetValue`,`evaluation`,`title`,`status`,`fitFile`,`vin`,`userId`,`startDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ids to rows inserted without
        // one, and IF NOT EXISTS makes the statement do nothing when the table is already there.
        return "CREATE TABLE IF NOT EXISTS `history`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `workId` INTEGER, `calorie` REAL, `distance` INTEGER, `sportTime` INTEGER, `totalTime` INTEGER, `avgSpeed` REAL, `maxSpeed` REAL, `avgCadence` INTEGER, `maxCadence` INTEGER, `avgPower` INTEGER, `maxPower` INTEGER, `courseId` TEXT, `sportType` INTEGER, `maxHeartRate` INTEGER, `targetType` INTEGER, `targetValue` INTEGER, `evaluation` INTEGER, `title` TEXT, `status` INTEGER, `fitFile` TEXT, `vin` TEXT, `userId` INTEGER, `startDate` TEXT)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Deletes by id alone, so a model carrying the wrong id removes a different row or none.
        return "DELETE FROM `history` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out id so that SQLite assigns it; bindToInsertStatement with start 0 fills its 23
        // placeholders.
        return "INSERT INTO `history`(`workId`,`calorie`,`distance`,`sportTime`,`totalTime`,`avgSpeed`,`maxSpeed`,`avgCadence`,`maxCadence`,`avgPower`,`maxPower`,`courseId`,`sportType`,`maxHeartRate`,`targetType`,`targetValue`,`evaluation`,`title`,`status`,`fitFile`,`vin`,`userId`,`startDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`history`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Rewrites every column, id included, in the row whose id is bound at position 25.
        return "UPDATE `history` SET `id`=?,`workId`=?,`calorie`=?,`distance`=?,`sportTime`=?,`totalTime`=?,`avgSpeed`=?,`maxSpeed`=?,`avgCadence`=?,`maxCadence`=?,`avgPower`=?,`maxPower`=?,`courseId`=?,`sportType`=?,`maxHeartRate`=?,`targetType`=?,`targetValue`=?,`evaluation`=?,`title`=?,`status`=?,`fitFile`=?,`vin`=?,`userId`=?,`startDate`=? WHERE `id`=?";
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void loadFromCursor(j cursor, History model) {
        // Columns are read by name, so the cursor's column order does not matter. The cursor
        // method used follows each column's type in getCreationQuery: e for id, workId, sportTime,
        // totalTime and userId, d for the REAL columns, b for the other INTEGER columns and a for
        // TEXT.
        model.setId(cursor.e("id"));
        model.setWorkId(cursor.e("workId"));
        model.setCalorie(cursor.d("calorie"));
        model.setDistance(cursor.b("distance"));
        model.setSportTime(cursor.e("sportTime"));
        model.setTotalTime(cursor.e("totalTime"));
        model.setAvgSpeed(cursor.d("avgSpeed"));
        model.setMaxSpeed(cursor.d("maxSpeed"));
        model.setAvgCadence(cursor.b("avgCadence"));
        model.setMaxCadence(cursor.b("maxCadence"));
        model.setAvgPower(cursor.b("avgPower"));
        model.setMaxPower(cursor.b("maxPower"));
        model.setCourseId(cursor.a("courseId"));
        model.setSportType(cursor.b("sportType"));
        model.setMaxHeartRate(cursor.b("maxHeartRate"));
        model.setTargetType(cursor.b("targetType"));
        model.setTargetValue(cursor.b("targetValue"));
        model.setEvaluation(cursor.b("evaluation"));
        model.setTitle(cursor.a("title"));
        model.setStatus(cursor.b("status"));
        model.setFitFile(cursor.a("fitFile"));
        model.setVin(cursor.a("vin"));
        model.setUserId(cursor.e("userId"));
        // startDate is read by hand. A column absent from the cursor gives index -1, and both that
        // case and SQL NULL pass null to the converter; otherwise the stored long goes to the
        // converter for setStartDate.
        int index_startDate = cursor.getColumnIndex("startDate");
        if (index_startDate != -1 && !cursor.isNull(index_startDate)) {
            model.setStartDate(global_typeConverterDateConverter.a(cursor.getLong(index_startDate)));
        } else {
            model.setStartDate(global_typeConverterDateConverter.a(null));
        }
    }

    @Override
    public final void updateAutoIncrement(History model, Number id) {
        // Takes the key as any Number and stores its long value as the model's id.
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(History model) {
        return model.getId();
    }

    @Override
    public final Class<History> getModelClass() {
        return History.class;
    }

    @Override
    public final History newInstance() {
        // Compiles only while History keeps a no-argument constructor.
        return new History();
    }

    @Override
    public final com.raizlabs.android.dbflow.g.d.c_2<History> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.g.d.a_2<>();
    }
}
