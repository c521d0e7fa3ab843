// Stand-in for DBFlow's Operator (DBFlow is not served): a comparison of a column with values, bound as
// parameters. Also used as "column = value" in an UPDATE's SET list.
package com.raizlabs.android.dbflow.sql.language;

import java.util.Date;
import java.util.List;

public class Operator<T> implements SQLOperator {
    final NameAlias column;
    final String operation;
    final Object value;

    /** Turns a model value into the value stored in the column. */
    public interface ValueConverter {
        Object convert(Object value);
    }

    public static <T> Operator<T> create(NameAlias column, String operation, Object value) {
        return new Operator<>(column, operation, value);
    }

    public static <T> Between<T> between(NameAlias column, Object first, ValueConverter converter) {
        return new Between<>(column, first, converter);
    }

    public static <T> In<T> in(NameAlias column, List<Object> values) {
        return new In<>(column, values);
    }

    Operator(NameAlias column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = toSqlValue(value);
    }

    /** A value as SQLite stores it: booleans as 1 or 0, dates as epoch milliseconds. */
    static Object toSqlValue(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(column.c());
        if (value == null && "=".equals(operation)) {
            query.append(" IS NULL");
            return;
        }
        query.append(' ').append(operation).append(" ?");
        args.add(value);
    }

    /** column BETWEEN first AND second. */
    public static class Between<T> extends Operator<T> {
        private final ValueConverter converter;
        private Object second;

        Between(NameAlias column, Object first, ValueConverter converter) {
            super(column, "BETWEEN", first);
            this.converter = converter;
        }

        /** Sets the upper bound (and). */
        public Between<T> a(T second) {
            this.second = toSqlValue(converter.convert(second));
            return this;
        }

        @Override
        public void appendConditionToQuery(StringBuilder query, List<Object> args) {
            query.append(column.c()).append(" BETWEEN ? AND ?");
            args.add(value);
            args.add(second);
        }
    }

    /** column IN (values). */
    public static class In<T> extends Operator<T> {
        private final List<Object> values;

        In(NameAlias column, List<Object> values) {
            super(column, "IN", null);
            this.values = values;
        }

        @Override
        public void appendConditionToQuery(StringBuilder query, List<Object> args) {
            query.append(column.c()).append(" IN (");
            for (int i = 0; i < values.size(); i++) {
                query.append(i == 0 ? "?" : ",?");
                args.add(toSqlValue(values.get(i)));
            }
            query.append(')');
        }
    }
}
