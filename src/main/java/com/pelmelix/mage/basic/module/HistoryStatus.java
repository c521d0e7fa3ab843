/*
 * Status codes for a history record, with a linear lookup from integer to constant.
 */
package com.pelmelix.mage.basic.module;

public enum HistoryStatus {
    //0x01:start ,0x02:pause,0x03:resume,0x04:end ,0x05:sync
    START(1),
    PAUSE(2),
    RESUME(3),
    END(4),
    SYNC(5),
    UNRECOGNIZED(0),
    ;

    private int intValue;

    HistoryStatus(int value) {
        intValue = value;
    }

    public int getIntValue() {
        return intValue;
    }

    /**
     * Scans every constant in declaration order; any unmatched code, such as 9, returns
     * UNRECOGNIZED, and so does 0 itself.
     */
    public static HistoryStatus getValueFromInt(int valueInt) {
        for (HistoryStatus item : HistoryStatus.values()) {
            if (item.getIntValue() == valueInt) {
                return item;
            }
        }
        return UNRECOGNIZED;
    }

}
