/*
 * Maps DbAntPlusDevice objects to the ant_plus_device table for DBFlow. Static Property objects
 * name each column for queries. loadFromCursor reads a row into a model, and the bind methods fill
 * the numbered parameters of the SQL strings defined further down. exists and
 * getPrimaryConditionClause look rows up by deviceNumber alone. Every bind position must follow
 * the column order of those SQL strings, and lastTime passes through the DateConverter that the
 * constructor takes from the DatabaseHolder.
 */
package cc.ralnenex.megear.model.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.g.a.o;
import com.raizlabs.android.dbflow.g.a.q;
import com.raizlabs.android.dbflow.g.a.r;
import com.raizlabs.android.dbflow.g.c_2;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

/**
 * Table adapter mapping {@link DbAntPlusDevice} to the ant_plus_device table.
 */
public final class DbAntPlusDevice_Table extends ModelAdapter<DbAntPlusDevice> {

    public final static Property<Integer> deviceNumber = new Property<>(DbAntPlusDevice.class, "deviceNumber");

    public final static Property<String> name = new Property<>(DbAntPlusDevice.class, "name");

    public final static Property<String> displayName = new Property<>(DbAntPlusDevice.class, "displayName");

    public final static Property<Integer> deviceType = new Property<>(DbAntPlusDevice.class, "deviceType");

