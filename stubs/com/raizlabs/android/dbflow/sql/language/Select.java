// Stand-in for DBFlow's Select (DBFlow is not served): the result columns of a query.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {
    private final boolean count;
    private final String columns;

    Select(boolean count, IProperty... properties) {
        this.count = count;
        StringBuilder builder = new StringBuilder();
        for (IProperty property : properties) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(property);
        }
        columns = count ? "COUNT(*)" : builder.length() == 0 ? "*" : builder.toString();
    }

    /** The table to select from (from). */
    public <T> From<T> a(Class<T> table) {
        return new From<>(table, Where.Kind.SELECT, columns, count, null, null);
    }
}
