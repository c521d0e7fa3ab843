package cc.ralnenex.megear.ui.course;

import cc.ralnenex.megear.model.SportRanking;

import e.c.g;
import e.e_2;

import java.util.List;

/**
 * Turns one ranking list into a stream of its single entries, so each can be mapped and sorted.
 */
final class RankingListFlattener implements g {

	public final e_2<SportRanking> toObservable(List<SportRanking> it) {
		// An empty list yields a stream with no items.
		return e_2.a((Iterable) it);
	}

	@Override
	public Object a(Object obj) {
		return toObservable((java.util.List<cc.ralnenex.megear.model.SportRanking>) obj);
	}
	public static final RankingListFlattener INSTANCE = new RankingListFlattener();
}
