// Stand-in for DBFlow's Update (DBFlow is not served).
package com.raizlabs.android.dbflow.sql.language;

public class Update<T> {
    private final Class<T> table;

    Update(Class<T> table) {
        this.table = table;
    }

    /** The columns to set, each as column = value (set). */
    public Set<T> a(SQLOperator... operators) {
        return new Set<>(table, operators);
    }
}
