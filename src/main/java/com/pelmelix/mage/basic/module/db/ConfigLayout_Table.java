/*
 * Adapts ConfigLayout to the DBFlow framework as the config_layout table. Static Property
 * constants name the seven columns, fixed SQL strings define create, insert, update and delete,
 * and the bind methods feed model getters in the placeholder order of those strings. The id column
 * is an AUTOINCREMENT primary key, so the plain insert query leaves it out and the saver from
 * createSingleModelSaver writes the generated key back through updateAutoIncrement. Reads go the
 * other way through newInstance and loadFromCursor, which fill a default-constructed model column
 * by column.
 */
package com.pelmelix.mage.basic.module.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class ConfigLayout_Table extends ModelAdapter<ConfigLayout> {


    /**
     * Primary Key
     */
    public static final Property<Long> id =
            new Property<Long>((Class<?>) ConfigLayout.class, "id");

    public static final Property<Integer> sportType =
            new Property<Integer>((Class<?>) ConfigLayout.class, "sportType");

    public static final Property<Integer> targetType =
            new Property<Integer>((Class<?>) ConfigLayout.class, "targetType");

    public static final Property<Integer> dataType =
            new Property<Integer>((Class<?>) ConfigLayout.class, "dataType");

    public static final Property<Integer> columnSize =
            new Property<Integer>((Class<?>) ConfigLayout.class, "columnSize");

    public static final Property<Integer> rowSize =
            new Property<Integer>((Class<?>) ConfigLayout.class, "rowSize");

    public static final Property<Integer> sort =
            new Property<Integer>((Class<?>) ConfigLayout.class, "sort");

    /**
     * Lists columns in table order with id first, which differs from the Parcel order used by
     * ConfigLayout.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, sportType, targetType, dataType, columnSize, rowSize, sort};

    public ConfigLayout_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ConfigLayout> getModelClass() {
        return ConfigLayout.class;
    }

    @Override
    public final String getTableName() {
        return "`config_layout`";
    }

    /**
     * Puts id and then reuses bindToInsertValues for the other six columns, so a column added
     * there reaches both maps.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, ConfigLayout model) {
        contentValues.put("`id`", model.getId());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ConfigLayout model, int start) {
        statement.a(1 + start, model.getSportType());
        statement.a(2 + start, model.getTargetType());
        statement.a(3 + start, model.getDataType());
        statement.a(4 + start, model.getColumnSize());
        statement.a(5 + start, model.getRowSize());
        statement.a(6 + start, model.getSort());
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ConfigLayout model) {
        values.put("`sportType`", model.getSportType());
        values.put("`targetType`", model.getTargetType());
        values.put("`dataType`", model.getDataType());
        values.put("`columnSize`", model.getColumnSize());
        values.put("`rowSize`", model.getRowSize());
        values.put("`sort`", model.getSort());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ConfigLayout model) {
        statement.a(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Positions 1 to 7 are the SET values of getUpdateStatementQuery, id included, and position 8
     * is id again for the WHERE clause. The row is matched and rewritten with the same id, so the
     * order here must track that query string.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ConfigLayout model) {
        statement.a(1, model.getId());
        statement.a(2, model.getSportType());
        statement.a(3, model.getTargetType());
        statement.a(4, model.getDataType());
        statement.a(5, model.getColumnSize());
        statement.a(6, model.getRowSize());
        statement.a(7, model.getSort());
        statement.a(8, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ConfigLayout model) {
        statement.a(1, model.getId());
    }

    /**
     * Any id of 0 or less, such as the default -1, yields false at once with no database access.
     * Otherwise the result comes from the query filtered by getPrimaryConditionClause on the given
     * wrapper.
     */
    @Override
    public final boolean exists(ConfigLayout model, DatabaseWrapper wrapper) {
        return model.getId() > 0 && SQLite.b().a(ConfigLayout.class).a(new SQLOperator[]{getPrimaryConditionClause(model)}).c(wrapper);
    }

    @Override
    public final void updateAutoIncrement(ConfigLayout model, Number id) {
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(ConfigLayout model) {
        return model.getId();
    }

    /**
     * Returned without backticks, unlike the names in the ContentValues keys and SQL strings.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `config_layout`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sportType` INTEGER, `targetType` INTEGER, `dataType` INTEGER, `columnSize` INTEGER, `rowSize` INTEGER, `sort` INTEGER)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ConfigLayout model) {
        // Every column is read by name, so the order of these calls need not match the table or
        // the Parcel. Each call overwrites a default set by newInstance.
        model.setId(cursor.e("id"));
        model.setSportType(cursor.b("sportType"));
        model.setTargetType(cursor.b("targetType"));
        model.setDataType(cursor.b("dataType"));
        model.setColumnSize(cursor.b("columnSize"));
        model.setRowSize(cursor.b("rowSize"));
        model.setSort(cursor.b("sort"));
    }

    @Override
    public final ModelSaver<ConfigLayout> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<ConfigLayout>();
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ConfigLayout model) {
        OperatorGroup clause = OperatorGroup.i();
        clause.b(id.b(Long.valueOf(model.getId())));
        return clause;
    }

    /**
     * The cases hold backtick-quoted names, and the argument is first passed through
     * QueryBuilder.c. A name matching none of the seven columns throws IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String columnName) {
        columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.c(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`sportType`": {
                return sportType;
            }
            case "`targetType`": {
                return targetType;
            }
            case "`dataType`": {
                return dataType;
            }
            case "`columnSize`": {
                return columnSize;
            }
            case "`rowSize`": {
                return rowSize;
            }
            case "`sort`": {
                return sort;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. " +
                        "Ensure you are calling the correct table's column");

        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `config_layout`(`sportType`,`targetType`,`dataType`,`columnSize`,`rowSize`,`sort`) " +
                "VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // id appears both in SET and in WHERE, which is why bindToUpdateStatement binds eight
        // values for seven columns.
        return "UPDATE `config_layout` SET `id`=?,`sportType`=?,`targetType`=?,`dataType`=?,`columnSize`=?,`rowSize`=?,`sort`=? WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Unlike getInsertStatementQuery, this form carries id, matching the seven positions bound
        // by bindToStatement.
        return "INSERT INTO `config_layout`(`id`,`sportType`,`targetType`,`dataType`,`columnSize`,`rowSize`,`sort`)" +
                " VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `config_layout` WHERE `id`=?";
    }

    @Override
    public final ConfigLayout newInstance() {
        return new ConfigLayout();
    }
}
