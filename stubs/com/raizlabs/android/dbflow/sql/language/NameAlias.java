// Stand-in for DBFlow's NameAlias (DBFlow is not served): a column name or SQL expression, with an
// optional alias.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class NameAlias {
    private final String name;
    private final String alias;

    NameAlias(String name, String alias) {
        this.name = name;
        this.alias = alias;
    }

    /** The name as it stands in SQL: a plain name in backticks, an expression as written. */
    public String c() {
        return QueryBuilder.c(name);
    }

    /** The name followed by its alias, as a result column. */
    public String getFullQuery() {
        return alias == null ? c() : c() + " AS " + QueryBuilder.c(alias);
    }

    public NameAlias withAlias(String newAlias) {
        return new NameAlias(name, newAlias);
    }

    @Override
    public String toString() {
        return getFullQuery();
    }

    public static class Builder {
        private final String name;

        public Builder(String name) {
            this.name = name;
        }

        /** Builds the alias-less name. */
        public NameAlias a() {
            return new NameAlias(name, null);
        }
    }
}
