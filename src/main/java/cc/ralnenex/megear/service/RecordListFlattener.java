/*
 * Turns a list of HistoryRecord rows into an Observable that emits them one by one in list order;
 * uploadUnfinished uses it in flatMap to replay stored samples. An empty list emits nothing and
 * completes.
 */
package cc.ralnenex.megear.service;

import com.pelmelix.mage.basic.module.db.HistoryRecord;

import rx.Observable;
import rx.functions.Func1;

import java.util.List;

final class RecordListFlattener<T, R> implements Func1 {
	public static final RecordListFlattener INSTANCE = new RecordListFlattener();

	RecordListFlattener() {
	}

	public final Observable<HistoryRecord> flatten(List list) {
		return Observable.from((Iterable)list);
	}

	@Override
	public Object call(Object param) {
		List p11 = (List)param;
		return this.flatten(p11);
	}
}
