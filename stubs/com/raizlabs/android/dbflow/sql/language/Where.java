// Stand-in for DBFlow's Where (DBFlow is not served): the conditions, grouping, order and limit of a
// query, and running it. The code calls it under short names: a(condition) and, b(condition) or,
// a(column, ascending) order by, a(columns...) group by, a(n) limit, d() the list, e() the first row,
// c(database) whether any row matches, i() run, f() run later.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.queriable.AsyncQuery;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.structure.RetrievalAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> implements ModelQueriable<T> {
    enum Kind { SELECT, UPDATE, DELETE }

    private final From<T> from;
    private final OperatorGroup conditions = new OperatorGroup(false);
    private final List<String> groupBy = new ArrayList<>();
    private final List<String> orderBy = new ArrayList<>();
    private int limit = -1;

    Where(From<T> from) {
        this.from = from;
    }

    /** Adds a condition joined by AND. */
    public Where<T> a(SQLOperator condition) {
        conditions.add("AND", condition);
        return this;
    }

    /** Adds a condition joined by OR. */
    public Where<T> b(SQLOperator condition) {
        conditions.add("OR", condition);
        return this;
    }

    /** Orders by a column, ascending or descending. */
    public Where<T> a(IProperty property, boolean ascending) {
        orderBy.add(property.getNameAlias().c() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    /** Groups by the given columns. */
    public Where<T> a(IProperty... properties) {
        for (IProperty property : properties) {
            groupBy.add(property.getNameAlias().c());
        }
        return this;
    }

    /** Keeps at most this many rows. */
    public Where<T> a(int count) {
        limit = count;
        return this;
    }

    /** The rows as models (queryList). */
    public List<T> d() {
        return queryList();
    }

    /** The first row as a model, or null (querySingle). */
    public T e() {
        return querySingle();
    }

    /** Whether the query finds anything (hasData). */
    public boolean c(DatabaseWrapper database) {
        FlowCursor cursor = query(database);
        try {
            if (!cursor.moveToFirst()) {
                return false;
            }
            return !from.count || cursor.getLong(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /** Runs the statement (execute). */
    public void i() {
        DatabaseWrapper database = database();
        if (from.kind == Kind.SELECT) {
            query(database).close();
        } else {
            List<Object> args = new ArrayList<>();
            String sql = toSql(args);
            database.execSQL(sql, args.toArray());
        }
    }

    /** The statement, to run later (async). */
    public AsyncQuery f() {
        return new AsyncQuery(this::i);
    }

    @Override
    public Class<T> getTable() {
        return from.table;
    }

    @Override
    public List<T> queryList() {
        return queryCustomList(from.table);
    }

    @Override
    public T querySingle() {
        return queryCustomSingle(from.table);
    }

    @Override
    public <Q> List<Q> queryCustomList(Class<Q> modelClass) {
        RetrievalAdapter<Q> adapter = FlowManager.getRetrievalAdapter(modelClass);
        List<Q> models = new ArrayList<>();
        FlowCursor cursor = query(database());
        try {
            while (cursor.moveToNext()) {
                Q model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    @Override
    public <Q> Q queryCustomSingle(Class<Q> modelClass) {
        List<Q> models = queryCustomList(modelClass);
        return models.isEmpty() ? null : models.get(0);
    }

    private DatabaseWrapper database() {
        return FlowManager.b(from.table).getWritableDatabase();
    }

    private FlowCursor query(DatabaseWrapper database) {
        List<Object> args = new ArrayList<>();
        String sql = toSql(args);
        String[] selectionArgs = new String[args.size()];
        for (int i = 0; i < selectionArgs.length; i++) {
            selectionArgs[i] = String.valueOf(args.get(i));
        }
        return database.rawQuery(sql, selectionArgs);
    }

    String toSql(List<Object> args) {
        StringBuilder sql = new StringBuilder();
        String table = FlowManager.a(from.table);
        switch (from.kind) {
            case SELECT:
                sql.append("SELECT ").append(from.columns).append(" FROM ").append(table);
                break;
            case UPDATE:
                sql.append("UPDATE ").append(table).append(" SET ").append(from.setClause);
                args.addAll(from.setArgs);
                break;
            default:
                sql.append("DELETE FROM ").append(table);
                break;
        }
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        if (!groupBy.isEmpty()) {
            sql.append(" GROUP BY ").append(String.join(", ", groupBy));
        }
        if (!orderBy.isEmpty()) {
            sql.append(" ORDER BY ").append(String.join(", ", orderBy));
        }
        if (limit >= 0) {
            sql.append(" LIMIT ").append(limit);
        }
        return sql.toString();
    }
}
