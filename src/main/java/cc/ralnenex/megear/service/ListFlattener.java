/*
 * An RxJava Func1 that turns a List of HistoryRecord into an Observable that emits each record in
 * list order, so it can serve as a flatMap function.
 */
package cc.ralnenex.megear.service;

import com.pelmelix.mage.basic.module.db.HistoryRecord;

import rx.Observable;
import rx.functions.Func1;

import java.util.List;

final class ListFlattener<T, R> implements Func1 {
    public static final ListFlattener INSTANCE;

    @Override
    public Object call(Object value) {
        return this.flatten((List)value);
    }

    public final Observable<HistoryRecord> flatten(List<HistoryRecord> it) {
        // An empty list gives an Observable that completes without emitting anything.
        return Observable.from(it);
    }

    static {
        INSTANCE = new ListFlattener<>();
    }
}
