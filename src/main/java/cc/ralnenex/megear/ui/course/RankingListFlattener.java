/*
 * Rx function that turns a list of SportRanking into an Observable emitting each ranking in list
 * order, which suits flatMap. An empty list gives an Observable that completes at once.
 */
package cc.ralnenex.megear.ui.course;

import com.pelmelix.mage.basic.module.SportRanking;

import rx.functions.Func1;
import rx.Observable;

import java.util.List;

final class RankingListFlattener implements Func1 {

	public final Observable<SportRanking> toObservable(List<SportRanking> it) {
		return Observable.from((Iterable) it);
	}

	@Override
	public Object call(Object obj) {
		return toObservable((java.util.List<com.pelmelix.mage.basic.module.SportRanking>) obj);
	}
	public static final RankingListFlattener INSTANCE = new RankingListFlattener();
}
