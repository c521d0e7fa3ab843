/*
 * Stateless RxJava Func1 singleton that casts each input to History and maps it through
 * MineTrainDayFragment.toItem. A non-History input throws ClassCastException.
 */
package cc.ralnenex.megear.ui.mine;

import com.pelmelix.mage.basic.module.db.History;

public final class MineTrainDayHistoryFunc implements rx.functions.Func1 {
    public static final MineTrainDayHistoryFunc INSTANCE = new MineTrainDayHistoryFunc();

    private MineTrainDayHistoryFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return MineTrainDayFragment.toItem((History) obj);
    }
}
