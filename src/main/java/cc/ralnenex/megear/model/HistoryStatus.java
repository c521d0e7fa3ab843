/*
 * Names the workout states and their int codes, which History.status stores; getValueFromInt turns
 * a stored code back into a state.
 */
package cc.ralnenex.megear.model;

/**
 * 历史记录的状态
 */
public enum HistoryStatus {
    /**
     * 1：开始
     */
    START(1),

    /**
     * 2：暂停
     */
    PAUSE(2),

    /**
     * 3：继续
     */
    RESUME(3),

    /**
     * 4：完成
     */
    END(4),

    /**
     * 5 : 已同步
     */
    SYNC(5),

    /**
     * 0: 未标识
     */
    UNRECOGNIZED(0);

    private int intValue;

    HistoryStatus(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Linear scan over values(). For example, 4 gives END, 9 gives UNRECOGNIZED as a fallback, and
     * 0 gives UNRECOGNIZED by its own match.
     */
    public static HistoryStatus getValueFromInt(int intValue) {

        for (HistoryStatus type : HistoryStatus.values()) {
            if (type.getIntValue() == intValue) {
                return type;
            }
        }

        return HistoryStatus.UNRECOGNIZED;
    }

    public int getIntValue() {
        return intValue;
    }
}
