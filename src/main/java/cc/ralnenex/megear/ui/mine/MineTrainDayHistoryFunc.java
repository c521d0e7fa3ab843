package cc.ralnenex.megear.ui.mine;

import com.pelmelix.mage.basic.module.db.History;

/**
 * Stateless singleton that forwards to MineTrainDayFragment. A non-History argument fails the
 * cast.
 */
public final class MineTrainDayHistoryFunc implements f.c.g {
    public static final MineTrainDayHistoryFunc INSTANCE = new MineTrainDayHistoryFunc();

    private MineTrainDayHistoryFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return MineTrainDayFragment._lambda$vW2GPADfre1BWgEOLNNHDfrPgFs((History) obj);
    }
}
