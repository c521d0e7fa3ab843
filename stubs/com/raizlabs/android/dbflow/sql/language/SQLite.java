// Stand-in for DBFlow's SQLite query starter (DBFlow is not served): a = select (or, with a class,
// update), b = select count (or, with a class, delete).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class SQLite {
    private SQLite() {
    }

    /** SELECT the given columns, or every column when none is given. */
    public static Select a(IProperty... properties) {
        return new Select(false, properties);
    }

    /** SELECT COUNT(*). */
    public static Select b() {
        return new Select(true);
    }

    /** UPDATE the table of this model class. */
    public static <T> Update<T> a(Class<T> table) {
        return new Update<>(table);
    }

    /** DELETE from the table of this model class. */
    public static <T> From<T> b(Class<T> table) {
        return new From<>(table, Where.Kind.DELETE, null, false, null, null);
    }
}
