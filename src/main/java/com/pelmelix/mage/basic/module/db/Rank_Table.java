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
 * Parameter positions in the bind methods must follow the column order in the SQL strings below,
 * so change both together.
 */
public final class Rank_Table extends h<Rank> {
    public static final b_2<Long> id = new b_2(Rank.class, "id");

    public static final b_2<Integer> sportTime = new b_2(Rank.class, "sportTime");

    public static final b_2<Double> avgSpeed = new b_2(Rank.class, "avgSpeed");

    public static final b_2<String> name = new b_2(Rank.class, "name");

    public static final b_2<String> avatar = new b_2(Rank.class, "avatar");

    public static final b_2<Long> workId = new b_2(Rank.class, "workId");

    public static final b_2<Integer> userId = new b_2(Rank.class, "userId");

    public static final b_2<Long> historyId = new b_2(Rank.class, "historyId");

    /**
     * Same order as the columns in getCreationQuery. getAllColumnProperties returns this shared
     * array, so callers must not modify it.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,sportTime,avgSpeed,name,avatar,workId,userId,historyId};

    public Rank_Table(com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final c_2<Rank> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.g.d.a_2<Rank>();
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
        // Every SQL string in this class repeats this backquoted name literally, so renaming the
        // table means editing each of them.
        return "`rank`";
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final b_2 getProperty(String columnName) {
        columnName = com.raizlabs.android.dbflow.g.c_2.c(columnName);
        // Only backquoted column names match here; any other name throws IllegalArgumentException.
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
    public final void bindToStatement(g statement, Rank model) {
        // Position 1 takes id, so the insert fields land on positions 2 to 8. That matches the
        // eight placeholders of getCompiledStatementQuery.
        statement.a(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToInsertStatement(g statement, Rank model, int start) {
        // Offsets run from start+1 to start+7. With start 0 they would fill the seven placeholders
        // of getInsertStatementQuery, which leaves id out.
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
        // bindToInsertValues leaves out id, so only this method writes it.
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
    public final void bindToUpdateStatement(g statement, Rank model) {
        // id is bound twice: at 1 for SET `id`=? and at 9 for the WHERE clause, following
        // getUpdateStatementQuery.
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
    public final void bindToDeleteStatement(g statement, Rank model) {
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
        // Stores the generated key as a long. A null id throws here.
        model.setId(id.longValue());
    }

    @Override
    public final void loadFromCursor(j cursor, Rank model) {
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
    public final boolean exists(Rank model, i databaseWrapper) {
        long id = model.getId();
        // SQLite AUTOINCREMENT keys start at 1, so an id of 0 or less is reported as absent
        // without querying the database.
        return id > 0
        && r.b().a(Rank.class)
        .a(new q[]{getPrimaryConditionClause(model)})
        .c(databaseWrapper);
    }

    @Override
    public final o getPrimaryConditionClause(Rank model) {
        o clause = o.i();
        clause.b(id.b(model.getId()));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        // id is omitted so that SQLite assigns it through AUTOINCREMENT.
        return "INSERT INTO `rank`(`sportTime`,`avgSpeed`,`name`,`avatar`,`workId`,`userId`,`historyId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `rank`(`id`,`sportTime`,`avgSpeed`,`name`,`avatar`,`workId`,`userId`,`historyId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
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
