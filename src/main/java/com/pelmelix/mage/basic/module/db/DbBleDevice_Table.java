/*
 * Maps DbBleDevice objects to rows of the ble_device table and back for DBFlow's ModelAdapter.
 * ALL_COLUMN_PROPERTIES and the SQL strings keep one column order, address through isEnable, and
 * the insert and update binders write values in that order, so a placeholder's position names its
 * column. The Date in lastTime goes through the DateConverter taken from the DatabaseHolder at
 * construction, and isEnable is kept as 1 or 0. Rows are keyed by address alone: delete, the
 * update's WHERE clause, exists and the primary condition clause all match on it.
 */
package com.pelmelix.mage.basic.module.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class DbBleDevice_Table extends ModelAdapter<DbBleDevice> {

  /**
   * address is the TEXT primary key declared in getCreationQuery and the only column used to match
   * rows.
   */
  public static final Property<String> address = new Property<>(DbBleDevice.class, "address");

  public static final Property<String> name = new Property<>(DbBleDevice.class, "name");

  public static final Property<String> displayName = new Property<>(DbBleDevice.class, "displayName");

  public static final Property<String> vin = new Property<>(DbBleDevice.class, "vin");

  public static final Property<Integer> deviceType = new Property<>(DbBleDevice.class, "deviceType");

  public static final Property<Integer> majorDevice = new Property<>(DbBleDevice.class, "majorDevice");

  /**
   * lastTime is stored in an INTEGER column but typed as Date here; the getter casts the result of
   * FlowManager.f for the model class to DbBleDevice_Table and returns that instance's
   * dateTypeConverter, so the property holds no converter of its own.
   */
  public static final TypeConvertedProperty<Long, Date> lastTime = new TypeConvertedProperty<Long, Date>(DbBleDevice.class, "lastTime", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public final TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((DbBleDevice_Table) FlowManager.f(modelClass)).dateTypeConverter;
        }
      });

  public static final Property<Boolean> isEnable = new Property<>(DbBleDevice.class, "isEnable");

  /**
   * Order matches the column lists in getCompiledStatementQuery and getUpdateStatementQuery; a new
   * column has to be added in the same place in all three, or values get bound to the wrong
   * placeholders.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{address, name, displayName, vin, deviceType, majorDevice, lastTime, isEnable};

  private final DateConverter dateTypeConverter;

  public DbBleDevice_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder must have a DateConverter registered for Date; anything else makes this cast
    // throw ClassCastException and the adapter cannot be built.
    dateTypeConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DbBleDevice model) {
    // Position 1 fills the only placeholder of getDeleteStatementQuery, WHERE `address`=?.
    statement.b(1, model.getAddress());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DbBleDevice model, int start) {
    // start shifts every position: with start 0 the values land on placeholders 1 to 8 of
    // getCompiledStatementQuery, with start 3 on 4 to 11.
    statement.b(start + 1, model.getAddress());
    statement.b(start + 2, model.getName());
    statement.b(start + 3, model.getDisplayName());
    statement.b(start + 4, model.getVin());
    statement.a(start + 5, model.getDeviceType());
    statement.a(start + 6, model.getMajorDevice());
    // A null lastTime binds null directly instead of being handed to the converter.
    statement.a(start + 7, model.getLastTime() != null ? dateTypeConverter.a(model.getLastTime()) : null);
    // true is written as 1 and false as 0 to fit the INTEGER column; loadFromCursor reads the
    // column back into the boolean.
    statement.a(start + 8, model.isEnable() ? 1L : 0L);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DbBleDevice model) {
    values.put("`address`", model.getAddress());
    values.put("`name`", model.getName());
    values.put("`displayName`", model.getDisplayName());
    values.put("`vin`", model.getVin());
    values.put("`deviceType`", model.getDeviceType());
    values.put("`majorDevice`", model.getMajorDevice());
    values.put("`lastTime`", model.getLastTime() != null ? dateTypeConverter.a(model.getLastTime()) : null);
    // Same 1 or 0 encoding as the statement binders, and the keys keep the backticks used in the
    // SQL strings.
    values.put("`isEnable`", model.isEnable() ? 1 : 0);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DbBleDevice model) {
    statement.b(1, model.getAddress());
    statement.b(2, model.getName());
    statement.b(3, model.getDisplayName());
    statement.b(4, model.getVin());
    statement.a(5, model.getDeviceType());
    statement.a(6, model.getMajorDevice());
    statement.a(7, model.getLastTime() != null ? dateTypeConverter.a(model.getLastTime()) : null);
    statement.a(8, model.isEnable() ? 1L : 0L);
    // Position 9 is the WHERE `address`=? placeholder and gets the same address as position 1, so
    // the update rewrites every column of the row whose address equals the one the model holds
    // now.
    statement.b(9, model.getAddress());
  }

  @Override
  public final boolean exists(DbBleDevice model, DatabaseWrapper wrapper) {
    // The only condition passed in comes from getPrimaryConditionClause, so the check depends on
    // address alone.
    return SQLite.b().a(DbBleDevice.class).a(new SQLOperator[]{getPrimaryConditionClause(model)}).c(wrapper);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ble_device`(`address`,`name`,`displayName`,`vin`,`deviceType`,`majorDevice`,`lastTime`,`isEnable`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ble_device`(`address` TEXT, `name` TEXT, `displayName` TEXT, `vin` TEXT, `deviceType` INTEGER, `majorDevice` INTEGER, `lastTime` INTEGER, `isEnable` INTEGER, PRIMARY KEY(`address`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ble_device` WHERE `address`=?";
  }

  @Override
  public final Class<DbBleDevice> getModelClass() {
    return DbBleDevice.class;
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DbBleDevice model) {
    OperatorGroup clause = OperatorGroup.i();
    clause.b(address.b(model.getAddress()));
    return clause;
  }

  @Override
  public final Property getProperty(String name) {
    // Case labels are backtick-quoted, so a lookup matches only when QueryBuilder.c returns the
    // name in that form; any other name reaches the default and throws IllegalArgumentException.
    switch (QueryBuilder.c(name)) {
      case "`address`": {
        return address;
      }
      case "`name`": {
        // this.name is needed because the parameter name shadows the static property.
        return this.name;
      }
      case "`displayName`": {
        return displayName;
      }
      case "`vin`": {
        return vin;
      }
      case "`deviceType`": {
        return deviceType;
      }
      case "`majorDevice`": {
        return majorDevice;
      }
      case "`lastTime`": {
        return lastTime;
      }
      case "`isEnable`": {
        return isEnable;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getTableName() {
    return "`ble_device`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ble_device` SET `address`=?,`name`=?,`displayName`=?,`vin`=?,`deviceType`=?,`majorDevice`=?,`lastTime`=?,`isEnable`=? WHERE `address`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DbBleDevice model) {
    // Columns are found by name, not position, so the cursor's column order does not matter.
    model.setAddress(cursor.a("address"));
    model.setName(cursor.a("name"));
    model.setDisplayName(cursor.a("displayName"));
    model.setVin(cursor.a("vin"));
    model.setDeviceType(cursor.b("deviceType"));
    model.setMajorDevice(cursor.b("majorDevice"));
    // getColumnIndex gives -1 when the cursor lacks the column; that case and a NULL value both
    // take the else branch.
    int index_lastTime = cursor.getColumnIndex("lastTime");
    if (index_lastTime != -1 && !cursor.isNull(index_lastTime)) {
      model.setLastTime(dateTypeConverter.a(Long.valueOf(cursor.getLong(index_lastTime))));
    } else {
      // The cast to Long is needed because a bare null would fit both the Date and the Long
      // overloads of dateTypeConverter.a used in this class.
      model.setLastTime(dateTypeConverter.a((Long) null));
    }
    int index_isEnable = cursor.getColumnIndex("isEnable");
    if (index_isEnable != -1 && !cursor.isNull(index_isEnable)) {
      model.setEnable(cursor.f(index_isEnable));
    } else {
      // A missing or NULL isEnable column loads as false.
      model.setEnable(false);
    }
  }

  @Override
  public final DbBleDevice newInstance() {
    return new DbBleDevice();
  }
}
