// Stand-in for DBFlow's FlowCursor (DBFlow is not served): a Cursor that reads a column by name, giving
// the type's default when the column is missing or NULL; the generated tables call it under short names.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    private int present(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? index : -1;
    }

    /** The column as a String, or null. */
    public String a(String columnName) {
        int index = present(columnName);
        return index == -1 ? null : getString(index);
    }

    /** The column as an int, or 0. */
    public int b(String columnName) {
        int index = present(columnName);
        return index == -1 ? 0 : getInt(index);
    }

    /** The column as a double, or 0. */
    public double c(String columnName) {
        int index = present(columnName);
        return index == -1 ? 0 : getDouble(index);
    }

    /** The column as a float, or 0. */
    public float d(String columnName) {
        int index = present(columnName);
        return index == -1 ? 0 : getFloat(index);
    }

    /** The column as a long, or 0. */
    public long e(String columnName) {
        int index = present(columnName);
        return index == -1 ? 0 : getLong(index);
    }

    /** The column at this index as a boolean (non-zero is true). */
    public boolean f(int index) {
        return getInt(index) != 0;
    }

    /** The column as an Integer, or the given default. */
    public Integer a(String columnName, Integer defaultValue) {
        int index = present(columnName);
        return index == -1 ? defaultValue : Integer.valueOf(getInt(index));
    }

    /** The column as a Long, or the given default. */
    public Long a(String columnName, Long defaultValue) {
        int index = present(columnName);
        return index == -1 ? defaultValue : Long.valueOf(getLong(index));
    }

    /** The column as a Double, or the given default. */
    public Double a(String columnName, Double defaultValue) {
        int index = present(columnName);
        return index == -1 ? defaultValue : Double.valueOf(getDouble(index));
    }
}
