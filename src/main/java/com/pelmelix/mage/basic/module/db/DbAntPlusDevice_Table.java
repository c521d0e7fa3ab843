/*
 * Adapts DbAntPlusDevice to the DBFlow framework as the ant_plus_device table, whose primary key
 * is the caller-supplied deviceNumber rather than a generated id. The Date field lastTime is
 * stored in an INTEGER column by way of a DateConverter that the constructor takes from the
 * DatabaseHolder and keeps in an instance field. The static lastTime property reaches that same
 * converter by looking up the registered adapter through FlowManager. The boolean isEnable is
 * stored as 1 or 0; writes feed getters in the placeholder order of the SQL strings, and reads
 * fill a new DbAntPlusDevice by column name.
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

public final class DbAntPlusDevice_Table extends ModelAdapter<DbAntPlusDevice> {
    public static final Property<Integer> deviceNumber = new Property<>((Class) DbAntPlusDevice.class, "deviceNumber");

    public static final Property<String> name = new Property<>((Class) DbAntPlusDevice.class, "name");

    public static final Property<String> displayName = new Property<>((Class) DbAntPlusDevice.class, "displayName");

    public static final Property<Integer> deviceType = new Property<>((Class) DbAntPlusDevice.class, "deviceType");

    /**
     * The getter casts the object returned by FlowManager.f(cls) to DbAntPlusDevice_Table and
     * returns its converter field, so the static property shares the converter held by that
     * adapter instance.
     */
    public static final TypeConvertedProperty<Long, Date> lastTime = new TypeConvertedProperty<>((Class) DbAntPlusDevice.class, "lastTime", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override // com.raizlabs.android.dbflow.g.a.a.c_2.a_2
        public com.raizlabs.android.dbflow.converter.TypeConverter getTypeConverter(Class<?> cls) {
            return ((DbAntPlusDevice_Table) FlowManager.f(cls)).global_typeConverterDateConverter;
        }
    });

    public static final Property<Boolean> isEnable = new Property<>((Class) DbAntPlusDevice.class, "isEnable");

    /**
     * Set once in the constructor and used for every conversion between Date and the stored column
     * value.
     */
    private final DateConverter global_typeConverterDateConverter;

    public static final IProperty[] ALL_COLUMN_PROPERTIES = {deviceNumber, name, displayName, deviceType, lastTime, isEnable};

    public DbAntPlusDevice_Table(com.raizlabs.android.dbflow.config.DatabaseHolder databaseHolder, com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        this.global_typeConverterDateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    @Override // com.raizlabs.android.dbflow.i.h
    public final Class<DbAntPlusDevice> getModelClass() {
        return DbAntPlusDevice.class;
    }

    @Override // com.raizlabs.android.dbflow.i.h
    public final String getTableName() {
        return "`ant_plus_device`";
    }

    @Override // com.raizlabs.android.dbflow.i.h
    public final void bindToInsertStatement(DatabaseStatement obj, DbAntPlusDevice dbAntPlusDevice, int i) {
        obj.a(1 + i, dbAntPlusDevice.getDeviceNumber());
        obj.b(2 + i, dbAntPlusDevice.getName());
        obj.b(3 + i, dbAntPlusDevice.getDisplayName());
        obj.a(4 + i, dbAntPlusDevice.getDeviceType());
        Date lastTime2 = dbAntPlusDevice.getLastTime();
        obj.a(5 + i, lastTime2 != null ? this.global_typeConverterDateConverter.a(lastTime2) : null);
        obj.a(i + 6, dbAntPlusDevice.isEnable() ? 1L : 0L);
    }

    @Override // com.raizlabs.android.dbflow.i.h
    public final void bindToInsertValues(ContentValues contentValues, DbAntPlusDevice dbAntPlusDevice) {
        contentValues.put("`deviceNumber`", Integer.valueOf(dbAntPlusDevice.getDeviceNumber()));
        contentValues.put("`name`", dbAntPlusDevice.getName());
        contentValues.put("`displayName`", dbAntPlusDevice.getDisplayName());
        contentValues.put("`deviceType`", Integer.valueOf(dbAntPlusDevice.getDeviceType()));
        Date lastTime2 = dbAntPlusDevice.getLastTime();
        if (lastTime2 != null) {
            contentValues.put("`lastTime`", this.global_typeConverterDateConverter.a(lastTime2));
        } else {
            // The cast is needed because a bare null would match several ContentValues.put
            // overloads; it stores null for the column.
            contentValues.put("`lastTime`", (Long) null);
        }
        contentValues.put("`isEnable`", Integer.valueOf(dbAntPlusDevice.isEnable() ? 1 : 0));
    }

    @Override // com.raizlabs.android.dbflow.i.h
    public final void bindToUpdateStatement(DatabaseStatement obj, DbAntPlusDevice dbAntPlusDevice) {
        obj.a(1, dbAntPlusDevice.getDeviceNumber());
        obj.b(2, dbAntPlusDevice.getName());
        obj.b(3, dbAntPlusDevice.getDisplayName());
        obj.a(4, dbAntPlusDevice.getDeviceType());
        Date lastTime2 = dbAntPlusDevice.getLastTime();
        obj.a(5, lastTime2 != null ? this.global_typeConverterDateConverter.a(lastTime2) : null);
        obj.a(6, dbAntPlusDevice.isEnable() ? 1L : 0L);
        obj.a(7, dbAntPlusDevice.getDeviceNumber());
    }

    @Override // com.raizlabs.android.dbflow.i.h
    public final void bindToDeleteStatement(DatabaseStatement obj, DbAntPlusDevice dbAntPlusDevice) {
        obj.a(1, dbAntPlusDevice.getDeviceNumber());
    }

    @Override // com.raizlabs.android.dbflow.i.h
    public final boolean exists(DbAntPlusDevice dbAntPlusDevice, DatabaseWrapper iVar) {
        return SQLite.b().a(DbAntPlusDevice.class).a(new SQLOperator[]{getPrimaryConditionClause(dbAntPlusDevice)}).c(iVar);
    }

    @Override // com.raizlabs.android.dbflow.i.h
    public final String getCreationQuery() {
        // deviceNumber has no AUTOINCREMENT, so the key must be set on the model before saving,
        // and two models with the same number map to one row.
        return "CREATE TABLE IF NOT EXISTS `ant_plus_device`(`deviceNumber` INTEGER, `name` TEXT, `displayName` TEXT, `deviceType` INTEGER, `lastTime` INTEGER, `isEnable` INTEGER, PRIMARY KEY(`deviceNumber`))";
    }

    @Override // com.raizlabs.android.dbflow.i.h
    public final void loadFromCursor(FlowCursor cursor, DbAntPlusDevice dbAntPlusDevice) {
        dbAntPlusDevice.setDeviceNumber(cursor.b("deviceNumber"));
        dbAntPlusDevice.setName(cursor.a("name"));
        dbAntPlusDevice.setDisplayName(cursor.a("displayName"));
        dbAntPlusDevice.setDeviceType(cursor.b("deviceType"));
        int columnIndex = cursor.getColumnIndex("lastTime");
        // A missing column (getColumnIndex returns -1) or SQL NULL still goes through the
        // converter, as a null Long. Otherwise the stored long is converted back to a Date.
        dbAntPlusDevice.setLastTime((columnIndex == -1 || cursor.isNull(columnIndex)) ? this.global_typeConverterDateConverter.a((Long) null) : this.global_typeConverterDateConverter.a(Long.valueOf(cursor.getLong(columnIndex))));
        int columnIndex2 = cursor.getColumnIndex("isEnable");
        // A missing or NULL column gives false, not the field's default of true.
        dbAntPlusDevice.setEnable((columnIndex2 == -1 || cursor.isNull(columnIndex2)) ? false : cursor.f(columnIndex2));
    }

    @Override // com.raizlabs.android.dbflow.i.h
    public final OperatorGroup getPrimaryConditionClause(DbAntPlusDevice dbAntPlusDevice) {
        OperatorGroup clause = OperatorGroup.i();
        clause.b(deviceNumber.b(Integer.valueOf(dbAntPlusDevice.getDeviceNumber())));
        return clause;
    }

    @Override // com.raizlabs.android.dbflow.i.h
    public final Property getProperty(String str) {
        // The argument passes through QueryBuilder.c before matching the backtick-quoted cases. A
        // name outside the six columns throws IllegalArgumentException.
        switch (com.raizlabs.android.dbflow.sql.QueryBuilder.c(str)) {
            case "`deviceNumber`":
                return deviceNumber;
            case "`name`":
                return name;
            case "`displayName`":
                return displayName;
            case "`deviceType`":
                return deviceType;
            case "`lastTime`":
                return lastTime;
            case "`isEnable`":
                return isEnable;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override // com.raizlabs.android.dbflow.i.h
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override // com.raizlabs.android.dbflow.i.h
    public final String getUpdateStatementQuery() {
        return "UPDATE `ant_plus_device` SET `deviceNumber`=?,`name`=?,`displayName`=?,`deviceType`=?,`lastTime`=?,`isEnable`=? WHERE `deviceNumber`=?";
    }

    @Override // com.raizlabs.android.dbflow.i.h
    public final String getCompiledStatementQuery() {
        // deviceNumber is part of the insert because the database does not generate it.
        return "INSERT INTO `ant_plus_device`(`deviceNumber`,`name`,`displayName`,`deviceType`,`lastTime`,`isEnable`) VALUES (?,?,?,?,?,?)";
    }

    @Override // com.raizlabs.android.dbflow.i.h
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ant_plus_device` WHERE `deviceNumber`=?";
    }

    @Override // com.raizlabs.android.dbflow.i.h
    public final DbAntPlusDevice newInstance() {
        return new DbAntPlusDevice();
    }
}
