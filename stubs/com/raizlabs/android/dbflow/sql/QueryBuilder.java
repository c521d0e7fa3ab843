// Stand-in for DBFlow's QueryBuilder helpers (DBFlow is not served).
package com.raizlabs.android.dbflow.sql;

import java.util.regex.Pattern;

public final class QueryBuilder {
    private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");

    private QueryBuilder() {
    }

    /** Puts a plain name in backticks (quoteIfNeeded); a quoted name or an SQL expression is kept. */
    public static String c(String name) {
        if (name != null && IDENTIFIER.matcher(name).matches()) {
            return "`" + name + "`";
        }
        return name;
    }
}
