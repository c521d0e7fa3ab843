package com.pelmelix.mage.basic.module.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.g.a.a.a_2;
import com.raizlabs.android.dbflow.g.a.a.b_2;
import com.raizlabs.android.dbflow.g.a.o;
import com.raizlabs.android.dbflow.g.a.q;
import com.raizlabs.android.dbflow.g.a.r;
import com.raizlabs.android.dbflow.g.d.c_2;
import com.raizlabs.android.dbflow.i.b.g;
import com.raizlabs.android.dbflow.i.b.i;
import com.raizlabs.android.dbflow.i.b.j;
import com.raizlabs.android.dbflow.i.h;

/**
 * Maps ConfigLayout to the config_layout table. Column order in the creation, insert and update
 * queries must match the bind indexes below.
 */
public final class ConfigLayout_Table extends h<ConfigLayout> {


    /**
     * Primary Key
     */
    public static final b_2<Long> id =
            new b_2<Long>((Class<?>) ConfigLayout.class, "id");

    public static final b_2<Integer> sportType =
            new b_2<Integer>((Class<?>) ConfigLayout.class, "sportType");

    public static final b_2<Integer> targetType =
            new b_2<Integer>((Class<?>) ConfigLayout.class, "targetType");

    public static final b_2<Integer> dataType =
            new b_2<Integer>((Class<?>) ConfigLayout.class, "dataType");

    public static final b_2<Integer> columnSize =
            new b_2<Integer>((Class<?>) ConfigLayout.class, "columnSize");

    public static final b_2<Integer> rowSize =
            new b_2<Integer>((Class<?>) ConfigLayout.class, "rowSize");

    public static final b_2<Integer> sort =
            new b_2<Integer>((Class<?>) ConfigLayout.class, "sort");

    /**
     * Same order as the columns in getCreationQuery.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, sportType, targetType, dataType, columnSize, rowSize, sort};

    public ConfigLayout_Table(com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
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
     * Adds the id to the insert columns, for writes that carry an explicit key.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, ConfigLayout model) {
        contentValues.put("`id`", model.getId());
        bindToInsertValues(contentValues, model);
    }

    /**
     * start shifts every index. With 0 for getInsertStatementQuery, which leaves id to
     * AUTOINCREMENT, these fill slots 1-6. With 1 for the compiled query, id takes slot 1 and
     * these take 2-7.
     */
    @Override
    public final void bindToInsertStatement(g statement, ConfigLayout model, int start) {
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

    /**
     * Fills the seven placeholders of getCompiledStatementQuery, with id first.
     */
    @Override
    public final void bindToStatement(g statement, ConfigLayout model) {
        statement.a(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Eight placeholders: slots 1-7 follow the SET list and slot 8 is the id in the WHERE clause,
     * so the same id is bound twice.
     */
    @Override
    public final void bindToUpdateStatement(g statement, ConfigLayout model) {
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
    public final void bindToDeleteStatement(g statement, ConfigLayout model) {
        statement.a(1, model.getId());
    }

    /**
     * An id of zero or below, such as the -1 default, means the row was never inserted, so the
     * query is skipped and false is returned.
     */
    @Override
    public final boolean exists(ConfigLayout model, i wrapper) {
        return model.getId() > 0 && r.b().a(ConfigLayout.class).a(new q[]{getPrimaryConditionClause(model)}).c(wrapper);
    }

    /**
     * Copies the key SQLite generated on insert back into the model, replacing -1.
     */
    @Override
    public final void updateAutoIncrement(ConfigLayout model, Number id) {
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(ConfigLayout model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCreationQuery() {
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row.
        return "CREATE TABLE IF NOT EXISTS `config_layout`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sportType` INTEGER, `targetType` INTEGER, `dataType` INTEGER, `columnSize` INTEGER, `rowSize` INTEGER, `sort` INTEGER)";
    }

    @Override
    public final void loadFromCursor(j cursor, ConfigLayout model) {
        model.setId(cursor.e("id"));
        model.setSportType(cursor.b("sportType"));
        model.setTargetType(cursor.b("targetType"));
        model.setDataType(cursor.b("dataType"));
        model.setColumnSize(cursor.b("columnSize"));
        model.setRowSize(cursor.b("rowSize"));
        model.setSort(cursor.b("sort"));
    }

    @Override
    public final c_2<ConfigLayout> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.g.d.a_2<ConfigLayout>();
    }

    @Override
    public final o getPrimaryConditionClause(ConfigLayout model) {
        o clause = o.i();
        clause.b(id.b(Long.valueOf(model.getId())));
        return clause;
    }

    /**
     * Matches the backtick-quoted form of the name. Any name that is not one of these seven
     * columns throws IllegalArgumentException.
     */
    @Override
    public final b_2 getProperty(String columnName) {
        columnName = com.raizlabs.android.dbflow.g.c_2.c(columnName);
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
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `config_layout`(`sportType`,`targetType`,`dataType`,`columnSize`,`rowSize`,`sort`) " +
                "VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `config_layout` SET `id`=?,`sportType`=?,`targetType`=?,`dataType`=?,`columnSize`=?,`rowSize`=?,`sort`=? WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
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
