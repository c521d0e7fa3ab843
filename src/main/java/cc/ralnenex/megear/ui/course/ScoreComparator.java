/*
 * Rx two-argument function that orders CourseRankingItem values by ranking score, with higher
 * scores first.
 */
package cc.ralnenex.megear.ui.course;

import cc.ralnenex.megear.ui.course.adapter.CourseRankingItem;

final class ScoreComparator implements rx.functions.Func2 {
	/**
	 * Subtracting t1 from t2 sorts in descending order. With scores 50 and 80, the result is 80 -
	 * 50 = 30, which is positive, so the 80 item is placed first.
	 */
	public final int compareScore(CourseRankingItem t1, CourseRankingItem t2) {
        return t2.ranking.getScore() - t1.ranking.getScore();
    }

	@Override
	public Object call(Object obj, Object obj2) {
		return compareScore((cc.ralnenex.megear.ui.course.adapter.CourseRankingItem) obj,
				(cc.ralnenex.megear.ui.course.adapter.CourseRankingItem) obj2);
	}
	public static final ScoreComparator INSTANCE = new ScoreComparator();
}
