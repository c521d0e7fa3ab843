// Stand-in for DBFlow's RXSQLite (DBFlow's RxJava module is not served).
package com.raizlabs.android.dbflow.rx.language;

import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;

public final class RXSQLite {
    private RXSQLite() {
    }

    /** The query, run when the returned Single is subscribed to (rx). */
    public static <T> RXModelQueriable<T> a(ModelQueriable<T> queriable) {
        return new RXModelQueriable<>(queriable);
    }
}