    /**
     * The converter comes from the instance field of whatever FlowManager returns for the class,
     * cast to this adapter type, so lastTime queries use the DateConverter the constructor stored.
     */
    public final static TypeConvertedProperty<Long, Date> lastTime = new TypeConvertedProperty<>(DbAntPlusDevice.class, "lastTime", true,
        new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> getTypeConverterForClass) {
          return ((DbAntPlusDevice_Table) FlowManager.f(getTypeConverterForClass)).global_typeConverterDateConverter;
        }
      });

    public final static Property<Boolean> enable = new Property<>(DbAntPlusDevice.class, "enable");

    /**
     * Same order as the column list of the insert query, deviceNumber first and enable last.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{deviceNumber, name, displayName, deviceType, lastTime, enable};

    private final DateConverter global_typeConverterDateConverter;

    public DbAntPlusDevice_Table(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast assumes the converter registered for Date is a DateConverter; any other type
        // throws ClassCastException here.
        global_typeConverterDateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Property getProperty(String columnName) {
        columnName = c_2.b(columnName);
        // Cases hold backtick-quoted names, and a name that matches none of the six after the
        // conversion above throws IllegalArgumentException.
        switch (columnName) {
            case "`deviceNumber`": {
                return deviceNumber;
            }
            case "`name`": {
                return name;
            }
            case "`displayName`": {
                return displayName;
            }
            case "`deviceType`": {
                return deviceType;
            }
            case "`lastTime`": {
                return lastTime;
            }
            case "`enable`": {
                return enable;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final String getTableName() {
        return "`ant_plus_device`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final DbAntPlusDevice newInstance() {
        return new DbAntPlusDevice();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DbAntPlusDevice model) {
        model.setDeviceNumber(cursor.b("deviceNumber"));
        model.setName(cursor.a("name"));
        model.setDisplayName(cursor.a("displayName"));
        model.setDeviceType(cursor.b("deviceType"));
        // A missing column (index -1) and an SQL NULL are handled alike: both pass a null Long to
        // the converter instead of reading a long.
        int indexlastTime = cursor.getColumnIndex("lastTime");
        if (indexlastTime != -1 && !cursor.isNull(indexlastTime)) {
            model.setLastTime(global_typeConverterDateConverter.getModelValue(cursor.getLong(indexlastTime)));
        } else {
            model.setLastTime(global_typeConverterDateConverter.getModelValue((Long) null));
        }
        int indexenable = cursor.getColumnIndex("enable");
        // An absent or NULL enable yields false, not the field's default of true, so such a row
        // loads as disabled.
        if (indexenable != -1 && !cursor.isNull(indexenable)) {
            model.setEnable(cursor.f(indexenable));
        } else {
            model.setEnable(false);
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, DbAntPlusDevice model,
                                      int start) {
        // Positions are offset by start. With start 0, deviceNumber goes to parameter 1 and enable
        // to 6, matching the VALUES order in getCompiledStatementQuery.
        sqLiteStatement.a(start + 1, model.getDeviceNumber());
        sqLiteStatement.b(start + 2, model.getName());
        sqLiteStatement.b(start + 3, model.getDisplayName());
        sqLiteStatement.a(start + 4, model.getDeviceType());
        // A null Date binds a null Long; otherwise the converter's Long form is bound.
        sqLiteStatement.a(start + 5, model.getLastTime() != null ? global_typeConverterDateConverter.getDBValue(model.getLastTime()) : null);
        // Booleans are stored as the integers 1 and 0.
        sqLiteStatement.a(start + 6, model.isEnable() ? 1L : 0L);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, DbAntPlusDevice model) {
        // Keys carry the same backticks as the SQL strings; enable is put as an int here but as a
        // long in the statements.
        values.put("`deviceNumber`", model.getDeviceNumber());
        values.put("`name`", model.getName());
        values.put("`displayName`", model.getDisplayName());
        values.put("`deviceType`", model.getDeviceType());
        values.put("`lastTime`", model.getLastTime() != null ? global_typeConverterDateConverter.getDBValue(model.getLastTime()) : null);
        values.put("`enable`", model.isEnable() ? 1 : 0);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, DbAntPlusDevice model) {
        // Parameters 1 to 6 follow the SET list of getUpdateStatementQuery.
        sqLiteStatement.a(1, model.getDeviceNumber());
        sqLiteStatement.b(2, model.getName());
        sqLiteStatement.b(3, model.getDisplayName());
        sqLiteStatement.a(4, model.getDeviceType());
        sqLiteStatement.a(5, model.getLastTime() != null ? global_typeConverterDateConverter.getDBValue(model.getLastTime()) : null);
        sqLiteStatement.a(6, model.isEnable() ? 1L : 0L);
        // The seventh parameter fills the WHERE clause with the same deviceNumber the SET writes,
        // so an update never moves a row to a new key. It rewrites the row whose key equals the
        // model's current number.
        sqLiteStatement.a(7, model.getDeviceNumber());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, DbAntPlusDevice model) {
        // The single parameter of getDeleteStatementQuery is the primary key.
        sqLiteStatement.a(1, model.getDeviceNumber());
    }

    @Override
    public final boolean exists(DbAntPlusDevice model, DatabaseWrapper wrapper) {
        // The answer depends only on the key condition below, not on the other columns.
        return r.b().a(DbAntPlusDevice.class).a(new q[]{getPrimaryConditionClause(model)}).c(wrapper);
    }

    @Override
    public final o getPrimaryConditionClause(DbAntPlusDevice model) {
        o clause = o.i();
        // Only deviceNumber forms the condition, matching PRIMARY KEY in the creation query, so
        // two models with the same number address one row.
        clause.b(deviceNumber.b(model.getDeviceNumber()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS keeps a repeat call from failing once the table is there; deviceNumber is
        // the single-column primary key.
        return "CREATE TABLE IF NOT EXISTS `ant_plus_device`(`deviceNumber` INTEGER, `name` TEXT, `displayName` TEXT, `deviceType` INTEGER, `lastTime` TEXT, `enable` INTEGER, PRIMARY KEY(`deviceNumber`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ant_plus_device`(`deviceNumber`,`name`,`displayName`,`deviceType`,`lastTime`,`enable`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ant_plus_device` SET `deviceNumber`=?,`name`=?,`displayName`=?,`deviceType`=?,`lastTime`=?,`enable`=? WHERE `deviceNumber`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ant_plus_device` WHERE `deviceNumber`=?";
    }

    @Override
    public final Class<DbAntPlusDevice> getModelClass() {
        return DbAntPlusDevice.class;
    }
}
