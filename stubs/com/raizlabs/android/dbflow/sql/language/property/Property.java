// Stand-in for DBFlow's Property (DBFlow is not served): a column of a table, and the conditions on it,
// under the short names the code calls (a/b equal, c at least, d at most, e between, a(x, y...) in).
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Property<T> implements IProperty {
    /** Every column: "*" (ALL_PROPERTY). */
    public static final Property<String> a = new Property<>(null, new NameAlias.Builder("*").a());

    protected final NameAlias d;
    protected final Class<?> table;

    public Property(Class<?> table, String columnName) {
        this(table, new NameAlias.Builder(columnName).a());
    }

    public Property(Class<?> table, NameAlias nameAlias) {
        this.table = table;
        this.d = nameAlias;
    }

    @Override
    public NameAlias getNameAlias() {
        return d;
    }

    /** Turns a model value into the value stored in the column. */
    protected Object toDatabaseValue(Object value) {
        return value;
    }

    private Operator<T> operator(String operation, T value) {
        return Operator.create(d, operation, toDatabaseValue(value));
    }

    /** column = value (is). */
    public Operator<T> a(T value) {
        return operator("=", value);
    }

    /** column = value (eq). */
    public Operator<T> b(T value) {
        return operator("=", value);
    }

    /** column >= value. */
    public Operator<T> c(T value) {
        return operator(">=", value);
    }

    /** column <= value. */
    public Operator<T> d(T value) {
        return operator("<=", value);
    }

    /** column BETWEEN value AND the value given to the result's a(...). */
    public Operator.Between<T> e(T value) {
        return Operator.between(d, toDatabaseValue(value), this::toDatabaseValue);
    }

    /** column IN (first, rest...). */
    @SafeVarargs
    public final Operator.In<T> a(T first, T... rest) {
        List<Object> values = new ArrayList<>();
        values.add(toDatabaseValue(first));
        for (T value : Arrays.asList(rest)) {
            values.add(toDatabaseValue(value));
        }
        return Operator.in(d, values);
    }

    /** This column under an alias (as). */
    public Property<T> a(String alias) {
        return new Property<>(table, d.withAlias(alias));
    }

    @Override
    public String toString() {
        return d.getFullQuery();
    }
}
