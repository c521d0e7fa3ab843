// Stand-in for DBFlow's RXModelQueriable (DBFlow's RxJava module is not served): a query run when its
// Single is subscribed to. a() the rows, b() the first row (null when none), a(Class) and b(Class) the
// same loaded into a query model.
package com.raizlabs.android.dbflow.rx.language;

import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;

import java.util.List;

import rx.Single;

public class RXModelQueriable<T> {
    private final ModelQueriable<T> queriable;

    RXModelQueriable(ModelQueriable<T> queriable) {
        this.queriable = queriable;
    }

    /** queryList. */
    public Single<List<T>> a() {
        return Single.fromCallable(queriable::queryList);
    }

    /** querySingle. */
    public Single<T> b() {
        return Single.fromCallable(queriable::querySingle);
    }

    /** queryCustomList. */
    public <Q> Single<List<Q>> a(Class<Q> queryModelClass) {
        return Single.fromCallable(() -> queriable.queryCustomList(queryModelClass));
    }

    /** queryCustomSingle. */
    public <Q> Single<Q> b(Class<Q> queryModelClass) {
        return Single.fromCallable(() -> queriable.queryCustomSingle(queryModelClass));
    }
}
