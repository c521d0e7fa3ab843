package com.pelmelix.mage.course.ui.history;

import com.pelmelix.mage.basic.module.db.History;

import rx.Observable;
import rx.functions.Func1;

import java.util.List;

/**
 * Stateless, so one shared INSTANCE serves every load; each list becomes an Observable of its single
 * History values.
 */
final class HistoryFlattener<T, R> implements Func1<List<History>, Observable<History>> {
    public static final HistoryFlattener INSTANCE = new HistoryFlattener();

    public final Observable<History> flatten(List<History> from) {
        return Observable.from(from);
    }

    @Override
    public Observable<History> call(List<History> from) {
        return flatten(from);
    }
}
