package cc.ralnenex.megear.ui.mine;

import java.util.List;

/**
 * Stateless singleton that forwards each call to MineTrainDayFragment. The argument must be a
 * List.
 */
public final class MineTrainDayListFunc implements f.c.g {
    public static final MineTrainDayListFunc INSTANCE = new MineTrainDayListFunc();

    private MineTrainDayListFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return MineTrainDayFragment._lambda$m9vH0t87soxcO9FDUit5EBicPFg((List) obj);
    }
}
