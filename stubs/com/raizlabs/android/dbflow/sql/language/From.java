// Stand-in for DBFlow's From (DBFlow is not served): a SELECT, UPDATE or DELETE on one table, before its
// conditions.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;

import java.util.List;

public class From<T> implements ModelQueriable<T> {
    final Class<T> table;
    final Where.Kind kind;
    final String columns;
    final boolean count;
    final String setClause;
    final List<Object> setArgs;

    From(Class<T> table, Where.Kind kind, String columns, boolean count, String setClause, List<Object> setArgs) {
        this.table = table;
        this.kind = kind;
        this.columns = columns;
        this.count = count;
        this.setClause = setClause;
        this.setArgs = setArgs;
    }

    /** The conditions, joined by AND (where). */
    public Where<T> a(SQLOperator... conditions) {
        Where<T> where = new Where<>(this);
        for (SQLOperator condition : conditions) {
            where.a(condition);
        }
        return where;
    }

    @Override
    public Class<T> getTable() {
        return table;
    }

    @Override
    public List<T> queryList() {
        return new Where<>(this).queryList();
    }

    @Override
    public T querySingle() {
        return new Where<>(this).querySingle();
    }

    @Override
    public <Q> List<Q> queryCustomList(Class<Q> queryModelClass) {
        return new Where<>(this).queryCustomList(queryModelClass);
    }

    @Override
    public <Q> Q queryCustomSingle(Class<Q> queryModelClass) {
        return new Where<>(this).queryCustomSingle(queryModelClass);
    }
}
