/*
 * Maps the Rank model onto the SQLite table `rank` for DBFlow. The Property constants name each
 * column for queries, and the bind methods copy Rank getters into statement positions or
 * ContentValues in the column order of the SQL strings below. loadFromCursor copies a row back
 * through the setters. The id column is an auto-increment key, so inserts can omit it and
 * updateAutoIncrement stores the generated value, while update, delete and exists find a row by id
 * alone. A column change has to be made in the properties, every binder, the loader and each query
 * string together.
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

public final class Rank_Table extends ModelAdapter<Rank> {
    public static final Property<Long> id = new Property(Rank.class, "id");

    public static final Property<Integer> sportTime = new Property(Rank.class, "sportTime");

    public static final Property<Double> avgSpeed = new Property(Rank.class, "avgSpeed");

    public static final Property<String> name = new Property(Rank.class, "name");

    public static final Property<String> avatar = new Property(Rank.class, "avatar");

    public static final Property<Long> workId = new Property(Rank.class, "workId");

    public static final Property<Integer> userId = new Property(Rank.class, "userId");

    public static final Property<Long> historyId = new Property(Rank.class, "historyId");

    /**
     * Same column order as getCreationQuery and getCompiledStatementQuery; getAllColumnProperties
     * returns this array itself.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,sportTime,avgSpeed,name,avatar,workId,userId,historyId};

    public Rank_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final ModelSaver<Rank> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<Rank>();
    }

    /**
     * @return The {@link Class} that represents the table in this database.
     */
    @Override
    public final Class<Rank> getModelClass() {
        return Rank.class;
    }

    /**
     * @return The quoted name of the table.
     */
    @Override
    public final String getTableName() {
        // The backticks are part of the returned name, the same quoted form the query strings use.
        return "`rank`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Property getProperty(String columnName) {
        // After this step only the eight backtick-wrapped names below match; any other name, such
        // as another table's column, throws IllegalArgumentException.
        columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.c(columnName);
        switch (columnName) {
            case "`id`":
                return id;
            case "`sportTime`":
                return sportTime;
            case "`avgSpeed`":
                return avgSpeed;
            case "`name`":
                return name;
            case "`avatar`":
                return avatar;
            case "`workId`":
                return workId;
            case "`userId`":
                return userId;
            case "`historyId`":
                return historyId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Rank model) {
        // Id takes placeholder 1 of the compiled insert, and start 1 shifts the other seven
        // columns to positions 2 through 8.
        statement.a(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Rank model, int start) {
        // Positions run from start+1 to start+7: start 0 fills the seven placeholders of
        // getInsertStatementQuery, and start 1 follows the id in getCompiledStatementQuery.
        statement.a(start + 1, model.getSportTime());
        statement.a(start + 2, model.getAvgSpeed());
        statement.b(start + 3, model.getName());
        statement.b(start + 4, model.getAvatar());
        statement.a(start + 5, model.getWorkId());
        statement.a(start + 6, model.getUserId());
        statement.a(start + 7, model.getHistoryId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, Rank model) {
        // The id key is added only here, so bindToInsertValues on its own yields values without
        // id.
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Rank model) {
        values.put("`sportTime`", model.getSportTime());
        values.put("`avgSpeed`", model.getAvgSpeed());
        values.put("`name`", model.getName());
        values.put("`avatar`", model.getAvatar());
        values.put("`workId`", model.getWorkId());
        values.put("`userId`", model.getUserId());
        values.put("`historyId`", model.getHistoryId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Rank model) {
        // There are nine placeholders: 1 to 8 follow the SET list of getUpdateStatementQuery and 9
        // is its WHERE id, so id is bound twice and the row keeps its key.
        statement.a(1, model.getId());
        statement.a(2, model.getSportTime());
        statement.a(3, model.getAvgSpeed());
        statement.b(4, model.getName());
        statement.b(5, model.getAvatar());
        statement.a(6, model.getWorkId());
        statement.a(7, model.getUserId());
        statement.a(8, model.getHistoryId());
        statement.a(9, model.getId());
    }

	@Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Rank model) {
        // Fills the single placeholder of getDeleteStatementQuery.
        statement.a(1, model.getId());
	}

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final Number getAutoIncrementingId(Rank model) {
        return model.getId();
    }

    @Override
    public final void updateAutoIncrement(Rank model, Number id) {
        // Narrows the generated key to long, so after an insert the model holds the id that
        // exists, update and delete rely on.
        model.setId(id.longValue());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Rank model) {
        // Columns are read by unquoted name; for the boxed fields the typed null picks the cursor
        // overload for that Java type.
        model.setId(cursor.e("id"));
        model.setSportTime(cursor.a("sportTime", (Integer) null));
        model.setAvgSpeed(cursor.a("avgSpeed", (Double) null));
        model.setName(cursor.a("name"));
        model.setAvatar(cursor.a("avatar"));
        model.setWorkId(cursor.a("workId", (Long) null));
        model.setUserId(cursor.a("userId", (Integer) null));
        model.setHistoryId(cursor.a("historyId", (Long) null));
    }

    @Override
    public final boolean exists(Rank model, DatabaseWrapper databaseWrapper) {
        // An id of zero or below, for example 0, returns false without querying. Otherwise the
        // answer comes from a query on Rank built with getPrimaryConditionClause and the given
        // databaseWrapper.
        long id = model.getId();
        return id > 0
        && SQLite.b().a(Rank.class)
        .a(new SQLOperator[]{getPrimaryConditionClause(model)})
        .c(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Rank model) {
        OperatorGroup clause = OperatorGroup.i();
        clause.b(id.b(model.getId()));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `rank`(`sportTime`,`avgSpeed`,`name`,`avatar`,`workId`,`userId`,`historyId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `rank`(`id`,`sportTime`,`avgSpeed`,`name`,`avatar`,`workId`,`userId`,`historyId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Column types must match the binders: INTEGER for the Integer and Long fields, REAL for
        // avgSpeed, TEXT for name and avatar. IF NOT EXISTS leaves an existing table as it is, so
        // editing this string does not change an installed one.
        return "CREATE TABLE IF NOT EXISTS `rank`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sportTime` INTEGER, `avgSpeed` REAL, `name` TEXT, `avatar` TEXT, `workId` INTEGER, `userId` INTEGER, `historyId` INTEGER)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `rank` SET `id`=?,`sportTime`=?,`avgSpeed`=?,`name`=?,`avatar`=?,`workId`=?,`userId`=?,`historyId`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `rank` WHERE `id`=?";
    }

    @Override
    public final Rank newInstance() {
        return new Rank();
    }
}
