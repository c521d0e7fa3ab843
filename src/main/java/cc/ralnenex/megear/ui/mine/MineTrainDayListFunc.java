/*
 * Stateless RxJava Func1 singleton that casts its input to a List and returns what
 * MineTrainDayFragment.toObservable makes of it.
 */
package cc.ralnenex.megear.ui.mine;

import java.util.List;

public final class MineTrainDayListFunc implements rx.functions.Func1 {
    public static final MineTrainDayListFunc INSTANCE = new MineTrainDayListFunc();

    private MineTrainDayListFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return MineTrainDayFragment.toObservable((List) obj);
    }
}
