// Stand-in for DBFlow's OperatorGroup (DBFlow is not served): conditions joined by AND or OR.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/**
 * Conditions joined by AND inside parentheses; unlike DBFlow's OperatorGroup, this stub has no
 * public way to join by OR within a group.
 */
public class OperatorGroup implements SQLOperator {
    private final List<SQLOperator> operators = new ArrayList<>();
    private final List<String> separators = new ArrayList<>();
    private final boolean parenthesized;

    OperatorGroup(boolean parenthesized) {
        this.parenthesized = parenthesized;
    }

    /** A new, empty group (clause). */
    public static OperatorGroup i() {
        return new OperatorGroup(true);
    }

    /** Adds a condition joined by AND. */
    public OperatorGroup b(SQLOperator operator) {
        return add("AND", operator);
    }

    OperatorGroup add(String separator, SQLOperator operator) {
        separators.add(separator);
        operators.add(operator);
        return this;
    }

    boolean isEmpty() {
        return operators.isEmpty();
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        if (parenthesized) {
            query.append('(');
        }
        for (int i = 0; i < operators.size(); i++) {
            if (i > 0) {
                query.append(' ').append(separators.get(i)).append(' ');
            }
            operators.get(i).appendConditionToQuery(query, args);
        }
        if (parenthesized) {
            query.append(')');
        }
    }
}
