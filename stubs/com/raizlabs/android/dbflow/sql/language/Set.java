// Stand-in for DBFlow's Set (DBFlow is not served): the SET list of an UPDATE.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class Set<T> {
    private final From<T> from;

    Set(Class<T> table, SQLOperator... operators) {
        StringBuilder assignments = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (SQLOperator operator : operators) {
            if (assignments.length() > 0) {
                assignments.append(", ");
            }
            operator.appendConditionToQuery(assignments, args);
        }
        from = new From<>(table, Where.Kind.UPDATE, null, false, assignments.toString(), args);
    }

    /** The rows to update (where). */
    public Where<T> a(SQLOperator... conditions) {
        return from.a(conditions);
    }
}
