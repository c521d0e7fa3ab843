/*
 * Maps DbBleDevice objects to the ble_device table, keyed by the address text column. Static
 * Property objects name the eight columns for queries. loadFromCursor copies a row into a model,
 * and the bind methods fill the numbered parameters of the insert, update and delete SQL strings
 * defined near the end. exists and getPrimaryConditionClause match rows by address alone. lastTime
 * passes through the DateConverter that the constructor takes from the DatabaseHolder, and every
 * bind position must follow the column order of the SQL strings.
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
 * Table adapter mapping {@link DbBleDevice} to the ble_device table.
 */
public final class DbBleDevice_Table extends ModelAdapter<DbBleDevice> {

    public final static Property<String> address = new Property<>(DbBleDevice.class, "address");

    public final static Property<String> name = new Property<>(DbBleDevice.class, "name");

    public final static Property<String> displayName = new Property<>(DbBleDevice.class, "displayName");

    public final static Property<String> vin = new Property<>(DbBleDevice.class, "vin");

    public final static Property<Integer> deviceType = new Property<>(DbBleDevice.class, "deviceType");

    public final static Property<Integer> majorDevice = new Property<>(DbBleDevice.class, "majorDevice");

    /**
     * The getter casts what FlowManager returns for the class to this adapter type and hands back
     * its converter field, so lastTime queries share the constructor's DateConverter.
     */
    public final static TypeConvertedProperty<Long, Date> lastTime = new TypeConvertedProperty<>(DbBleDevice.class, "lastTime", true,
        new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> getTypeConverterForClass) {
          return ((DbBleDevice_Table) FlowManager.f(getTypeConverterForClass)).global_typeConverterDateConverter;
        }
      });

    public final static Property<Boolean> enable = new Property<>(DbBleDevice.class, "enable");

    /**
     * Listed in the order of the insert query's columns, address first and enable last.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{address, name, displayName, vin, deviceType, majorDevice, lastTime, enable};

    private final DateConverter global_typeConverterDateConverter;

    public DbBleDevice_Table(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // Fails with ClassCastException if the Date converter registered in the holder is not a
        // DateConverter.
        global_typeConverterDateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Property getProperty(String columnName) {
        columnName = c_2.b(columnName);
        // Only the eight backtick-quoted names match; anything else, after the conversion above,
        // ends in IllegalArgumentException.
        switch (columnName) {
            case "`address`": {
                return address;
            }
            case "`name`": {
                return name;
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
        return "`ble_device`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final DbBleDevice newInstance() {
        return new DbBleDevice();
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DbBleDevice model) {
        model.setAddress(cursor.a("address"));
        model.setName(cursor.a("name"));
        model.setDisplayName(cursor.a("displayName"));
        model.setVin(cursor.a("vin"));
        model.setDeviceType(cursor.b("deviceType"));
        model.setMajorDevice(cursor.b("majorDevice"));
        // A lastTime column that is absent (index -1) or NULL gives the converter a null Long
        // instead of a value read from the cursor.
        int indexlastTime = cursor.getColumnIndex("lastTime");
        if (indexlastTime != -1 && !cursor.isNull(indexlastTime)) {
            model.setLastTime(global_typeConverterDateConverter.getModelValue(cursor.getLong(indexlastTime)));
        } else {
            model.setLastTime(global_typeConverterDateConverter.getModelValue((Long) null));
        }
        int indexenable = cursor.getColumnIndex("enable");
        // When enable is absent or NULL the model gets false, overriding the field's default of
        // true.
        if (indexenable != -1 && !cursor.isNull(indexenable)) {
            model.setEnable(cursor.f(indexenable));
        } else {
            model.setEnable(false);
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, DbBleDevice model,
                                      int start) {
        // Each position is start plus the column's place in the insert query. With start 0,
        // address binds to 1, vin to 4 and enable to 8.
        sqLiteStatement.b(start + 1, model.getAddress());
        sqLiteStatement.b(start + 2, model.getName());
        sqLiteStatement.b(start + 3, model.getDisplayName());
        sqLiteStatement.b(start + 4, model.getVin());
        sqLiteStatement.a(start + 5, model.getDeviceType());
        sqLiteStatement.a(start + 6, model.getMajorDevice());
        // A null Date binds null; otherwise the converter's Long value is bound.
        sqLiteStatement.a(start + 7, model.getLastTime() != null ? global_typeConverterDateConverter.getDBValue(model.getLastTime()) : null);
        // true and false become 1 and 0.
        sqLiteStatement.a(start + 8, model.isEnable() ? 1L : 0L);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, DbBleDevice model) {
        // Column keys keep the backticks used in the SQL; enable goes in as an int 1 or 0.
        values.put("`address`", model.getAddress());
        values.put("`name`", model.getName());
        values.put("`displayName`", model.getDisplayName());
        values.put("`vin`", model.getVin());
        values.put("`deviceType`", model.getDeviceType());
        values.put("`majorDevice`", model.getMajorDevice());
        values.put("`lastTime`", model.getLastTime() != null ? global_typeConverterDateConverter.getDBValue(model.getLastTime()) : null);
        values.put("`enable`", model.isEnable() ? 1 : 0);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, DbBleDevice model) {
        // Positions 1 to 8 follow the SET list of getUpdateStatementQuery.
        sqLiteStatement.b(1, model.getAddress());
        sqLiteStatement.b(2, model.getName());
        sqLiteStatement.b(3, model.getDisplayName());
        sqLiteStatement.b(4, model.getVin());
        sqLiteStatement.a(5, model.getDeviceType());
        sqLiteStatement.a(6, model.getMajorDevice());
        sqLiteStatement.a(7, model.getLastTime() != null ? global_typeConverterDateConverter.getDBValue(model.getLastTime()) : null);
        sqLiteStatement.a(8, model.isEnable() ? 1L : 0L);
        // Position 9 fills the WHERE clause with the same address the SET writes. The update
        // therefore only rewrites the row already stored under that address and cannot change a
        // row's key.
        sqLiteStatement.b(9, model.getAddress());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, DbBleDevice model) {
        // Binds the one WHERE parameter of the delete query, the address.
        sqLiteStatement.b(1, model.getAddress());
    }

    @Override
    public final boolean exists(DbBleDevice model, DatabaseWrapper wrapper) {
        // Whether a row exists is judged by the address condition alone; the other fields play no
        // part.
        return r.b().a(DbBleDevice.class).a(new q[]{getPrimaryConditionClause(model)}).c(wrapper);
    }

    @Override
    public final o getPrimaryConditionClause(DbBleDevice model) {
        o clause = o.i();
        // Address is the only key column, so models with equal addresses refer to one row.
        clause.b(address.b(model.getAddress()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // deviceType and majorDevice are declared INTEGER and the strings TEXT; IF NOT EXISTS lets
        // this run against an existing table without error.
        return "CREATE TABLE IF NOT EXISTS `ble_device`(`address` TEXT, `name` TEXT, `displayName` TEXT, `vin` TEXT, `deviceType` INTEGER, `majorDevice` INTEGER, `lastTime` TEXT, `enable` INTEGER, PRIMARY KEY(`address`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ble_device`(`address`,`name`,`displayName`,`vin`,`deviceType`,`majorDevice`,`lastTime`,`enable`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ble_device` SET `address`=?,`name`=?,`displayName`=?,`vin`=?,`deviceType`=?,`majorDevice`=?,`lastTime`=?,`enable`=? WHERE `address`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ble_device` WHERE `address`=?";
    }

    @Override
    public final Class<DbBleDevice> getModelClass() {
        return DbBleDevice.class;
    }
}
