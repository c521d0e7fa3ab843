// Stand-in for DBFlow's DatabaseStatement (DBFlow is not served): a compiled statement the generated
// tables bind model values to, under the short names they call.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

public class DatabaseStatement {
    private final SQLiteStatement statement;

    public DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** Binds a long. */
    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Binds a double. */
    public void a(int index, double value) {
        statement.bindDouble(index, value);
    }

    /** Binds a number, or NULL; a Float or Double keeps its fraction. */
    public void a(int index, Number value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Float || value instanceof Double) {
            statement.bindDouble(index, value.doubleValue());
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    /** Binds NULL. */
    public void a(int index) {
        statement.bindNull(index);
    }

    /** Binds a string, or NULL. */
    public void b(int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public long executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public void close() {
        statement.close();
    }
}
