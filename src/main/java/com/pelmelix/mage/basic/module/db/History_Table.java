/*
 * Maps History objects to and from the SQLite table `history` through DBFlow's ModelAdapter
 * contract. Static Property fields name the 26 columns for building queries. ALL_COLUMN_PROPERTIES
 * and the SQL strings list those columns in one fixed order, from id first to finish last. The
 * bind methods copy model getters into statement slots or ContentValues in that order, and
 * loadFromCursor copies a row back through the setters. startDate is the one column passed through
 * the DateConverter, which the constructor fetches and the startDate property reaches back to when
 * it is used.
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

public final class History_Table extends ModelAdapter<History> {
  /**
   * Each Property pairs History with one column name so queries can refer to that column, and its
   * type argument is the Java value type of the column.
   */
  public static final Property<Long> id = new Property<Long>(History.class, "id");

  public static final Property<Long> workId = new Property<Long>(History.class, "workId");

  public static final Property<Float> calorie = new Property<Float>(History.class, "calorie");

  public static final Property<Integer> distance = new Property<Integer>(History.class, "distance");

  public static final Property<Long> sportTime = new Property<Long>(History.class, "sportTime");

  public static final Property<Long> totalTime = new Property<Long>(History.class, "totalTime");

  public static final Property<Float> avgSpeed = new Property<Float>(History.class, "avgSpeed");

  public static final Property<Float> maxSpeed = new Property<Float>(History.class, "maxSpeed");

  public static final Property<Integer> avgCadence = new Property<Integer>(History.class, "avgCadence");

  public static final Property<Integer> maxCadence = new Property<Integer>(History.class, "maxCadence");

  public static final Property<Integer> avgPower = new Property<Integer>(History.class, "avgPower");

  public static final Property<Integer> maxPower = new Property<Integer>(History.class, "maxPower");

  public static final Property<String> courseId = new Property<String>(History.class, "courseId");

  public static final Property<Integer> sportType = new Property<Integer>(History.class, "sportType");

  public static final Property<Integer> displayType = new Property<Integer>(History.class, "displayType");

  public static final Property<Integer> maxHeartRate = new Property<Integer>(History.class, "maxHeartRate");

  public static final Property<Integer> targetType = new Property<Integer>(History.class, "targetType");

  public static final Property<Integer> targetValue = new Property<Integer>(History.class, "targetValue");

  public static final Property<Integer> evaluation = new Property<Integer>(History.class, "evaluation");

  public static final Property<String> title = new Property<String>(History.class, "title");

  public static final Property<Integer> status = new Property<Integer>(History.class, "status");

  public static final Property<String> fitFile = new Property<String>(History.class, "fitFile");

  public static final Property<String> vin = new Property<String>(History.class, "vin");

  public static final Property<Long> userId = new Property<Long>(History.class, "userId");

  /**
   * startDate is stored as a Long but exposed as a Date, so this property needs a converter. A
   * static initializer cannot read the instance field dateConverter, so the converter is fetched
   * through the getter callback instead.
   */
  public static final TypeConvertedProperty<Long, Date> startDate = new TypeConvertedProperty<Long, Date>(History.class, "startDate", true,
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public com.raizlabs.android.dbflow.converter.TypeConverter getTypeConverter(
        Class<?> modelClass) {
      // The object found for modelClass must be a History_Table, otherwise this cast throws
      // ClassCastException. Its dateConverter is set only after the constructor has run.
      return ((History_Table) FlowManager.f(modelClass)).dateConverter;
    }
  });

  public static final Property<Integer> finish = new Property<Integer>(History.class, "finish");

  /**
   * Order matters: these 26 entries, id first, follow the column order of getCreationQuery and
   * getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, workId, calorie, distance, sportTime, totalTime, avgSpeed, maxSpeed, avgCadence, maxCadence, avgPower, maxPower, courseId, sportType, displayType, maxHeartRate, targetType, targetValue, evaluation, title, status, fitFile, vin, userId, startDate, finish};

  /**
   * Every startDate read and write in this adapter goes through this one converter, so all of them
   * use the same Date and Long mapping.
   */
  private final DateConverter dateConverter;

  public History_Table(com.raizlabs.android.dbflow.config.DatabaseHolder databaseHolder,
      com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Takes whatever converter the database holder registered for Date. If it is not a
    // DateConverter, the cast fails here, when the adapter is constructed, rather than on first
    // use.
    dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<History> getModelClass() {
    return History.class;
  }

  @Override
  public final String getTableName() {
    return "`history`";
  }

  @Override
  public final History newInstance() {
    return new History();
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.saveable.ModelSaver<History> createSingleModelSaver() {
    // The auto-increment saver works with updateAutoIncrement and getAutoIncrementingColumnName
    // below: the database picks id on insert and the key is written back into the model.
    return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      History model, int start) {
    // Slots run from start+1 to start+25 and follow getInsertStatementQuery, which leaves out id.
    // With start 0, workId lands in slot 1 and finish in slot 25; bindToStatement passes start 1,
    // which shifts them to slots 2 to 26 after id. Reordering these lines without changing the SQL
    // strings puts values into the wrong columns.
    statement.a(start + 1, model.getWorkId());
    statement.a(start + 2, model.getCalorie());
    statement.a(start + 3, model.getDistance());
    statement.a(start + 4, model.getSportTime());
    statement.a(start + 5, model.getTotalTime());
    statement.a(start + 6, model.getAvgSpeed());
    statement.a(start + 7, model.getMaxSpeed());
    statement.a(start + 8, model.getAvgCadence());
    statement.a(start + 9, model.getMaxCadence());
    statement.a(start + 10, model.getAvgPower());
    statement.a(start + 11, model.getMaxPower());
    statement.b(start + 12, model.getCourseId());
    statement.a(start + 13, model.getSportType());
    statement.a(start + 14, model.getDisplayType());
    statement.a(start + 15, model.getMaxHeartRate());
    statement.a(start + 16, model.getTargetType());
    statement.a(start + 17, model.getTargetValue());
    statement.a(start + 18, model.getEvaluation());
    statement.b(start + 19, model.getTitle());
    statement.a(start + 20, model.getStatus());
    statement.b(start + 21, model.getFitFile());
    statement.b(start + 22, model.getVin());
    statement.a(start + 23, model.getUserId());
    // A null startDate is bound as null rather than passed to the converter, and
    // bindToInsertValues and bindToUpdateStatement make the same check.
    statement.a(start + 24, model.getStartDate() != null ? dateConverter.a(model.getStartDate()) : null);
    statement.a(start + 25, model.getFinish());
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      History model) {
    // Keys are backtick-quoted like the SQL strings. id is left out so the database can assign it,
    // and bindToContentValues adds it when a full row is wanted.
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
    values.put("`displayType`", model.getDisplayType());
    values.put("`maxHeartRate`", model.getMaxHeartRate());
    values.put("`targetType`", model.getTargetType());
    values.put("`targetValue`", model.getTargetValue());
    values.put("`evaluation`", model.getEvaluation());
    values.put("`title`", model.getTitle());
    values.put("`status`", model.getStatus());
    values.put("`fitFile`", model.getFitFile());
    values.put("`vin`", model.getVin());
    values.put("`userId`", model.getUserId());
    values.put("`startDate`", model.getStartDate() != null ? dateConverter.a(model.getStartDate()) : null);
    values.put("`finish`", model.getFinish());
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      History model) {
    // id goes in first, followed by the 25 insert columns, for all 26 columns.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      History model) {
    // Pairs with getCompiledStatementQuery: slot 1 takes id, then start 1 shifts the insert
    // columns into slots 2 to 26, matching its 26 placeholders.
    statement.a(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      History model) {
    // Slots 1 to 26 fill the SET list of getUpdateStatementQuery in column order, id included, and
    // slot 27 repeats id for the WHERE clause. The row is therefore found and rewritten under the
    // same key.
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
    statement.a(15, model.getDisplayType());
    statement.a(16, model.getMaxHeartRate());
    statement.a(17, model.getTargetType());
    statement.a(18, model.getTargetValue());
    statement.a(19, model.getEvaluation());
    statement.b(20, model.getTitle());
    statement.a(21, model.getStatus());
    statement.b(22, model.getFitFile());
    statement.b(23, model.getVin());
    statement.a(24, model.getUserId());
    statement.a(25, model.getStartDate() != null ? dateConverter.a(model.getStartDate()) : null);
    statement.a(26, model.getFinish());
    statement.a(27, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      History model) {
    // id is the only placeholder of getDeleteStatementQuery, so the row is matched by id alone.
    statement.a(1, model.getId());
  }

  @Override
  public final void updateAutoIncrement(History model, Number id) {
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(History model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final Property getProperty(String columnName) {
    // Every case label is backtick-quoted, so the name passes through QueryBuilder.c first and
    // must come out in that form to match. A name that matches none of the 26 columns reaches the
    // IllegalArgumentException in the default branch.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.c(columnName);
    switch(columnName) {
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
      case "`displayType`": {
        return displayType;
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
      case "`finish`": {
        return finish;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, History model) {
    // Columns are looked up by name, so the order of the cursor's columns does not matter here.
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
    model.setDisplayType(cursor.b("displayType"));
    model.setMaxHeartRate(cursor.b("maxHeartRate"));
    model.setTargetType(cursor.b("targetType"));
    model.setTargetValue(cursor.b("targetValue"));
    model.setEvaluation(cursor.b("evaluation"));
    model.setTitle(cursor.a("title"));
    model.setStatus(cursor.b("status"));
    model.setFitFile(cursor.a("fitFile"));
    model.setVin(cursor.a("vin"));
    model.setUserId(cursor.e("userId"));
    // startDate is read by index instead. A missing column gives index -1, and a SQL NULL is
    // caught by isNull; both cases go to the else branch rather than reading a long.
    int columnIndex26 = cursor.getColumnIndex("startDate");
    if (columnIndex26 != -1 && !cursor.isNull(columnIndex26)) {
      model.setStartDate(dateConverter.a(Long.valueOf(cursor.getLong(columnIndex26))));
    } else {
      // The (Long) cast gives the null the same Long argument type that the branch above passes to
      // the converter.
      model.setStartDate(dateConverter.a((Long) null));
    }
    model.setFinish(cursor.a("finish", (Integer) null));
  }

  @Override
  public final boolean exists(History model, DatabaseWrapper wrapper) {
    // When id is 0 or negative, the model counts as absent without any query, because && stops
    // before the select runs. Only a positive id leads to a lookup with getPrimaryConditionClause
    // against the given wrapper.
    long id = model.getId();
    return id > 0 && SQLite.b().a(History.class).a(new SQLOperator[]{getPrimaryConditionClause(model)}).c(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(History model) {
    // The clause holds one condition, on the primary key id, so a lookup built from it matches at
    // most one row.
    OperatorGroup clause = OperatorGroup.i();
    clause.b(id.b(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery, this includes id, so an explicit key can be written;
    // bindToStatement fills its 26 placeholders.
    return "INSERT INTO `history`(`id`,`workId`,`calorie`,`distance`,`sportTime`,`totalTime`,`avgSpeed`,`maxSpeed`,`avgCadence`,`maxCadence`,`avgPower`,`maxPower`,`courseId`,`sportType`,`displayType`,`maxHeartRate`,`targetType`,`targetValue`,`evaluation`,`title`,`status`,`fitFile`,`vin`,`userId`,`startDate`,`finish`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so columns such as finish and displayType
    // reach older tables only through the migrations in QiDatabase. startDate is an INTEGER column
    // because dates are stored through the converter.
    return "CREATE TABLE IF NOT EXISTS `history`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `workId` INTEGER, `calorie` REAL, `distance` INTEGER, `sportTime` INTEGER, `totalTime` INTEGER, `avgSpeed` REAL, `maxSpeed` REAL, `avgCadence` INTEGER, `maxCadence` INTEGER, `avgPower` INTEGER, `maxPower` INTEGER, `courseId` TEXT, `sportType` INTEGER, `displayType` INTEGER, `maxHeartRate` INTEGER, `targetType` INTEGER, `targetValue` INTEGER, `evaluation` INTEGER, `title` TEXT, `status` INTEGER, `fitFile` TEXT, `vin` TEXT, `userId` INTEGER, `startDate` INTEGER, `finish` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Its 25 placeholders cover every column except id and are filled by bindToInsertStatement
    // with start 0.
    return "INSERT INTO `history`(`workId`,`calorie`,`distance`,`sportTime`,`totalTime`,`avgSpeed`,`maxSpeed`,`avgCadence`,`maxCadence`,`avgPower`,`maxPower`,`courseId`,`sportType`,`displayType`,`maxHeartRate`,`targetType`,`targetValue`,`evaluation`,`title`,`status`,`fitFile`,`vin`,`userId`,`startDate`,`finish`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `history` SET `id`=?,`workId`=?,`calorie`=?,`distance`=?,`sportTime`=?,`totalTime`=?,`avgSpeed`=?,`maxSpeed`=?,`avgCadence`=?,`maxCadence`=?,`avgPower`=?,`maxPower`=?,`courseId`=?,`sportType`=?,`displayType`=?,`maxHeartRate`=?,`targetType`=?,`targetValue`=?,`evaluation`=?,`title`=?,`status`=?,`fitFile`=?,`vin`=?,`userId`=?,`startDate`=?,`finish`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `history` WHERE `id`=?";
  }
}
