// Stand-in for DBFlow's Method (DBFlow is not served): an SQL function over columns; a = COUNT, b = MAX,
// c = SUM.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public class Method implements IProperty {
    private final NameAlias nameAlias;

    private Method(String function, IProperty... properties) {
        StringBuilder columns = new StringBuilder();
        for (IProperty property : properties) {
            if (columns.length() > 0) {
                columns.append(", ");
            }
            columns.append(property.getNameAlias().c());
        }
        nameAlias = new NameAlias.Builder(function + "(" + columns + ")").a();
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    /** COUNT(columns). */
    public static Method a(IProperty... properties) {
        return new Method("COUNT", properties);
    }

    /** MAX(columns). */
    public static Method b(IProperty... properties) {
        return new Method("MAX", properties);
    }

    /** SUM(columns). */
    public static Method c(IProperty... properties) {
        return new Method("SUM", properties);
    }

    /** This function's result under an alias (as). */
    public Property<Object> a(String alias) {
        return new Property<>(null, nameAlias.withAlias(alias));
    }

    @Override
    public String toString() {
        return nameAlias.getFullQuery();
    }
}
