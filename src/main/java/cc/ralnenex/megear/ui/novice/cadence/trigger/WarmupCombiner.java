/*
 * Zip combiner that keeps the first stream's value and drops the interval's tick count.
 */
package cc.ralnenex.megear.ui.novice.cadence.trigger;

final class WarmupCombiner<T1, T2, R> implements rx.functions.Func2<Integer, Long, Integer> {
    public static final WarmupCombiner INSTANCE = new WarmupCombiner();

    @Override
    public Integer call(Integer st, Long elapsedTime) {

        return st;
    }
}
