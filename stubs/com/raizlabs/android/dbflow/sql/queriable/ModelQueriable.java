// Stand-in for DBFlow's ModelQueriable (DBFlow is not served): a query whose rows load into models.
package com.raizlabs.android.dbflow.sql.queriable;

import java.util.List;

public interface ModelQueriable<T> {
    Class<T> getTable();

    List<T> queryList();

    T querySingle();

    <Q> List<Q> queryCustomList(Class<Q> queryModelClass);

    <Q> Q queryCustomSingle(Class<Q> queryModelClass);
}
